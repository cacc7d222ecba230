// Stand-in for Minecraft 1.8.9's BiomeGenPlains: no trees, grass.
package net.minecraft.world.biome;

public class BiomeGenPlains extends BiomeGenBase
{
	public BiomeGenPlains(int id)
	{
		super(id);
		this.field_76760_I.field_76832_z = -999;
		this.field_76760_I.field_76803_B = 10;
	}
}
