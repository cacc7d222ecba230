/*
 * Checks the mod's world generation after a client-side launch. In the seed 0 overworld it checks
 * ores, erse placed only on grass, the base of wandrobes and a crystal hole. It checks genBase's
 * colour pattern in two dimensions, the per-chunk ore counts written to zip files and read back,
 * and the NBT values of dungeon loot. Chunks are requested by coordinate first, so generation has
 * run before any scan.
 */
package dalrolin.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import dalrolin.common.block.FPBlocks;
import dalrolin.common.block.TileEntityWandrobe;
import dalrolin.common.item.FPItems;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.zip.ZipFile;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.WeightedRandomChestContent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.ChestGenHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.OreGenEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Test;

public class WorldGenTest
{
	private static WorldServer world(int dim)
	{
		return Loader.launch(Side.CLIENT, FPMain.class).func_71218_a(dim);
	}
	
	/** In the seed 0 overworld, chunk (7, 2) gets ores, erse only where tall grass grew, and a base of four filled wandrobes, one with the escenner; chunk (8, 0) a crystal hole. */
	@Test
	public void generationPlacesOresBaseAndHoles()
	{
		WorldServer w = world(0);
		// Chunk (7,2) covers x 112–127 and z 32–47, and chunk (8,0) covers x 128–143 and z 0–15;
		// the scans below use these ranges.
		w.func_72964_e(7, 2);
		w.func_72964_e(8, 0);
		int ores = 0;
		for(int x=112;x<128;x++)
			for(int z=32;z<48;z++)
				for(int y=1;y<70;y++)
				{
					Block b = w.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
					if(b == FPBlocks.erze)
						ores++;
					// Any erse found must sit at y 64, the height where the grass stood.
					if(b == FPBlocks.erse)
						assertEquals(64, y);
				}
		assertTrue(ores > 20);
		
		int chests = 0, escenner = 0;
		// The tile map of the chunk holding (112,0,32) is scanned; each wandrobe is checked over
		// all 27 slots.
		for(TileEntity te : w.func_175726_f(new BlockPos(112, 0, 32)).field_150816_i.values())
		{
			if(te instanceof TileEntityWandrobe)
			{
				chests++;
				int filled = 0;
				for(int i=0;i<27;i++)
				{
					ItemStack it = ((TileEntityWandrobe) te).func_70301_a(i);
					if(it != null)
						filled++;
					if(it != null && it.func_77973_b() == FPItems.escenner)
						escenner++;
				}
				assertTrue(filled > 0);
			}
		}
		assertEquals(4, chests);
		assertEquals(1, escenner);
		
		int crystals = 0;
		// The crystal hole shows up as erzBlocke below y 64 in chunk (8,0).
		for(int x=128;x<144;x++)
			for(int z=0;z<16;z++)
				for(int y=1;y<64;y++)
					if(w.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == FPBlocks.erzBlocke)
						crystals++;
		assertTrue(crystals > 0);
	}
	
	/** genBase: the floor takes the biome's colour, the y+2 layer alternates colours 15 and 4 from its first cell, the corner columns get back the terrain saved before, and four wandrobes stand in the cross. */
	@Test
	public void baseColourPatternAndRestoredCorners()
	{
		// The floor colour follows the biome: 5 in the overworld and 1 in Menelaus.
		checkBase(world(0), 5);
		checkBase(world(FPMain.dimMenelausID), 1);
	}
	
	private static void checkBase(World w, int colour)
	{
		BlockPos pos = new BlockPos(0, 150, 0);
		// A solid 9x5x9 block first, plus a different marker block at (0,1,0) in a corner column.
		// This lets the test tell terrain restored after genBase from blocks that genBase
		// generated.
		WorldGenFP.fill(w, pos, 9, 5, 9, Blocks.field_150348_b.func_176223_P());
		w.func_175656_a(pos.func_177982_a(0, 1, 0), Blocks.field_150346_d.func_176223_P());
		new WorldGenFP().genBase(w, pos, new Random(1));
		// (2,2,0) and (3,2,0) are neighbours along x in the y+2 layer, so they must show 15 then
		// 4.
		assertEquals(FPBlocks.colorIron.func_176203_a(colour), w.func_180495_p(pos.func_177982_a(2, 0, 0)));
		assertEquals(FPBlocks.colorIron.func_176203_a(15), w.func_180495_p(pos.func_177982_a(2, 2, 0)));
		assertEquals(FPBlocks.colorIron.func_176203_a(4), w.func_180495_p(pos.func_177982_a(3, 2, 0)));
		// The marker and the original block at (1,3,1) are back after genBase, so the corner
		// columns were restored.
		assertEquals(Blocks.field_150346_d, w.func_180495_p(pos.func_177982_a(0, 1, 0)).func_177230_c());
		assertEquals(Blocks.field_150348_b, w.func_180495_p(pos.func_177982_a(1, 3, 1)).func_177230_c());
		assertEquals(FPBlocks.wandrobe, w.func_180495_p(pos.func_177982_a(6, 1, 3)).func_177230_c());
	}
	
	/** The counts of a chunk's ore-dictionary ores go to ores/c_<region>.dat, entry <x>_<z> within the region, and come back through getData. */
	@Test
	public void oreCountsAreWrittenAndReadBack() throws Exception
	{
		WorldServer w = world(0);
		// Block (-32,0,96) lies in chunk (-2,6). With 32-chunk regions, that is region (-1,0) and
		// local entry 30_6, hence c_-1_0.dat and "30_6". Entry 30_9 would be chunk z 9, block z
		// 144, which is never scanned.
		BlockPos chunk = new BlockPos(-32, 0, 96);
		w.func_175726_f(chunk);
		String[] names = {"oreTin", "oreZinc", "oreCopper", "oreBauxite", "oreMagnetit"};
		Map<String, Integer> expected = new HashMap<String, Integer>();
		for(int x=0;x<16;x++)
			for(int z=0;z<16;z++)
				for(int y=0;y<256;y++)
				{
					net.minecraft.block.state.IBlockState s = w.func_180495_p(chunk.func_177982_a(x, y, z));
					if(s.func_177230_c() == FPBlocks.erze)
					{
						// erze metadata indexes names, so meta 0 counts as oreTin, 1 as oreZinc
						// and so on up to 4.
						String n = names[FPBlocks.erze.func_176201_c(s)];
						expected.put(n, expected.containsKey(n) ? expected.get(n) + 1 : 1);
					}
				}
		assertTrue(expected.size() > 2);
		
		// Posting the event starts the scan. The test polls up to 5 s for the file to appear, then
		// waits 0.5 s more before opening the zip.
		MinecraftForge.ORE_GEN_BUS.post(new OreGenEvent.Post(w, new Random(), chunk));
		File file = new File(w.func_72860_G().func_75765_b(), "ores/c_-1_0.dat");
		for(int i=0;i<50 && !file.exists();i++)
			Thread.sleep(100);
		Thread.sleep(500);
		ZipFile zip = new ZipFile(file);
		assertNotNull(zip.getEntry("30_6"));
		assertNull(zip.getEntry("30_9"));
		zip.close();
		// Reading back must give the same count per ore name; a chunk never scanned gives an empty
		// map rather than null.
		assertEquals(expected, FPChunkScanner.INSTANCE.getData(w, chunk).ores);
		assertTrue(FPChunkScanner.INSTANCE.getData(w, new BlockPos(-32, 0, 144)).ores.isEmpty());
	}
	
	/** The mod's dungeon loot gives RAM and cores whose rambase/corebase lies in the configured range, the template keeping no tag. */
	@Test
	public void dungeonLootCarriesNbtValue()
	{
		world(0);
		TileEntityWandrobe chest = new TileEntityWandrobe();
		Random rand = new Random(3);
		// Fills the chest from the FP_DUNGEON list with seed 3 and a count of 20.
		WeightedRandomChestContent.func_177630_a(rand, ChestGenHooks.getItems(FPMain.FP_DUNGEON, rand), chest, 20);
		int found = 0;
		for(int i=0;i<27;i++)
		{
			ItemStack it = chest.func_70301_a(i);
			if(it == null)
				continue;
			found++;
			// Only ram or core is expected here: ram carries rambase in [5, 21), and core carries
			// corebase in [3, 9).
			if(it.func_77973_b() == FPItems.ram)
			{
				int v = it.func_77978_p().func_74762_e("rambase");
				assertTrue(v >= 5 && v < 21);
			}
			else
			{
				assertEquals(FPItems.core, it.func_77973_b());
				int v = it.func_77978_p().func_74762_e("corebase");
				assertTrue(v >= 3 && v < 9);
			}
		}
		assertTrue(found > 0);
		// The value is set on each generated stack, so the registered template stacks must still
		// have no tag.
		for(WeightedRandomChestContent c : ChestGenHooks.getItems(FPMain.FP_DUNGEON, rand))
			assertNull(c.field_76297_b.func_77978_p());
	}
}
