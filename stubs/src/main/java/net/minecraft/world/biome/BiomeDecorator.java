// Stand-in for Minecraft 1.8.9's BiomeDecorator (with Forge's ore event): per-chunk features of a biome.
package net.minecraft.world.biome;

import java.util.Random;

import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.OreGenEvent;

public class BiomeDecorator
{
	/** treesPerChunk */
	public int field_76832_z;
	/** flowersPerChunk */
	public int field_76802_A = 2;
	/** grassPerChunk */
	public int field_76803_B = 1;
	/** deadBushPerChunk */
	public int field_76804_C;
	/** reedsPerChunk */
	public int field_76799_E;
	/** cactiPerChunk */
	public int field_76800_F;
	/** bigMushroomsPerChunk */
	public int field_76807_J;

	/**
	 * decorate: ores (the stand-in has no vanilla ore blocks, so only Forge's ore event is
	 * posted), then trees and grass as the counts say. Positions are offset by 8 into the
	 * populated area, as the host does.
	 */
	public void func_180292_a(World world, Random rand, BiomeGenBase biome, BlockPos chunkPos)
	{
		MinecraftForge.ORE_GEN_BUS.post(new OreGenEvent.Post(world, rand, chunkPos));

		int trees = field_76832_z;
		if(rand.nextInt(10) == 0)
		{
			++trees;
		}
		for(int i = 0; i < trees; ++i)
		{
			int x = rand.nextInt(16) + 8;
			int z = rand.nextInt(16) + 8;
			WorldGenAbstractTree tree = biome.func_150567_a(rand);
			BlockPos pos = world.func_175645_m(chunkPos.func_177982_a(x, 0, z));
			tree.func_180709_b(world, rand, pos);
		}
		for(int i = 0; i < field_76803_B; ++i)
		{
			int x = rand.nextInt(16) + 8;
			int z = rand.nextInt(16) + 8;
			int h = world.func_175645_m(chunkPos.func_177982_a(x, 0, z)).func_177956_o() * 2;
			if(h > 0)
			{
				biome.func_76730_b(rand).func_180709_b(world, rand, chunkPos.func_177982_a(x, rand.nextInt(h), z));
			}
		}
	}
}
