/*
 * Tests neon cables in the overworld: redstone state passed along cables, power sent from a
 * battery box through cables to beams, power shared among neighbours, and support points sent
 * through a network. Blocks are placed by metadata and read back by metadata. Several tests call a
 * tile's update method directly in a chosen order instead of ticking the world, so each step's
 * effect can be checked alone. The world is created once in start and shared by all tests, each
 * building at its own x coordinate.
 */
package dalrolin.common.block;

import static org.junit.Assert.assertEquals;

import dalrolin.api.EnumLogistic;
import dalrolin.api.EnumLogisticMode;
import dalrolin.api.interfaces.ITileSupportAble;
import dalrolin.common.FPMain;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Redstone cables, neon power and support network, in the overworld of the stand-in server.
 */
public class NeonNetworkTest
{
	static World w;
	
	/** A test block giving full redstone power to every side. */
	static final Block POWER = new Block(Material.field_151576_e)
	{
		@Override
		public int func_180656_a(IBlockAccess world, BlockPos pos, IBlockState state, EnumFacing side)
		{
			return 15;
		}
	};
	
	@BeforeClass
	public static void start()
	{
		MinecraftServer server = Loader.launch(Side.CLIENT, FPMain.class);
		w = server.func_71218_a(0);
	}
	
	/**
	 * Reads the metadata of the block at pos through that block's own state-to-meta mapping.
	 */
	private static int meta(BlockPos pos)
	{
		IBlockState s = w.func_180495_p(pos);
		return s.func_177230_c().func_176201_c(s);
	}
	
	/**
	 * Places the state that the block maps from the given metadata.
	 */
	private static void place(BlockPos pos, Block block, int meta)
	{
		w.func_175656_a(pos, block.func_176203_a(meta));
	}
	
	@Test
	public void redstoneNetworkStaysLitUntilTheLastSourceIsGone()
	{
		BlockPos a = new BlockPos(200, 80, 0);
		// two networks with a source each, then joined by a middle cable
		place(a, FPBlocks.wire, 1);
		place(a.func_177982_a(1, 0, 0), FPBlocks.wire, 1);
		place(a.func_177982_a(3, 0, 0), FPBlocks.wire, 1);
		place(a.func_177982_a(4, 0, 0), FPBlocks.wire, 1);
		place(a.func_177982_a(0, 0, -1), POWER, 0);
		assertEquals(9, meta(a));
		assertEquals(8, meta(a.func_177982_a(1, 0, 0)));
		// The cable at a+3 is not yet joined to the lit pair, so it stays unlit.
		assertEquals(1, meta(a.func_177982_a(3, 0, 0)));
		place(a.func_177982_a(4, 0, -1), POWER, 0);
		// The middle cable joins both networks, which now have one source each, and it lights at
		// once.
		place(a.func_177982_a(2, 0, 0), FPBlocks.wire, 1);
		assertEquals(8, meta(a.func_177982_a(2, 0, 0)));
		
		w.func_175698_g(a.func_177982_a(0, 0, -1));
		// the other source keeps the network lit; the first cable is no source any more
		assertEquals(8, meta(a));
		assertEquals(8, meta(a.func_177982_a(2, 0, 0)));
		assertEquals(9, meta(a.func_177982_a(4, 0, 0)));
		
		w.func_175698_g(a.func_177982_a(4, 0, -1));
		for(int i=0;i<5;i++)
		{
			// With both sources gone, all five cables drop back to 1.
			assertEquals(1, meta(a.func_177982_a(i, 0, 0)));
		}
	}
	
	@Test
	public void batteryFeedsBeamAtTheEndOfANeonLine()
	{
		BlockPos a = new BlockPos(300, 80, 0);
		place(a, FPBlocks.baterieBox, 0);
		for(int i=1;i<=3;i++)
		{
			place(a.func_177982_a(i, 0, 0), FPBlocks.wire, 0);
		}
		place(a.func_177982_a(4, 0, 0), FPBlocks.beam, 0);
		TileEntityBaterieBox bat = (TileEntityBaterieBox) w.func_175625_s(a);
		TileEntityWire first = (TileEntityWire) w.func_175625_s(a.func_177982_a(1, 0, 0));
		TileEntityWire last = (TileEntityWire) w.func_175625_s(a.func_177982_a(3, 0, 0));
		TileEntityBeam beam = (TileEntityBeam) w.func_175625_s(a.func_177982_a(4, 0, 0));
		bat.setPower(3000);
		// Only the east face, toward the cable line, is set to send energy out.
		bat.setModeForFace(EnumFacing.EAST, EnumLogistic.OUT, EnumLogisticMode.ENERGIE);
		
		// Update methods are called by hand, battery first, then first cable, then last cable, so
		// each hop can be checked alone.
		bat.func_73660_a();
		// the first cable takes what fits (100), the next tick spreads it over the line
		assertEquals(2900, bat.getPower());
		first.func_73660_a();
		assertEquals(100, last.getPower());
		last.func_73660_a();
		assertEquals(100, beam.getPower());
		// the drained cable spread its new level over the line
		assertEquals(0, first.getPower());
	}
	
	@Test
	public void highestPriorityNeighboursShareEquallyAndTheRemainderStays()
	{
		BlockPos c = new BlockPos(400, 80, 0);
		place(c, FPBlocks.baterieBox, 0);
		TileEntityBaterieBox bat = (TileEntityBaterieBox) w.func_175625_s(c);
		EnumFacing[] beams = {EnumFacing.EAST, EnumFacing.WEST, EnumFacing.NORTH};
		for(EnumFacing f : beams)
		{
			place(c.func_177972_a(f), FPBlocks.beam, 0);
			bat.setModeForFace(f, EnumLogistic.OUT, EnumLogisticMode.ENERGIE);
		}
		place(c.func_177972_a(EnumFacing.SOUTH), FPBlocks.wire, 0);
		bat.setModeForFace(EnumFacing.SOUTH, EnumLogistic.OUT, EnumLogisticMode.ENERGIE);
		bat.setPower(10);
		
		// Integer division 10 / 4 gives a share of 2, and three beams take 6.
		bat.func_73660_a();
		// the share is 10 over all 4 takers (2); only the beams, of the highest priority, get it
		for(EnumFacing f : beams)
		{
			assertEquals(2, ((TileEntityBeam) w.func_175625_s(c.func_177972_a(f))).getPower());
		}
		assertEquals(0, ((TileEntityWire) w.func_175625_s(c.func_177972_a(EnumFacing.SOUTH))).getPower());
		// 10 minus the 6 handed out leaves 4 in the battery.
		assertEquals(4, bat.getPower());
	}
	
	@Test
	public void cableAmongCablesKeepsItsPower()
	{
		BlockPos c = new BlockPos(500, 80, 0);
		place(c, FPBlocks.wire, 0);
		place(c.func_177982_a(1, 0, 0), FPBlocks.wire, 0);
		place(c.func_177982_a(-1, 0, 0), FPBlocks.wire, 0);
		TileEntityWire mid = (TileEntityWire) w.func_175625_s(c);
		mid.setPower(50);
		// With cables on both sides and nothing else, the middle cable's update passes none of its
		// 50 on.
		mid.func_73660_a();
		assertEquals(50, mid.getPower());
		assertEquals(0, ((TileEntityWire) w.func_175625_s(c.func_177982_a(1, 0, 0))).getPower());
	}
	
	@Test
	public void supportPointsReachTheFirstUsersOfTheNetwork()
	{
		BlockPos c = new BlockPos(600, 80, 0);
		place(c, FPBlocks.industrialNeonFurnace, 0);
		for(int i=1;i<=4;i++)
		{
			// Cables of meta 3 run from x+1 to x+4; furnaces sit above the first and third cable
			// and one past the end of the line.
			place(c.func_177982_a(i, 0, 0), FPBlocks.wire, 3);
		}
		BlockPos near = c.func_177982_a(1, 1, 0), mid = c.func_177982_a(3, 1, 0), far = c.func_177982_a(5, 0, 0);
		place(near, FPBlocks.industrialNeonFurnace, 0);
		place(mid, FPBlocks.industrialNeonFurnace, 0);
		place(far, FPBlocks.industrialNeonFurnace, 0);
		ITileSupportAble base = (ITileSupportAble) w.func_175625_s(c);
		// Two points to hand out; the base, the near and the mid furnace end with 0, 1 and 1, so
		// the far furnace at the line's end gets none.
		base.addSupport(2);
		
		// the base is a user itself: it gives itself one point and takes it back
		FPBlocks.sendSupportPoints(w, c, base);
		assertEquals(0, base.getSupport());
		assertEquals(1, ((ITileSupportAble) w.func_175625_s(near)).getSupport());
		assertEquals(1, ((ITileSupportAble) w.func_175625_s(mid)).getSupport());
		assertEquals(0, ((ITileSupportAble) w.func_175625_s(far)).getSupport());
	}
}
