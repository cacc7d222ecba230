// Stand-in for Minecraft 1.8.9's BiomeGenBase (with Forge's constructor): the vanilla biomes by id, their blocks, decorator and trees.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenBigTree;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenTrees;
import net.minecraft.world.gen.feature.WorldGenerator;

public class BiomeGenBase
{
	public static final BiomeGenBase.Height field_150603_i = new BiomeGenBase.Height(0.1F, 0.2F);
	public static final BiomeGenBase.Height field_150599_m = new BiomeGenBase.Height(0.2F, 0.2F);

	public static final BiomeGenBase field_76772_c = new BiomeGenPlains(1).func_76735_a("Plains");

	/** biomeID */
	public final int field_76756_M;
	/** biomeName */
	public String field_76791_y;
	/** color */
	public int field_76790_z;
	/** topBlock */
	public IBlockState field_76752_A = Blocks.field_150349_c.func_176223_P();
	/** fillerBlock */
	public IBlockState field_76753_B = Blocks.field_150346_d.func_176223_P();
	/** minHeight */
	public float field_76748_D = 0.1F;
	/** maxHeight */
	public float field_76749_E = 0.2F;
	/** temperature */
	public float field_76750_F = 0.5F;
	/** rainfall */
	public float field_76751_G = 0.5F;
	/** enableRain */
	protected boolean field_76765_S = true;
	/** theBiomeDecorator */
	public BiomeDecorator field_76760_I = new BiomeDecorator();
	/** spawnableCreatureList */
	protected List<BiomeGenBase.SpawnListEntry> field_76762_K = new ArrayList<BiomeGenBase.SpawnListEntry>();
	/** worldGeneratorTrees */
	protected WorldGenTrees field_76757_N = new WorldGenTrees(false);
	/** worldGeneratorBigTree */
	protected WorldGenBigTree field_76758_O = new WorldGenBigTree(false);

	public BiomeGenBase(int id)
	{
		this(id, true);
	}

	/** The stand-in keeps no list of biomes by id, so there is nothing to register in. */
	public BiomeGenBase(int id, boolean register)
	{
		this.field_76756_M = id;
	}

	/** setColor */
	public BiomeGenBase func_76739_b(int color)
	{
		this.field_76790_z = color;
		return this;
	}

	/** setBiomeName */
	public BiomeGenBase func_76735_a(String name)
	{
		this.field_76791_y = name;
		return this;
	}

	/** setDisableRain */
	public BiomeGenBase func_76745_m()
	{
		this.field_76765_S = false;
		return this;
	}

	/** setTemperatureRainfall */
	public BiomeGenBase func_76732_a(float temperature, float rainfall)
	{
		this.field_76750_F = temperature;
		this.field_76751_G = rainfall;
		return this;
	}

	/** setHeight */
	public BiomeGenBase func_150570_a(BiomeGenBase.Height height)
	{
		this.field_76748_D = height.field_150609_a;
		this.field_76749_E = height.field_150607_b;
		return this;
	}

	/** genBigTreeChance: one tree in ten is big. */
	public WorldGenAbstractTree func_150567_a(Random rand)
	{
		return rand.nextInt(10) == 0 ? field_76758_O : field_76757_N;
	}

	/** getRandomWorldGenForGrass */
	public WorldGenerator func_76730_b(Random rand)
	{
		return new WorldGenTallGrass(BlockTallGrass.EnumType.GRASS);
	}

	/** decorate: the biome decorator's ores, trees and grass for the chunk at pos. */
	public void func_180624_a(World world, Random rand, BlockPos pos)
	{
		this.field_76760_I.func_180292_a(world, rand, this, pos);
	}

	/**
	 * genTerrainBlocks, plainly as the host's generateBiomeTerrain: bedrock at y 0; from the top
	 * down, the first stone under air becomes the top block (the filler below y 62) and the
	 * stone under it filler, as deep as the noise says.
	 */
	public void func_180622_a(World world, Random rand, ChunkPrimer primer, int x, int z, double noise)
	{
		int depth = (int) (noise / 3.0D + 3.0D + rand.nextDouble() * 0.25D);
		int cx = x & 15;
		int cz = z & 15;
		int k = -1;
		for(int y = 255; y >= 0; --y)
		{
			IBlockState state = primer.func_177856_a(cx, y, cz);
			if(y == 0)
			{
				primer.func_177855_a(cx, y, cz, Blocks.field_150357_h.func_176223_P());
			}
			else if(state == null || state.func_177230_c() == Blocks.field_150350_a)
			{
				k = -1;
			}
			else if(state.func_177230_c() == Blocks.field_150348_b)
			{
				if(k == -1)
				{
					k = depth;
					primer.func_177855_a(cx, y, cz, y >= 62 ? field_76752_A : field_76753_B);
				}
				else if(k > 0)
				{
					--k;
					primer.func_177855_a(cx, y, cz, field_76753_B);
				}
			}
		}
	}

	/** getSkyColorByTemp */
	public int func_76731_a(float temperature)
	{
		temperature = Math.max(-1.0F, Math.min(1.0F, temperature / 3.0F));
		return java.awt.Color.HSBtoRGB(0.62222224F - temperature * 0.05F, 0.5F + temperature * 0.1F, 1.0F);
	}

	/** getFloatTemperature: colder above y 64. */
	public float func_180626_a(BlockPos pos)
	{
		if(pos.func_177956_o() > 64)
		{
			return field_76750_F - (pos.func_177956_o() - 64) * 0.05F / 30.0F;
		}
		return field_76750_F;
	}

	public static class Height
	{
		/** rootHeight */
		public float field_150609_a;
		/** variation */
		public float field_150607_b;

		public Height(float rootHeight, float variation)
		{
			this.field_150609_a = rootHeight;
			this.field_150607_b = variation;
		}
	}

	public static class SpawnListEntry
	{
		/** entityClass */
		public Class<? extends Entity> field_76300_b;
		/** itemWeight */
		public int field_76292_a;
		/** minGroupCount */
		public int field_76301_c;
		/** maxGroupCount */
		public int field_76298_d;

		public SpawnListEntry(Class<? extends Entity> entityClass, int weight, int groupCountMin, int groupCountMax)
		{
			this.field_76300_b = entityClass;
			this.field_76292_a = weight;
			this.field_76301_c = groupCountMin;
			this.field_76298_d = groupCountMax;
		}
	}
}
