/*
 * Starts the mod on the client side once for the class, then checks the tile renderers against
 * tiles placed in the server's world 0. It checks that the expected renderer is bound and that a
 * render call completes. It checks that RenderHoleInBlock keeps one map entry per rendered hole,
 * rebuilds it when a neighbour changes and releases it once the tile is gone. It also checks that
 * RenderHoleInBlock.main prints three strings with their entries shuffled.
 */
package dalrolin.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.mojang.authlib.GameProfile;

import dalrolin.client.render.block.RenderMjMotor;
import dalrolin.common.FPMain;
import dalrolin.common.block.FPBlocks;
import dalrolin.common.block.TileEntityNeonEngine;
import dalrolin.common.item.FPItems;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

public class RenderersTest
{
	@BeforeClass
	public static void start()
	{
		// Runs once before all tests. The tests then fetch the running server statically and share
		// it, with any tiles left by earlier tests.
		Loader.launch(Side.CLIENT, FPMain.class);
	}
	
	/**
	 * Sets the block's default state at pos and returns the tile entity the world then holds
	 * there; callers cast it to the tile type they expect.
	 */
	private static TileEntity place(WorldServer w, BlockPos pos, Block block)
	{
		w.func_175656_a(pos, block.func_176223_P());
		return w.func_175625_s(pos);
	}
	
	/**
	 * The client start registers the state mappers and the tile
	 * renderers, and one render of each placed tile completes (the logistic overlay with the editor held).
	 */
	@Test
	public void clientStartBindsRenderersThatRenderPlacedTiles()
	{
		assertTrue(ModelLoader.customStateMappers.containsKey(FPBlocks.leaves));
		// The shared dispatcher instance is used, so the renderer looked up here is the one bound
		// at client start.
		TileEntityRendererDispatcher d = TileEntityRendererDispatcher.field_147556_a;
		WorldServer w = MinecraftServer.func_71276_C().func_71218_a(0);
		
		// Tiles go 4 blocks apart on x at y 200, so the placements in this test do not touch each
		// other.
		TileEntity hole = place(w, new BlockPos(-12, 200, -12), FPBlocks.blockWithHole);
		assertTrue(d.func_147547_b(hole) instanceof RenderHoleInBlock);
		d.func_178469_a(hole, 1D, 2D, 3D, 0F, -1);
		// The render must leave an entry for this very tile in the renderer's map.
		assertTrue(((RenderHoleInBlock) d.func_147547_b(hole)).map.containsKey(hole));
		
		TileEntityNeonEngine engine = (TileEntityNeonEngine) place(w, new BlockPos(-8, 200, -12), FPBlocks.NeonEngine);
		assertTrue(d.func_147547_b(engine) instanceof RenderMjMotor);
		// Set before rendering so the engine is drawn in its working state.
		engine.working = true;
		d.func_178469_a(engine, 0D, 0D, 0D, 0F, -1);
		
		TileEntity assembly = place(w, new BlockPos(-4, 200, -12), FPBlocks.AssemblyTable);
		assertTrue(d.func_147547_b(assembly) instanceof RenderLogistic);
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayerSP before = mc.field_71439_g;
		// A temporary client player holding the logistic editor in its selected hotbar slot is
		// swapped in so the overlay is drawn. The finally block restores the previous player even
		// if the render throws.
		mc.field_71439_g = new EntityPlayerSP(w, new GameProfile(UUID.randomUUID(), "Client"));
		mc.field_71439_g.field_71071_by.func_70299_a(mc.field_71439_g.field_71071_by.field_70461_c, new ItemStack(FPItems.logisticEditor, 1, 0));
		try
		{
			d.func_178469_a(assembly, 0D, 0D, 0D, 0F, -1);
		}
		finally
		{
			mc.field_71439_g = before;
		}
	}
	
	/**
	 * The copy around a hole is made again after a block next to it changes, and a hole that is
	 * gone is no longer held.
	 */
	@Test
	public void holeCopyFollowsItsSurroundingsAndLetsGoOfRemovedTiles() throws Exception
	{
		TileEntityRendererDispatcher d = TileEntityRendererDispatcher.field_147556_a;
		WorldServer w = MinecraftServer.func_71276_C().func_71218_a(0);
		BlockPos pos = new BlockPos(-12, 200, -20);
		TileEntity hole = place(w, pos, FPBlocks.blockWithHole);
		RenderHoleInBlock r = (RenderHoleInBlock) d.func_147547_b(hole);
		// The first render fills the map entry for this hole; its value is kept so later renders
		// can be compared by identity.
		d.func_178469_a(hole, 0D, 0D, 0D, 0F, -1);
		Object before = r.map.get(hole);
		// Setting the block one step along +x changes the hole's surroundings, so the next render
		// must store a new object instead of reusing the old one.
		w.func_175656_a(pos.func_177982_a(1, 0, 0), Blocks.field_150348_b.func_176223_P());
		d.func_178469_a(hole, 0D, 0D, 0D, 0F, -1);
		assertNotSame(before, r.map.get(hole));
		
		// The entry is only expected to go once the tile is unreachable. The local references are
		// cleared, and GC is requested up to 50 times, 20 ms apart (about 1 s at most), until the
		// size changes.
		int held = r.map.size();
		w.func_175698_g(pos);
		hole = null;
		before = null;
		for(int i=0;i<50 && r.map.size() == held;i++)
		{
			System.gc();
			Thread.sleep(20);
		}
		// Exactly one entry must be gone. Holes from the other test may still be held, hence the
		// comparison with held rather than zero.
		assertEquals(held - 1, r.map.size());
	}
	
	/**
	 * main prints its three strings, each as its entries in some order, each entry followed by ';'.
	 */
	@Test
	public void mainPrintsEachStringShuffled()
	{
		// The three expected strings. Each output line must hold the same ';'-separated entries
		// with the same counts, in any order.
		String[] in = {"4;71;1;3;2;4;4;75;3;2;6;4;71;1;5;4;6;71;1;5;4;4;76;1;2", "18;13;32;18;1;14;16;13;17;1;8;20;15;31;38;14;6;9;29;40;19;17;12;23;1", "2;15;32"};
		PrintStream old = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// System.out goes into a buffer and is restored in finally, so later tests keep the real
		// stream.
		System.setOut(new PrintStream(buf));
		try
		{
			RenderHoleInBlock.main(new String[0]);
		}
		finally
		{
			System.setOut(old);
		}
		// \R matches any line break, so the split works whatever separator println used. split
		// also drops the trailing empty string, so exactly three lines remain.
		String[] lines = buf.toString().split("\\R");
		assertEquals(3, lines.length);
		for(int i=0;i<3;i++)
		{
			assertTrue(lines[i].endsWith(";"));
			// split drops the empty field after the last ';', so "2;15;32;" gives the same three
			// entries as "2;15;32". Sorting both arrays makes the comparison ignore order, but
			// duplicates must still match in count.
			String[] got = lines[i].split(";");
			String[] want = in[i].split(";");
			Arrays.sort(got);
			Arrays.sort(want);
			assertEquals(Arrays.asList(want), Arrays.asList(got));
		}
	}
}
