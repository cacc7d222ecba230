/*
 * Generates per-chunk features through the Forge IWorldGenerator hook: ore veins, surface
 * clusters, crystal holes, dirt patches in one dimension, and a rare base structure whose
 * wandrobes are given chest loot. generate does all the work for one chunk and draws every random
 * value from the supplied Random in a fixed order, so reordering or adding draws shifts every
 * later feature for the same seed. genBase builds the base with the static helpers fill, caro,
 * saveBlocks, fillBlockWithBlocks and findAir, and records the wandrobe positions in an instance
 * list. Later in the same call, generate fills those positions with loot and clears the list.
 * genCristalHole and genMenelausDirt are self-contained shape builders.
 */
package dalrolin.common;

import com.google.common.base.Predicate;

import dalrolin.common.block.FPBlocks;
import dalrolin.common.dim.BiomeGenMenelaus;
import dalrolin.common.item.FPItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.block.state.pattern.BlockHelper;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IProgressUpdate;
import net.minecraft.util.WeightedRandomChestContent;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.BiomeGenBeach;
import net.minecraft.world.biome.BiomeGenDesert;
import net.minecraft.world.biome.BiomeGenEnd;
import net.minecraft.world.biome.BiomeGenForest;
import net.minecraft.world.biome.BiomeGenHell;
import net.minecraft.world.biome.BiomeGenHills;
import net.minecraft.world.biome.BiomeGenJungle;
import net.minecraft.world.biome.BiomeGenMesa;
import net.minecraft.world.biome.BiomeGenOcean;
import net.minecraft.world.biome.BiomeGenPlains;
import net.minecraft.world.biome.BiomeGenRiver;
import net.minecraft.world.biome.BiomeGenSnow;
import net.minecraft.world.biome.BiomeGenSwamp;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.ChestGenHooks;
import net.minecraftforge.fml.common.IWorldGenerator;

/**
 * One instance keeps wandrobePositions between genBase and the loot step of generate, so the
 * generator carries state from one of its own method calls to the next.
 */
public class WorldGenFP implements IWorldGenerator
{		
	public WorldGenFP() 
	{
		
	}
	
	/**
	 * genBase adds the four wandrobe offsets of each base it builds to this list; generate reads
	 * it and then clears it, so after a generate call that built a base the list is empty again.
	 */
	ArrayList<BlockPos> wandrobePositions = new ArrayList<BlockPos>();
	
	@Override
	public void generate(Random rand, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider) 
	{
		// Seven values are drawn and discarded before anything is placed; adding or removing a
		// draw here moves every random position below for the same world seed.
		rand.nextDouble();
	    rand.nextDouble();
	    rand.nextInt();
        rand.nextInt();
        rand.nextInt();
        rand.nextInt();
        rand.nextInt();
        // From here on chunkX and chunkZ hold the chunk's lowest block coordinates; chunk 3, for
        // example, gives 48, and the nextInt(16) offsets keep positions within 48..63.
        chunkX *= 16;
        chunkZ *= 16;
        // Each ore loop runs a config-set number of times, placing one vein of size 8 at a random
        // spot with y in 0..63; a count of zero or less skips the loop. The loops differ only in
        // the count field and the func_176203_a meta, 0 to 4.
        for(int i=0; i<FPConfig.zincOre; i++)
        {
         	int randPosX = chunkX + rand.nextInt(16);
         	int randPosY = rand.nextInt(64);
          	int randPosZ = chunkZ + rand.nextInt(16);
          	IBlockState state = FPBlocks.erze.func_176203_a(0);
         	new WorldGenMinable(state, 8).func_180709_b(world, rand, new BlockPos(randPosX, randPosY, randPosZ));
        }
        for(int i=0; i<FPConfig.zincOre; i++)
        {
         	int randPosX = chunkX + rand.nextInt(16);
         	int randPosY = rand.nextInt(64);
          	int randPosZ = chunkZ + rand.nextInt(16);
          	IBlockState state = FPBlocks.erze.func_176203_a(1);
         	new WorldGenMinable(state, 8).func_180709_b(world, rand, new BlockPos(randPosX, randPosY, randPosZ));
        }
        for(int i=0; i<FPConfig.copperOre; i++)
        {
         	int randPosX = chunkX + rand.nextInt(16);
         	int randPosY = rand.nextInt(64);
          	int randPosZ = chunkZ + rand.nextInt(16);
          	IBlockState state = FPBlocks.erze.func_176203_a(2);
         	new WorldGenMinable(state, 8).func_180709_b(world, rand, new BlockPos(randPosX, randPosY, randPosZ));
        }
        for(int i=0; i<FPConfig.bauxiteOre; i++)
        {
         	int randPosX = chunkX + rand.nextInt(16);
         	int randPosY = rand.nextInt(64);
          	int randPosZ = chunkZ + rand.nextInt(16);
          	IBlockState state = FPBlocks.erze.func_176203_a(3);
         	new WorldGenMinable(state, 8).func_180709_b(world, rand, new BlockPos(randPosX, randPosY, randPosZ));
        }
        for(int i=0; i<FPConfig.magnetiteOre; i++)
        {
         	int randPosX = chunkX + rand.nextInt(16);
         	int randPosY = rand.nextInt(64);
          	int randPosZ = chunkZ + rand.nextInt(16);
          	IBlockState state = FPBlocks.erze.func_176203_a(4);
         	new WorldGenMinable(state, 8).func_180709_b(world, rand, new BlockPos(randPosX, randPosY, randPosZ));
        }
        // Two clusters per chunk of FPBlocks.erse with meta 0..6 and size 10, which replace only
        // blocks matching Blocks.field_150329_H.
        for (int i = 0; i < 2; i++)
        {
            int randPosX = chunkX + rand.nextInt(16);
            int randPosZ = chunkZ + rand.nextInt(16);

            // Y is passed as 0 and replaced by the column position that func_175645_m returns.
            BlockPos pos = new BlockPos(randPosX,0,randPosZ);
            pos = world.func_175645_m(pos);
            
            IBlockState state = FPBlocks.erse.func_176203_a(rand.nextInt(7));
            
            WorldGenMinable minable = new WorldGenMinable(state, 10, BlockHelper.func_177642_a(Blocks.field_150329_H));
            
            minable.func_180709_b(world, rand, pos);
        }

        // On average one chunk in twenty gets a size-32 cluster of Blocks.field_150346_d meta 0,
        // which replaces only FPBlocks.sand.
        if (rand.nextInt(20) == 0)
        {
            int randPosX = chunkX + rand.nextInt(16);
            int randPosZ = chunkZ + rand.nextInt(16);

            BlockPos pos = new BlockPos(randPosX,0,randPosZ);
            pos = world.func_175645_m(pos);
            
            new WorldGenMinable(Blocks.field_150346_d.func_176203_a(0), 32, BlockHelper.func_177642_a(FPBlocks.sand)).func_180709_b(world, rand, pos);
        }
        
        // A base is attempted in one chunk in 150 on average, and only when func_76089_r holds for
        // the world info.
        if (rand.nextInt(150) == 0 && world.func_72912_H().func_76089_r())
        {
            // Offsets are 0..6, so the 9-wide main volume ends at offset 14 at most and stays
            // inside this chunk's 16 columns.
            int randPosX = chunkX + rand.nextInt(7);
            int randPosZ = chunkZ + rand.nextInt(7);
            
            // Y is 2..31; one genBase variant also writes at y-2, which is therefore never below
            // 0.
            int randPosY = 2+rand.nextInt(30);
            
            genBase(world, new BlockPos(randPosX, randPosY, randPosZ), rand);
        }
      
        // The list is non-empty only if genBase placed a base earlier in this call. In that case
        // chosen picks one recorded position, 0..3 for a single base, to also receive
        // FPItems.escenner.
        if(wandrobePositions.size()>0)
        {
            int chosen = rand.nextInt(wandrobePositions.size());
            
	        for(int i=0;i<wandrobePositions.size();i++)
	        {	
	        	BlockPos p2 = wandrobePositions.get(i);
	        	
	        	IInventory tile = (IInventory) world.func_175625_s(p2);
	        	
	        	// Every recorded inventory gets func_177630_a with count 5 from the
	        	// FPMain.FP_DUNGEON list and then with count 10 from the "dungeonChest" list, both
	        	// drawn with rand.
	        	List<WeightedRandomChestContent> chest = ChestGenHooks.getItems(FPMain.FP_DUNGEON, rand);
	    		WeightedRandomChestContent.func_177630_a(rand, chest, tile, 5);
	    		chest = ChestGenHooks.getItems("dungeonChest", rand);
	    		WeightedRandomChestContent.func_177630_a(rand, chest, tile, 10);
	    		
	    		if(i==chosen)
	    		{
	    			// It walks down from the last slot to an empty one, but stops at 0, so slot 0
	    			// is written even when it is occupied.
	    			int slot = tile.func_70302_i_()-1;
	    			while (slot>0 && tile.func_70301_a(slot)!=null) 
	    			{
	    				slot--;
					}
	    			
	    			tile.func_70299_a(slot, new ItemStack(FPItems.escenner));
	    		}
	        }
	        
	        // Clearing the list here keeps these positions from being looted again in a later
	        // generate call.
	        wandrobePositions.clear();
        }
        
        // func_73151_a is called with true and a listener whose five callbacks are all empty, so
        // nothing is reported back.
        chunkGenerator.func_73151_a(true, new IProgressUpdate(){

			@Override
			public void func_73718_a(int progress) {}
        	
			@Override
			public void func_73721_b(String message) {}

			@Override
			public void func_73720_a(String message) {}

			@Override
			public void func_73719_c(String message) {}

			@Override
			public void func_146586_a() {}
        });
        
        
        // r is drawn once and shared by every crystal-hole branch below. Values 0 and 1 each have
        // a 1-in-20 chance, and the dimension id then picks the filler and crystal metas; for
        // example, dimension 0 with r 1 uses neonsand 4 and erzBlocke 8.
        int r = rand.nextInt(20);
        if (r==0 && world.field_73011_w.func_177502_q() == 0)
        {     
            int randPosX = chunkX + rand.nextInt(16);
            int randPosZ = chunkZ +rand.nextInt(16);

            // The hole centre's y is 10..49.
            genCristalHole(world, new BlockPos(randPosX, 10+ rand.nextInt(40) , randPosZ), rand, FPBlocks.neonsand.func_176203_a(0),FPBlocks.erzBlocke.func_176203_a(3));
        }
        else if(r==1 && world.field_73011_w.func_177502_q() == 0)
        {
            int randPosX = chunkX + rand.nextInt(16);
            int randPosZ = chunkZ +rand.nextInt(16);

            genCristalHole(world, new BlockPos(randPosX, 10+ rand.nextInt(40) , randPosZ), rand, FPBlocks.neonsand.func_176203_a(4),FPBlocks.erzBlocke.func_176203_a(8));
        }
        
        if (r==0 && world.field_73011_w.func_177502_q() == FPMain.dimMenelausID)
        {     
            int randPosX = chunkX + rand.nextInt(16);
            int randPosZ = chunkZ +rand.nextInt(16);

            genCristalHole(world, new BlockPos(randPosX, 10+ rand.nextInt(40) , randPosZ), rand, FPBlocks.neonsand.func_176203_a(1),FPBlocks.erzBlocke.func_176203_a(5));
        }
        else if(r==1 && world.field_73011_w.func_177502_q() == FPMain.dimMenelausID)
        {
            int randPosX = chunkX + rand.nextInt(16);
            int randPosZ = chunkZ +rand.nextInt(16);

            genCristalHole(world, new BlockPos(randPosX, 10+ rand.nextInt(40) , randPosZ), rand, FPBlocks.neonsand.func_176203_a(2),FPBlocks.erzBlocke.func_176203_a(6));
        }
        
        // The FPMain.dimTyrosID dimension has only an r==0 case, so it gets a hole in one chunk in
        // 20 on average, half as often as the other two dimensions.
        if (r==0 && world.field_73011_w.func_177502_q() == FPMain.dimTyrosID)
        {     
            int randPosX = chunkX + rand.nextInt(16);
            int randPosZ = chunkZ +rand.nextInt(16);

            genCristalHole(world, new BlockPos(randPosX, 10+ rand.nextInt(40) , randPosZ), rand, FPBlocks.neonsand.func_176203_a(3),FPBlocks.erzBlocke.func_176203_a(7));
        }
        
        // Scans the 16 by 16 columns in x-then-z order and makes at most one dirt patch, at the
        // first column whose func_175672_r position has Material.field_151586_h.
        if (world.field_73011_w.func_177502_q() == FPMain.dimMenelausID)
        {
        	for(int x=0;x<16;x++)
        	{
        		for(int z=0;z<16;z++)
        		{
        			BlockPos h = world.func_175672_r(new BlockPos(chunkX + x,0,chunkZ +z));
        			
        			if(world.func_180495_p(h).func_177230_c().func_149688_o() == Material.field_151586_h)
        			{
        				IBlockState state = FPBlocks.dirt.func_176203_a(0);
        				genMenelausDirt(world, h, rand, state);
        				// Setting both counters to 100, past the bound of 16, ends both loops, so
        				// only one patch is placed per chunk.
        				x=100;
        				z=100;
        			}
        		}
        	}
        }
        
    }
	
	/**
	 * Builds a 9 by 5 by 9 base with pos as its lowest corner and colours it with a meta picked
	 * from the biome at offset (5,0,5). It returns without building when func_175623_d holds at
	 * that offset or the biome is a BiomeGenOcean.
	 */
	public void genBase(World w, BlockPos pos, Random rand)
	{
		// A negative y is raised to 0 by adding -y.
		if(pos.func_177956_o()<0)
			pos = pos.func_177982_a(0, -pos.func_177956_o(), 0);
		
		if(w.func_175623_d(pos.func_177982_a(5, 0, 5)))
			return;

		
		int meta = 0;
		
		// The biome is sampled at the same (5,0,5) offset as the check above, one block off the
		// footprint's centre at (4,4).
		BiomeGenBase base = w.func_180494_b(pos.func_177982_a(5,0,5));
		
		// The class checks run in this order and the first matching instanceof wins; only biomes
		// that match none of them reach the dictionary lookup.
		if(base instanceof BiomeGenDesert || base instanceof BiomeGenBeach || base instanceof BiomeGenMesa || base instanceof BiomeGenMenelaus)
		{
			meta = 1;
		}
		else if(base instanceof BiomeGenForest || base instanceof BiomeGenJungle)
		{
			meta = 13;
		}
		else if(base instanceof BiomeGenHills)
		{
			meta = 8;
		}
		else if(base instanceof BiomeGenPlains)
		{
			meta = 5;
		}
		else if(base instanceof BiomeGenSwamp)
		{
			meta = 12;
		}
		else if(base instanceof BiomeGenHell)
		{
			meta = 14;
		}
		else if(base instanceof BiomeGenEnd)
		{
			meta=10;
		}
		else if(base instanceof BiomeGenRiver)
		{
			meta=11;
		}
		else if(base instanceof BiomeGenOcean)
		{
			return; //No base in ocean
		}
		else if(base instanceof BiomeGenSnow)
		{
			meta = 3;
		}
		else
		{
			// For any other biome, the dictionary types are checked in array order and the first
			// one listed below decides the meta; if no type matches, or the array is empty, meta
			// stays 0.
			BiomeDictionary.Type[] types = BiomeDictionary.getTypesForBiome(base);
			if(types.length>0)
			{
				mainloop: for(int i=0;i<types.length && meta==0; i++)
				{
					if(types[i] ==BiomeDictionary.Type.FOREST || types[i] ==BiomeDictionary.Type.JUNGLE)
					{
						meta = 13;
						break mainloop;
					}
					else if(types[i] ==BiomeDictionary.Type.PLAINS)
					{
						meta = 5;
						break mainloop;
					}
					else if(types[i] ==BiomeDictionary.Type.MOUNTAIN || types[i] ==BiomeDictionary.Type.HILLS)
					{
						meta = 8;
						break mainloop;
					}
					else if(types[i] ==BiomeDictionary.Type.SWAMP)
					{
						meta = 12;
						break mainloop;
					}
					else if(types[i] ==BiomeDictionary.Type.WATER)
					{
						meta = 11;
						break mainloop;
					}
					else if(types[i] ==BiomeDictionary.Type.SANDY)
					{
						meta = 1;
						break mainloop;
					}
					else if(types[i] ==BiomeDictionary.Type.SNOWY)
					{
						meta = 3;
						break mainloop;
					}
					else if(types[i] ==BiomeDictionary.Type.MUSHROOM)
					{
						meta = 14;
						break mainloop;
					}
				}
			}
		}
		
		// The 9x5x9 volume is saved before anything is placed. The restore below depends on this
		// order.
		BlockMeta[] saveBlockMetas = saveBlocks(w, pos, 9, 5, 9);
		
		// The whole 9x5x9 volume becomes colorIron of the biome meta, and then caro overwrites
		// layer y+2 with a two-state pattern.
		fill(w, pos, 9, 5, 9, FPBlocks.colorIron.func_176203_a(meta));
		caro(w, pos.func_177982_a(0,2,0), 9, 1, 9, new IBlockState[]{FPBlocks.colorIron.func_176203_a(4), FPBlocks.colorIron.func_176203_a(15)});
		// The four 2x2x5 corner columns are set to Blocks.field_150350_a, which marks them for the
		// restore below.
		fill(w, pos, 2, 5, 2, Blocks.field_150350_a.func_176223_P());
		fill(w, pos.func_177982_a(7,0,0), 2, 5, 2, Blocks.field_150350_a.func_176223_P());
		fill(w, pos.func_177982_a(0,0,7), 2, 5, 2, Blocks.field_150350_a.func_176223_P());
		fill(w, pos.func_177982_a(7,0,7), 2, 5, 2, Blocks.field_150350_a.func_176223_P());
		
		// This puts the saved terrain back only where a cell now holds Blocks.field_150350_a,
		// which after the corner fills above means the four 2x2 corner columns. It must run before
		// the room is cut out below, or the hollowed interior would be refilled too.
		fillBlockWithBlocks(w,pos, 9, 5, 9, saveBlockMetas, BlockHelper.func_177642_a(Blocks.field_150350_a));
		
		// Two crossing 3-high boxes clear a plus-shaped room from y+1 to y+3, x 1..7 by z 3..5 and
		// x 3..5 by z 1..7, leaving the outer ring, the floor layer y and the ceiling layer y+4.
		fill(w, pos.func_177982_a(1, 1, 3), 7, 3, 3, Blocks.field_150350_a.func_176223_P());
		fill(w, pos.func_177982_a(3, 1, 1), 3, 3, 7, Blocks.field_150350_a.func_176223_P());
		
		
		// Each wandrobe gets a random meta 0..11 and stands on the room floor at y+1.
		w.func_180501_a(pos.func_177982_a(3, 1, 2), FPBlocks.wandrobe.func_176203_a(rand.nextInt(12)), 2);
		w.func_180501_a(pos.func_177982_a(2, 1, 5), FPBlocks.wandrobe.func_176203_a(rand.nextInt(12)), 2);
		w.func_180501_a(pos.func_177982_a(5, 1, 6), FPBlocks.wandrobe.func_176203_a(rand.nextInt(12)), 2);
		w.func_180501_a(pos.func_177982_a(6, 1, 3), FPBlocks.wandrobe.func_176203_a(rand.nextInt(12)), 2);
		
		// These four offsets must match the wandrobe placements above, because generate casts
		// the tile at each one to IInventory.
		wandrobePositions.add(pos.func_177982_a(3, 1, 2));
		wandrobePositions.add(pos.func_177982_a(2, 1, 5));
		wandrobePositions.add(pos.func_177982_a(5, 1, 6));
		wandrobePositions.add(pos.func_177982_a(6, 1, 3));
		
		// Lamps sit in the floor layer at the four diagonal cells around the centre (4,0,4).
		w.func_180501_a(pos.func_177982_a(3, 0, 3), FPBlocks.colorPlasmaLamp_on.func_176203_a(meta), 2);
		w.func_180501_a(pos.func_177982_a(5, 0, 3), FPBlocks.colorPlasmaLamp_on.func_176203_a(meta), 2);
		w.func_180501_a(pos.func_177982_a(3, 0, 5), FPBlocks.colorPlasmaLamp_on.func_176203_a(meta), 2);
		w.func_180501_a(pos.func_177982_a(5, 0, 5), FPBlocks.colorPlasmaLamp_on.func_176203_a(meta), 2);
		
		// colorLuftung goes in the ceiling layer directly above the centre.
		w.func_180501_a(pos.func_177982_a(4, 4, 4), FPBlocks.colorLuftung.func_176203_a(meta), 2);
		
		// Three-high fence columns flank each arm end: the z-ends at x 3 and 5, and the x-ends at
		// z 3 and 5.
		fill(w, pos.func_177982_a(3, 1, 1), 1, 3, 1, FPBlocks.colorIronFence.func_176203_a(meta));
		fill(w, pos.func_177982_a(5, 1, 1), 1, 3, 1, FPBlocks.colorIronFence.func_176203_a(meta));
		fill(w, pos.func_177982_a(3, 1, 7), 1, 3, 1, FPBlocks.colorIronFence.func_176203_a(meta));
		fill(w, pos.func_177982_a(5, 1, 7), 1, 3, 1, FPBlocks.colorIronFence.func_176203_a(meta));
		
		fill(w, pos.func_177982_a(1, 1, 3), 1, 3, 1, FPBlocks.colorIronFence.func_176203_a(meta));
		fill(w, pos.func_177982_a(1, 1, 5), 1, 3, 1, FPBlocks.colorIronFence.func_176203_a(meta));
		fill(w, pos.func_177982_a(7, 1, 3), 1, 3, 1, FPBlocks.colorIronFence.func_176203_a(meta));
		fill(w, pos.func_177982_a(7, 1, 5), 1, 3, 1, FPBlocks.colorIronFence.func_176203_a(meta));
		
		// Each ladder rises from the floor. The h<=3 term forces the first four cells, y+1 to y+4,
		// through the cleared room and the ceiling; after that the shaft continues while
		// func_175623_d is false at the ladder cell and stops at the first cell where it holds.
		int h =0;
		
		while(h<=3 || !w.func_175623_d(pos.func_177982_a(2, 1+h, 3)))
		{
			// Above the base, each step first places a plus of colorIron, (2,*,2..4) and
			// (1..3,*,3), which includes the ladder cell itself, so the ladder must be placed
			// afterwards to overwrite that centre.
			if(h > 3)
			{
				fill(w, pos.func_177982_a(2, 1+h, 2), 1, 1, 3, FPBlocks.colorIron.func_176203_a(meta));
				fill(w, pos.func_177982_a(1, 1+h, 3), 3, 1, 1, FPBlocks.colorIron.func_176203_a(meta));
			}
			w.func_180501_a(pos.func_177982_a(2, 1+h, 3), FPBlocks.eisenleiter.func_176203_a(3), 2);
			h++;
		}
		
		h =0;
		
		// The same shaft is built at (6,*,5) with ladder meta 2 instead of 3, walled by (6,*,4..6)
		// and (5..7,*,5).
		while(h<=3 || !w.func_175623_d(pos.func_177982_a(6, 1+h, 5)))
		{
			if(h > 3)
			{
				fill(w, pos.func_177982_a(6, 1+h, 4), 1, 1, 3, FPBlocks.colorIron.func_176203_a(meta));
				fill(w, pos.func_177982_a(5, 1+h, 5), 3, 1, 1, FPBlocks.colorIron.func_176203_a(meta));
			}
			w.func_180501_a(pos.func_177982_a(6, 1+h, 5), FPBlocks.eisenleiter.func_176203_a(2), 2);
			h++;
		}
		
		// One wall centre, at x 0, x 8, z 0 or z 8, gets a 2-high colorGitterPane. findAir then
		// writes Blocks.field_150350_a in a 2-high column starting at the opposite wall centre and
		// stepping outward.
		switch (rand.nextInt(4))
		{
		case 0:
			fill(w, pos.func_177982_a(0, 1, 4), 1, 2, 1, FPBlocks.colorGitterPane.func_176203_a(7));
			findAir(w, pos.func_177982_a(8, 1, 4), Blocks.field_150350_a.func_176223_P(), EnumFacing.EAST, 1, 2, 1, 50);
			break;
		case 1:
			fill(w, pos.func_177982_a(8, 1, 4), 1, 2, 1, FPBlocks.colorGitterPane.func_176203_a(7));
			findAir(w, pos.func_177982_a(0, 1, 4), Blocks.field_150350_a.func_176223_P(), EnumFacing.WEST, 1, 2, 1, 50);
			break;
		case 2:
			fill(w, pos.func_177982_a(4, 1, 0), 1, 2, 1, FPBlocks.colorGitterPane.func_176203_a(7));
			findAir(w, pos.func_177982_a(4, 1, 8), Blocks.field_150350_a.func_176223_P(), EnumFacing.SOUTH, 1, 2, 1, 50);
			break;
		case 3:
			fill(w, pos.func_177982_a(4, 1, 8), 1, 2, 1, FPBlocks.colorGitterPane.func_176203_a(7));
			findAir(w, pos.func_177982_a(4, 1, 0), Blocks.field_150350_a.func_176223_P(), EnumFacing.NORTH, 1, 2, 1, 50);
			break;
		default:
			break;
		}
		
		// With even odds, this variant: replaces the lit lamps with colorPlasmaLamp_off; puts
		// Blocks.field_150456_au at the room centre over Blocks.field_150488_af, with
		// Blocks.field_150429_aA at y-1 beside it; and below each wandrobe puts a blockBreaker at
		// y, clears y-1 and places Blocks.field_150353_l at y-2.
		if(rand.nextBoolean())
		{
			w.func_175656_a(pos.func_177982_a(4, 1, 4), Blocks.field_150456_au.func_176223_P());
			w.func_175656_a(pos.func_177982_a(4, -1, 4), Blocks.field_150488_af.func_176223_P());
			
			w.func_180501_a(pos.func_177982_a(3, -1, 3), Blocks.field_150429_aA.func_176203_a(2), 2);
			w.func_180501_a(pos.func_177982_a(5, -1, 3), Blocks.field_150429_aA.func_176203_a(1), 2);
			w.func_180501_a(pos.func_177982_a(3, -1, 5), Blocks.field_150429_aA.func_176203_a(2), 2);
			w.func_180501_a(pos.func_177982_a(5, -1, 5), Blocks.field_150429_aA.func_176203_a(1), 2);
			
			// These overwrite the four lamps placed earlier at the same offsets.
			w.func_180501_a(pos.func_177982_a(3, 0, 3), FPBlocks.colorPlasmaLamp_off.func_176203_a(meta), 2);
			w.func_180501_a(pos.func_177982_a(5, 0, 3), FPBlocks.colorPlasmaLamp_off.func_176203_a(meta), 2);
			w.func_180501_a(pos.func_177982_a(3, 0, 5), FPBlocks.colorPlasmaLamp_off.func_176203_a(meta), 2);
			w.func_180501_a(pos.func_177982_a(5, 0, 5), FPBlocks.colorPlasmaLamp_off.func_176203_a(meta), 2);
			
			// The four blockBreaker offsets are the wandrobe offsets one layer lower.
			w.func_180501_a(pos.func_177982_a(3, 0, 2), FPBlocks.blockBreaker.func_176203_a(1), 2);
			w.func_180501_a(pos.func_177982_a(2, 0, 5), FPBlocks.blockBreaker.func_176203_a(1), 2);
			w.func_180501_a(pos.func_177982_a(5, 0, 6), FPBlocks.blockBreaker.func_176203_a(1), 2);
			w.func_180501_a(pos.func_177982_a(6, 0, 3), FPBlocks.blockBreaker.func_176203_a(1), 2);
			
			w.func_175656_a(pos.func_177982_a(3, -1, 2), Blocks.field_150350_a.func_176223_P());
			w.func_175656_a(pos.func_177982_a(2, -1, 5), Blocks.field_150350_a.func_176223_P());
			w.func_175656_a(pos.func_177982_a(5, -1, 6), Blocks.field_150350_a.func_176223_P());
			w.func_175656_a(pos.func_177982_a(6, -1, 3), Blocks.field_150350_a.func_176223_P());
			
			w.func_175656_a(pos.func_177982_a(3, -2, 2), Blocks.field_150353_l.func_176223_P());
			w.func_175656_a(pos.func_177982_a(2, -2, 5), Blocks.field_150353_l.func_176223_P());
			w.func_175656_a(pos.func_177982_a(5, -2, 6), Blocks.field_150353_l.func_176223_P());
			w.func_175656_a(pos.func_177982_a(6, -2, 3), Blocks.field_150353_l.func_176223_P());
		}
		
	}
	
	/**
	 * Starts at pos itself (h=0) and steps along dir. At each cell where func_175623_d is false,
	 * it writes state there and fills an sx by sy by sz box from that cell. It stops at the first
	 * cell where func_175623_d holds or once h passes max, so it takes at most max+1 steps, 51 for
	 * max 50.
	 */
	public static void findAir(World w, BlockPos pos, IBlockState state, EnumFacing dir, int sx, int sy, int sz, int max)
	{
		int h = 0;
		
		BlockPos p2;
		
		while(!w.func_175623_d(p2 = pos.func_177967_a(dir, h)) && h <= max)
		{
			w.func_180501_a(p2, state, 2);
			fill(w, p2, sx, sy, sz, state);
			h++;
		}
	}
	
	/**
	 * Sets every cell of the sx by sy by sz box whose minimum corner is pos, using flag 2; for
	 * example, 2x5x2 writes 20 cells, and any size of zero or less writes nothing.
	 */
	public static void fill(World w, BlockPos pos, int sx, int sy, int sz, IBlockState state)
	{
		for(int j=0;j<sx;j++)
		{
			for(int k=0;k<sy;k++)
			{
				for(int l=0;l<sz;l++)
				{
					w.func_180501_a(pos.func_177982_a(j, k, l), state, 2);
				}
			}
		}
	}
	
	/**
	 * Cycles through the given states in x, y, z nested order, but i is increased before use, so
	 * the first cell gets state[1 % length]. With two states and sz 9, the states alternate and
	 * each odd-length row starts opposite to the previous one, giving a checkerboard on a 9x1x9
	 * layer. state must not be empty, since i % 0 throws ArithmeticException.
	 */
	public static void caro(World w, BlockPos pos, int sx, int sy, int sz, IBlockState[] state)
	{
		int i = 0;
		
		for(int j=0;j<sx;j++)
		{
			for(int k=0;k<sy;k++)
			{
				for(int l=0;l<sz;l++)
				{
					i++;
					w.func_180501_a(pos.func_177982_a(j, k, l), state[i % state.length], 2);
				}
			}
		}
	}
	
	/**
	 * Pairs a block state with the tile entity reference read from the same cell, as captured by
	 * saveBlocks.
	 */
	public static class BlockMeta
	{
		IBlockState state;
		TileEntity tile;
		public BlockMeta(IBlockState s, TileEntity t) 
		{
			state =s;
			tile =t;
		}		
	}
	
	/**
	 * Captures the state and tile of each cell in the box into a flat array indexed x*sy*sz + y*sz
	 * + z. For 9x5x9 that makes 405 entries, and cell (1,2,3) lands at 45+18+3 = 66, so
	 * fillBlockWithBlocks must be given the same sizes for the index to match.
	 */
	public static BlockMeta[] saveBlocks(World w, BlockPos pos, int sx, int sy, int sz)
	{
		BlockMeta[] blocks = new BlockMeta[sx*sy*sz];
		for(int x=0;x<sx;x++)
		{
			for(int y=0;y<sy;y++)
			{
				for(int z=0;z<sz;z++)
				{
					IBlockState b = w.func_180495_p(pos.func_177982_a(x, y, z));
					TileEntity t = w.func_175625_s(pos.func_177982_a(x, y, z));
					BlockMeta m = new BlockMeta(b, t);
					blocks[x*sy*sz+y*sz+z] = m;
				}
			}
		}
		return blocks;
	}
	
	/**
	 * Walks the same box and index layout as saveBlocks. At each cell whose current state passes
	 * toFill, it writes back the saved state with flag 2 and then the saved tile via
	 * func_175690_a; cells that fail the predicate keep what they hold. blocks needs at least
	 * sx*sy*sz entries.
	 */
	public static void fillBlockWithBlocks(World w, BlockPos pos, int sx, int sy, int sz, BlockMeta[] blocks, Predicate toFill)
	{
		for(int x=0;x<sx;x++)
		{
			for(int y=0;y<sy;y++)
			{
				for(int z=0;z<sz;z++)
				{
					BlockPos p2 = pos.func_177982_a(x, y, z);
					if(toFill.apply(w.func_180495_p(p2)))
					{
						BlockMeta m = blocks[x*sy*sz+y*sz+z];
						w.func_180501_a(p2, m.state, 2);
						w.func_175690_a(p2, m.tile);
					}
				}
			}
		}
	}
	
    /**
     * Fills a jittered ellipsoid around pos with three bands: a tapering central column of
     * crystalblock, fillerblock in the lower part, and Blocks.field_150350_a elsewhere. It does
     * nothing when func_175623_d holds at pos or the block there is a BlockLiquid.
     */
    public static void genCristalHole(World w, BlockPos pos, Random rand, IBlockState fillerblock, IBlockState crystalblock)
	{
		if (w.func_175623_d(pos) || w.func_180495_p(pos).func_177230_c() instanceof BlockLiquid)
		{
			return;
		}

		// width and depth scale x and z by 0.5 to 1.5 while the height scale stays 1; radius is
		// 5..9, and cristal, the crystal column's base size, is 2..5.
		float width = 0.5f+rand.nextFloat();
		float high = 1f;
		float depth = 0.5f+rand.nextFloat();
		final int radius = 5+rand.nextInt(5);
        float cristal = 2+rand.nextInt(4);
		
		
		// The low bounds truncate toward zero; for example, radius 5 and width 1.3 give x from -6
		// up to 6, while y always runs from -radius to radius-1.
		for(int x=(int)(-radius*width);x<(radius*width);x++)
		{
			for(int y=(int)(-radius*high);y<(radius*high);y++)
			{
				for(int z=(int)(-radius*depth);z<(radius*depth);z++)
				{
					// The ellipsoid test adds a fresh nextInt(5) for each cell, roughening the
					// surface by up to 4 on the squared radius, so the number of rand draws grows
					// with the shape's size.
					if(x/width*(x/width)+y/high*(y/high)+z/depth*(z/depth) <= radius*radius + rand.nextInt(5))
					{
						BlockPos xyz = pos.func_177982_a(x, y, z);

                        // h is how much the crystal threshold shrinks per layer: the test below
                        // allows x*x+z*z under cristal at y=-radius and under 0 at y=radius-2. For
                        // example, radius 5 and cristal 4 give h 0.5 and a threshold of 2 at y=-1,
                        // where only the centre and its four neighbours qualify.
                        float h = cristal/(radius*2-2);

						IBlockState state;
						
						// Crystal takes precedence. Otherwise filler goes where y < radius*-1/3,
						// which truncates toward zero: radius 5 gives -1, so filler starts at y
						// -2, and radius 9 gives -3. Every other cell in the shape gets
						// Blocks.field_150350_a.
						if(x*x+z*z < (cristal-(y+radius)*h))
							state = crystalblock;
						else if(y < (radius*-1/3))
							state = fillerblock;
						else
							state = Blocks.field_150350_a.func_176223_P();
						
						w.func_180501_a(xyz, state, 2);
					}
				}
			}
		}
	}
    
    /**
     * Places fillerblock in a bowl that widens downward from pos. radius is 10..14, and y runs
     * from -radius/2 up to 0 using integer division, so radius 13 starts at -6. A cell qualifies
     * when x*x+z*z < radius + y*y; with radius 10, layer 0 covers x*x+z*z up to 9 and layer -5 up
     * to 34.
     */
    public static void genMenelausDirt(World w, BlockPos pos, Random rand, IBlockState fillerblock)
   	{
   		final int radius = 10 + rand.nextInt(5);
           
   		
   		for(int y=-radius/2;y<1;y++)
   		{
   			for(int x=-radius;x<radius;x++)
   			{
   				for(int z=-radius;z<radius;z++)
   				{
   					if(z*z+x*x-y*y < radius)
   					{
   						BlockPos xyz = pos.func_177982_a(x, y, z);
   						// Only cells whose material is not Material.field_151586_h are replaced,
   						// and they are written with func_175656_a rather than the flag-2 call used
   						// elsewhere in this class.
   						if(w.func_180495_p(xyz).func_177230_c().func_149688_o() != Material.field_151586_h)
   						{
   							w.func_175656_a(xyz, fillerblock);
   						}
   					}
   				}
   			}
   		}
   	}
}
