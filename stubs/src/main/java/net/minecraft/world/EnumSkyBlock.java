// Stand-in for Minecraft 1.8.9's EnumSkyBlock: the two light kinds.
package net.minecraft.world;

public enum EnumSkyBlock
{
	SKY, BLOCK;
}
