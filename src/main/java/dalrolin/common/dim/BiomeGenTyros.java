/*
 * Defines the Tyros biome, id 98, with jungle-wood trees, ferns and grass, and extra melons and
 * vines during decoration. func_150567_a chooses a tree generator for each request. It keeps one
 * shared bridge-tree generator and builds new shrub and tree generators on each call.
 * func_180624_a runs the base decoration first, then adds one melon attempt and 50 vine attempts
 * around the given position.
 */
package dalrolin.common.dim;

import java.util.Random;

import net.minecraft.block.BlockOldLeaf;
import net.minecraft.block.BlockOldLog;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenMelon;
import net.minecraft.world.gen.feature.WorldGenShrub;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenTrees;
import net.minecraft.world.gen.feature.WorldGenVines;
import net.minecraft.world.gen.feature.WorldGenerator;

public class BiomeGenTyros extends BiomeGenBase{

	public static final BiomeGenBase tyros = new BiomeGenTyros(98, true).func_76739_b(0x00FF00).func_76735_a("Tyros").func_76732_a(1F, 2F).func_150570_a(BiomeGenBase.field_150599_m);

	public BiomeGenTyros(int id, boolean register)
	{
		super(id, register);
		this.field_76760_I.field_76832_z = 5;
		this.field_76760_I.field_76803_B = 12;
		this.field_76760_I.field_76802_A = 4;
	}
	
	/**
	 * A single instance with jungle log and jungle leaves, returned every time the bridge branch
	 * is chosen.
	 */
	private WorldGenBigTreeWithBridges bridges = new WorldGenBigTreeWithBridges(false, 10, 20, Blocks.field_150364_r.func_176223_P().func_177226_a(BlockOldLog.field_176301_b, BlockPlanks.EnumType.JUNGLE), Blocks.field_150362_t.func_176223_P().func_177226_a(BlockOldLeaf.field_176239_P, BlockPlanks.EnumType.JUNGLE));
	
	@Override
    public WorldGenAbstractTree func_150567_a(Random rand)
    {
        // Out of 15 requests on average: 1 gets field_76758_O, 2 get a shrub with oak leaves, 2
        // get the bridge tree, and 10 get a jungle tree 4 to 10 blocks tall.
        return rand.nextInt(15) == 0 ?  field_76758_O : 
        			(rand.nextInt(7) == 0 ?  (new WorldGenShrub(Blocks.field_150364_r.func_176223_P().func_177226_a(BlockOldLog.field_176301_b, BlockPlanks.EnumType.JUNGLE), Blocks.field_150362_t.func_176223_P().func_177226_a(BlockOldLeaf.field_176239_P, BlockPlanks.EnumType.OAK)))
        					: (rand.nextInt(6) == 0 ? bridges
        							: new WorldGenTrees(false,  4 + rand.nextInt(7), Blocks.field_150364_r.func_176223_P().func_177226_a(BlockOldLog.field_176301_b, BlockPlanks.EnumType.JUNGLE), Blocks.field_150362_t.func_176223_P().func_177226_a(BlockOldLeaf.field_176239_P, BlockPlanks.EnumType.JUNGLE), true)));
    }

    @Override
    public WorldGenerator func_76730_b(Random rand)
    {
        // Ferns in one case out of four, tall grass otherwise.
        return rand.nextInt(4) == 0 ? new WorldGenTallGrass(BlockTallGrass.EnumType.FERN) : new WorldGenTallGrass(BlockTallGrass.EnumType.GRASS);
    }
    
	@Override
	public void func_180624_a(World worldIn, Random random, BlockPos pos)
	{
		super.func_180624_a(worldIn, random, pos);

		// Offsets run from 8 to 23 on each axis relative to pos.
		int i = random.nextInt(16) + 8;
		int j = random.nextInt(16) + 8;		
		
		int height = 2* worldIn.func_175645_m(pos.func_177982_a(i, 0, j)).func_177956_o();
		// Random.nextInt throws on a bound of 0 or less, so height is raised to at least 1.
		if(height < 1)
		{
			height = 1;
		}
		
		// For example, a y of 64 gives a height of 128, so the melon attempt starts at y 0 to 127
		// above pos.
		int k = random.nextInt(height);
		(new WorldGenMelon()).func_180709_b(worldIn, random, pos.func_177982_a(i, k, j));
		
		WorldGenVines worldgenvines = new WorldGenVines();

		// j is reused as the loop counter once the melon attempt no longer needs it. One vines
		// generator serves all 50 attempts, each starting 128 blocks above pos.
		for (j = 0; j < 50; ++j)
		{
			k = random.nextInt(16) + 8;
			int l = random.nextInt(16) + 8;
			worldgenvines.func_180709_b(worldIn, random, pos.func_177982_a(k, 128, l));
		}
	}
}
