/*
 * Tests the two planet dimensions and the dimension command on the server. One test scans
 * generated terrain on Menelaus and Tyros and moves a player through the space teleporter. Another
 * runs the Menelaus surface builder on a chunk primer filled by hand, and a third runs the
 * dimension command and reads the sender's chat lines. Every server lookup goes through server,
 * which launches again each time, and the tests compare worlds from different calls with
 * assertSame.
 */
package dalrolin.common.dim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import dalrolin.common.FPMain;
import dalrolin.common.block.FPBlocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S29PacketSoundEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Test;

public class DimensionsTest
{
	/**
	 * The first test compares a world from one call with the player's world after later calls, so
	 * repeated launches must give the same worlds.
	 */
	private static MinecraftServer server()
	{
		return Loader.launch(Side.CLIENT, FPMain.class);
	}
	
	/** Menelaus gets sand over its stone and big mushrooms, Tyros its dimension id and jungle trees, and the space teleporter lifts an arriving player with the jump sound. */
	@Test
	public void planetsGenerateAndTeleporterLifts()
	{
		WorldServer m = server().func_71218_a(FPMain.dimMenelausID);
		int sand = 0, filler = 0, stems = 0;
		for(int x=0;x<64;x++)
			for(int z=0;z<64;z++)
			{
				// The block just under the height-map position is the column's top block.
				BlockPos top = m.func_175645_m(new BlockPos(x, 0, z)).func_177977_b();
				Block b = m.func_180495_p(top).func_177230_c();
				if(b == FPBlocks.sand)
					sand++;
				// Counts columns whose block under the top is stone of meta 4, the filler.
				if(m.func_180495_p(top.func_177977_b()) == FPBlocks.stone.func_176203_a(4))
					filler++;
				// The counter named stems counts leaf tops.
				if(b == FPBlocks.leaves)
					stems++;
			}
		// Sand must top more than half of the 4096 columns, filler more than a quarter of them.
		assertTrue(sand > 2048);
		assertTrue(filler > 1024);
		assertTrue(stems > 0);
		
		WorldServer t = server().func_71218_a(FPMain.dimTyrosID);
		assertEquals(FPMain.dimTyrosID, t.field_73011_w.func_177502_q());
		int logs = 0;
		// Jungle logs are sought from y 60 to 99 over the same 64 by 64 area.
		for(int x=0;x<64;x++)
			for(int z=0;z<64;z++)
				for(int y=60;y<100;y++)
					if(t.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_150364_r)
						logs++;
		assertTrue(logs > 0);
		
		EntityPlayerMP pl = server().loginPlayer("traveller");
		// Starting at y 70.7, the teleporter with argument 5 must leave the player at exactly y
		// 76.
		pl.func_70107_b(0.5D, 70.7D, 0.5D);
		server().func_71203_ab().transferPlayerToDimension(pl, FPMain.dimMenelausID, new SpaceTeleporter(m, 5));
		assertSame(m, pl.field_70170_p);
		assertEquals(76D, pl.field_70163_u, 0D);
		assertTrue(m.field_72996_f.contains(pl));
		// The last packet sent to the player must be the sound effect.
		assertTrue(pl.field_71135_a.sentPackets.get(pl.field_71135_a.sentPackets.size()-1) instanceof S29PacketSoundEffect);
	}
	
	/** Menelaus surface: sand on a column topping out at 59..64 over filler as deep as the noise says, gravel and plain stone on a deep one, mod stone high up, bedrock at 0. */
	@Test
	public void menelausSurfaceLayersByDepth()
	{
		// Called only for its effect of loading the mod before its blocks are used.
		server();
		ChunkPrimer primer = new ChunkPrimer();
		// Column 0 is stone up to 64, column 1 up to 50 and column 2 up to 90.
		for(int y=1;y<=90;y++)
		{
			if(y <= 64)
				primer.func_177855_a(0, y, 0, Blocks.field_150348_b.func_176223_P());
			if(y <= 50)
				primer.func_177855_a(1, y, 0, Blocks.field_150348_b.func_176223_P());
			primer.func_177855_a(2, y, 0, Blocks.field_150348_b.func_176223_P());
		}
		// Seed 1 makes the rolls the same on every run.
		Random rand = new Random(1);
		for(int x=0;x<3;x++)
			BiomeGenMenelaus.menelaus.func_180622_a(null, rand, primer, x, 0, 3D);
		
		// Column 0 tops at 64: sand at 64, filler from 60 to 63, vanilla stone left at 59 and
		// bedrock at 0.
		assertEquals(FPBlocks.sand.func_176203_a(0), primer.func_177856_a(0, 64, 0));
		for(int y=60;y<64;y++)
			assertEquals(FPBlocks.stone.func_176203_a(4), primer.func_177856_a(0, y, 0));
		assertEquals(Blocks.field_150348_b.func_176223_P(), primer.func_177856_a(0, 59, 0));
		assertEquals(Blocks.field_150357_h.func_176223_P(), primer.func_177856_a(0, 0, 0));
		
		// Column 1 tops at 50: gravel there over mod stone of meta 0.
		assertEquals(FPBlocks.gravel.func_176203_a(0), primer.func_177856_a(1, 50, 0));
		assertEquals(FPBlocks.stone.func_176203_a(0), primer.func_177856_a(1, 49, 0));
		
		// Column 2 reaches 90: sand on top, mod stone further down at 80.
		assertEquals(FPBlocks.sand.func_176203_a(0), primer.func_177856_a(2, 90, 0));
		assertEquals(FPBlocks.stone.func_176203_a(0), primer.func_177856_a(2, 80, 0));
	}
	
	/** /dimension tells about the sender's or the given dimension, with a player moves it there without a portal, leaves it where it is for an unknown dimension, and moves another entity out of its old world. */
	@Test
	public void dimensionCommandInformsAndMoves()
	{
		MinecraftServer s = server();
		EntityPlayerMP pl = s.loginPlayer("commander");
		s.func_71187_D().func_71556_a(pl, "dimension");
		assertEquals(s.func_71218_a(0).field_73011_w.func_80007_l(), text(pl, 0).split(" ")[0]);
		s.func_71187_D().func_71556_a(pl, "dimension " + FPMain.dimMenelausID);
		assertEquals("Menelaus (menelaus)", text(pl, 4));
		assertEquals("Welcome: To the Stars", text(pl, 5));
		assertEquals("Depart: Back to Earth", text(pl, 6));
		assertEquals("Save Folder: DIM_Menelaus", text(pl, 7));
		
		double x = pl.field_70165_t, y = pl.field_70163_u;
		s.func_71187_D().func_71556_a(pl, "dimension " + FPMain.dimTyrosID + " commander");
		assertEquals(FPMain.dimTyrosID, pl.field_71093_bK);
		assertSame(s.func_71218_a(FPMain.dimTyrosID), pl.field_70170_p);
		// The move keeps x and y, so no portal or teleporter placed the player.
		assertEquals(x, pl.field_70165_t, 0D);
		assertEquals(y, pl.field_70163_u, 0D);
		// Id 7 is not a dimension here, so the player stays in Tyros.
		s.func_71187_D().func_71556_a(pl, "dimension 7 commander");
		assertEquals(FPMain.dimTyrosID, pl.field_71093_bK);
		assertTrue(s.func_71218_a(FPMain.dimTyrosID).field_72996_f.contains(pl));
		
		EntityItem item = new EntityItem(s.func_71218_a(0), 0.5D, 80D, 0.5D, new ItemStack(Items.field_151044_h));
		s.func_71218_a(0).func_72838_d(item);
		// An entity is named by its UUID, and the command moves it out of the overworld's entity
		// list into Menelaus.
		s.func_71187_D().func_71556_a(pl, "dimension " + FPMain.dimMenelausID + " " + item.func_110124_au());
		assertFalse(s.func_71218_a(0).field_72996_f.contains(item));
		assertTrue(s.func_71218_a(FPMain.dimMenelausID).field_72996_f.contains(item));
		assertEquals(FPMain.dimMenelausID, item.field_71093_bK);
	}
	
	/**
	 * Returns the unformatted text of the player's chat line at that index.
	 */
	private static String text(EntityPlayerMP pl, int line)
	{
		IChatComponent c = pl.chat.get(line);
		return c.func_150260_c();
	}
}
