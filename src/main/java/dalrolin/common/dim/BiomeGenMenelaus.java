/*
 * Defines the Menelaus biome: a shared static instance, its sand and stone palette, its spawn
 * list, a decoration step that sometimes places a big mushroom, and a surface pass for each
 * column. ProviderMenelaus uses the static instance as the only biome of its world. func_180622_a
 * walks one column from y 255 down to 0 and reworks each run of Blocks.field_150348_b into a top
 * block, filler layers, gravel, or water or ice. The top and filler choices persist from one run
 * to the next within the column.
 */
package dalrolin.common.dim;

import dalrolin.common.block.FPBlocks;
import dalrolin.common.entity.EntityGehuf;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.ChunkPrimer;

public class BiomeGenMenelaus extends BiomeGenBase 
{
	/**
	 * Built once when the class loads, with id 97, the name "Menelaus" and colour 0xff0000. Each
	 * chained call returns the biome, so the whole chain can be stored as BiomeGenBase.
	 */
	public static final BiomeGenBase menelaus = new BiomeGenMenelaus(97, true)
			.func_76739_b(0xff0000)
			.func_76735_a("Menelaus")
			.func_76745_m()
			.func_76732_a(2.0F, 0.0F)
			.func_150570_a(BiomeGenBase.field_150603_i);
	
	/**
	 * Big-mushroom generator that func_180624_a reuses for every decoration call.
	 */
	WorldGenBigMushrooms big;
	
	public BiomeGenMenelaus(int id, boolean register)
	{
		super(id, register);
		big = new WorldGenBigMushrooms();
		
		// The surface pass starts each column from these two states: sand variant 0 on top and
		// stone variant 4 as filler.
		this.field_76752_A = FPBlocks.sand.func_176203_a(0);
		this.field_76753_B = FPBlocks.stone.func_176203_a(4);
		this.field_76760_I.field_76832_z = -999;
		this.field_76760_I.field_76807_J = 999;
		this.field_76760_I.field_76802_A = -999;
		this.field_76760_I.field_76804_C = 2;
		this.field_76760_I.field_76799_E = 50;
		this.field_76760_I.field_76800_F = 10;
		
		// The list is cleared first, so only the four entries below can spawn; the Gehuf comes in
		// groups of 4 to 8, the others in groups of exactly 4.
		this.field_76762_K.clear();
		this.field_76762_K.add(new BiomeGenBase.SpawnListEntry(EntitySheep.class, 		12, 4, 4));
		this.field_76762_K.add(new BiomeGenBase.SpawnListEntry(EntityPig.class, 		10, 4, 4));
		this.field_76762_K.add(new BiomeGenBase.SpawnListEntry(EntityChicken.class, 	10, 4, 4));

		this.field_76762_K.add(new BiomeGenBase.SpawnListEntry(EntityGehuf.class, 		12, 4, 8));
	}
	
	@Override
	public int func_76731_a(float partialTicks)
	{
		// Returns the same colour whatever partialTicks is.
		return 0xFF9900;
	}
	
	@Override
    public void func_180624_a(World currentWorld, Random randomGenerator, BlockPos pos)
    {    	
    	// One call in 20 places a mushroom, at a random x and z offset from 0 to 15.
    	if(randomGenerator.nextInt(20)==0)
    	{
    		pos = pos.func_177982_a(randomGenerator.nextInt(16),0, randomGenerator.nextInt(16));	
    		this.big.func_180709_b(currentWorld, randomGenerator, currentWorld.func_175645_m(pos));
    	}  	
    }
	
	@Override
	public void func_180622_a(World world, Random random, ChunkPrimer blocks, int posX, int posZ, double noise)
	{
        IBlockState top = this.field_76752_A;
        IBlockState filler = this.field_76753_B;
        int fillerLeft = -1;
        // The value is truncated toward zero. For example, noise 3.0 gives 1 + 3 + up to 0.25, so
        // 4. Noise -9 gives about 0.1, so 0, which selects the no-top branch below.
        int surfaceDepth = (int)(noise / 3.0D + 3.0D + random.nextDouble() * 0.25D);
        // The mask gives the local column from 0 to 15, even for negative coordinates: -1 & 15 =
        // 15.
        int x = posX & 15;
        int z = posZ & 15;

        // Scans from the top down, so fillerLeft counts depth below the first solid block of each run.
        for (int y = 255; y >= 0; --y)
        {
            if (y <= 0)
            {
            	blocks.func_177855_a(x,y,z, Blocks.field_150357_h.func_176223_P());
            }
            else
            {
            	IBlockState state = blocks.func_177856_a(x,y,z);
                // Any block whose material is not Material.field_151579_a counts as solid; a
                // non-solid block ends the current run.
                if (state != null && state.func_177230_c().func_149688_o() != Material.field_151579_a)
                {
                	// Only field_150348_b blocks are reworked. Other solid blocks stay as they are
                	// and leave fillerLeft unchanged.
                	if(state.func_177230_c() == Blocks.field_150348_b)
                	{
                		// The threshold is drawn again for every block and falls between 66 and
                		// 70. The blocks above it become FPBlocks.stone variant 0 before the top
                		// and filler logic below runs.
                		if (y > 70 - random.nextInt(5))
                        {
                        	blocks.func_177855_a(x,y,z, FPBlocks.stone.func_176203_a(0));
                        }
	                	
	                    // fillerLeft == -1 marks the first solid block after air.
	                    if (fillerLeft == -1)
	                    {
	                        if (surfaceDepth <= 0)
	                        {
	                            top = null;
	                            filler = FPBlocks.stone.func_176203_a(0);
	                        }
	                        else if (y >= 59 && y <= 64)
	                        {
	                            // Restores the biome defaults here because an earlier run in the
	                            // same column may have replaced top and filler.
	                            top = this.field_76752_A;
	                            filler = this.field_76753_B;
	                        }
	
	                        // In practice this fires when surfaceDepth was 0 or less and the
	                        // surface is below 63. Temperatures at this position under 0.15 give
	                        // ice, otherwise water.
	                        if (y < 63 && (top == null || top.func_177230_c().func_149688_o() == Material.field_151579_a))
	                        {
	                        	if(this.func_180626_a(new BlockPos(x, y, z)) < 0.15F)
	                        	{
	                        		top = Blocks.field_150432_aD.func_176223_P();
	                        	}
	                        	else
	                        	{
	                        		top = Blocks.field_150355_j.func_176223_P();
	                        	}
	                        }

	                        // From here on, fillerLeft is the number of filler layers still to place under
	                        // the top block.
	                        fillerLeft = surfaceDepth;

	                        // Columns whose surface lies deeper than 60 - surfaceDepth get gravel on top and
	                        // stone beneath.
	                        if (y < 60 - surfaceDepth)
	                        {
	                            top = null;
	                            filler = FPBlocks.stone.func_176203_a(0);
	                           blocks.func_177855_a(x,y,z, FPBlocks.gravel.func_176203_a(0));
	                        }
	                        else if (y >= 53)
	                        {
	                        	blocks.func_177855_a(x,y,z, top);
	                        }
	                        else
	                        {
	                        	// This is reached only when 60 - surfaceDepth <= y < 53, which
	                        	// needs a surfaceDepth of at least 8. For example, with a depth of
	                        	// 10, surfaces at y 50 to 52 get filler.
	                        	blocks.func_177855_a(x,y,z, filler);
	                        }
	                    }
	                    else if (fillerLeft > 0)
	                    {
	                        --fillerLeft;
	                        blocks.func_177855_a(x,y,z, filler);
	
	                        if (fillerLeft == 0 && filler == FPBlocks.sand)
	                        {
	                            fillerLeft = random.nextInt(4) + Math.max(0, y - 63);
	                            filler = FPBlocks.stone.func_176203_a(4);
	                        }
	                    }
                	}
                }
                else
                {
                    // Resetting to -1 makes the next solid block count as a new surface.
                    fillerLeft = -1;
                }
            }
        }
	}
}
