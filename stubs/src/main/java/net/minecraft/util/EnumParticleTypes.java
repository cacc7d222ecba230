// Stand-in for Minecraft 1.8.9's EnumParticleTypes: the particle kinds the mod spawns.
package net.minecraft.util;

public enum EnumParticleTypes
{
	BLOCK_CRACK,
	CRIT_MAGIC;
}
