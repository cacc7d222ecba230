/*
 * Runs the block breaker, block placer, industrial neon furnace and opti bench on world ticks in a
 * server started once. Machines are set into the world and their tile entities fetched with a cast
 * to the caller's type; some get a core, RAM and 1000 energy. Redstone is driven by removing and
 * re-setting SOURCE above them with a tick in between, giving an off-then-on edge. Each test works
 * at its own x coordinate from 2100 to 2150, so machines never see one another. Two tests add
 * shaped recipes to the global registry before building a bench.
 */
package dalrolin.common.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import dalrolin.common.FPMain;
import dalrolin.common.block.machines.TileEntityIndustrialNeonFurnace;
import dalrolin.common.block.machines.TileEntityMachineBase;
import dalrolin.common.block.machines.TileEntityOptiBench;
import dalrolin.common.item.FPItems;
import dalrolin.common.item.ItemSupportCell;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCrops;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.ShapedOreRecipe;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Block breaker, block placer, industrial neon furnace, opti bench.
 */
public class MachinesIITest
{
	static World w;
	
	/** gives full redstone power to every side, as a redstone block does */
	static final Block SOURCE = new Block(Material.field_151576_e)
	{
		@Override
		public int func_180656_a(IBlockAccess world, BlockPos pos, IBlockState state, EnumFacing side)
		{
			// Answers 15 for every side and state, so a machine below reads full power wherever it
			// looks.
			return 15;
		}
	};
	
	@BeforeClass
	public static void start()
	{
		w = Loader.launch(Side.CLIENT, FPMain.class).func_71218_a(0);
	}
	
	private static <T> T place(BlockPos pos, IBlockState state)
	{
		w.func_175656_a(pos, state);
		// The cast is unchecked: the variable the caller assigns to decides the expected tile
		// class, and a mismatch fails with ClassCastException at that assignment.
		return (T) w.func_175625_s(pos);
	}
	
	private static void modules(TileEntityMachineBase m)
	{
		// The same module slots 9 and 10 as in the machine base tests.
		m.getInventory().func_70299_a(9, new ItemStack(FPItems.core, 1, 0));
		m.getInventory().func_70299_a(10, new ItemStack(FPItems.ram, 1, 0));
		m.setPower(1000);
	}
	
	private static void pulse(BlockPos source)
	{
		// Removing the source and ticking lets the machine see no power before the source returns.
		// The second tick therefore brings a rising edge even if a source already stood there.
		w.func_175698_g(source);
		w.func_72835_b();
		w.func_175656_a(source, SOURCE.func_176223_P());
		w.func_72835_b();
	}
	
	private static int count(IInventory inv)
	{
		int n = 0;
		for(int i=0;i<inv.func_70302_i_();i++)
			n += inv.func_70301_a(i) == null ? 0 : inv.func_70301_a(i).field_77994_a;
		return n;
	}
	
	@Test
	public void breakerBreaksOnRisingEdgeAndOutputsBehind()
	{
		BlockPos pos = new BlockPos(2100, 80, 0);
		// The meta is EAST's index, so the breaker faces east; the chest set west of it is the
		// side behind.
		TileEntityBlockBreaker br = place(pos, FPBlocks.blockBreaker.func_176203_a(EnumFacing.EAST.func_176745_a()));
		IInventory chest = place(pos.func_177976_e(), FPBlocks.wandrobe.func_176223_P());
		w.func_175656_a(pos.func_177974_f(), Blocks.field_150346_d.func_176223_P());
		pulse(pos.func_177984_a());
		assertTrue(w.func_175623_d(pos.func_177974_f()));
		// The broken dirt lands in the chest behind, and the breaker's slot 0 is left empty.
		assertEquals(1, count(chest));
		assertNull(br.func_70301_a(0));
		// power staying on is no new edge
		w.func_175656_a(pos.func_177974_f(), Blocks.field_150346_d.func_176223_P());
		w.func_72835_b();
		// The dirt set again under steady power, after one tick, is still there.
		assertTrue(w.func_180495_p(pos.func_177974_f()).func_177230_c() == Blocks.field_150346_d);
		// an edge that finds only air is spent too: a block set later needs a new pulse
		w.func_175698_g(pos.func_177974_f());
		pulse(pos.func_177984_a());
		w.func_175656_a(pos.func_177974_f(), Blocks.field_150346_d.func_176223_P());
		w.func_72835_b();
		// After an edge that found only air, dirt set next and ticked once also survives.
		assertTrue(w.func_180495_p(pos.func_177974_f()).func_177230_c() == Blocks.field_150346_d);
	}
	
	@Test
	public void breakerReachGrowsWithEfficiencyAndSkipsUnripeCrops()
	{
		BlockPos pos = new BlockPos(2110, 80, 0);
		TileEntityBlockBreaker br = place(pos, FPBlocks.blockBreaker.func_176203_a(EnumFacing.EAST.func_176745_a()));
		// far is two blocks east; with nothing in slot 1 the pulse leaves it standing.
		BlockPos far = pos.func_177982_a(2, 0, 0);
		w.func_175656_a(far, Blocks.field_150346_d.func_176223_P());
		pulse(pos.func_177984_a());
		assertTrue(w.func_180495_p(far).func_177230_c() == Blocks.field_150346_d);
		
		ItemStack pick = new ItemStack(Items.field_151042_j);
		NBTTagCompound ench = new NBTTagCompound();
		// One enchantment entry, id 32 at level 1, goes on the stack put in slot 1; after the next
		// pulse far is empty.
		ench.func_74777_a("id", (short) 32);
		ench.func_74777_a("lvl", (short) 1);
		NBTTagList list = new NBTTagList();
		list.func_74742_a(ench);
		pick.func_77982_d(new NBTTagCompound());
		pick.func_77978_p().func_74782_a("ench", list);
		br.func_70299_a(1, pick);
		pulse(pos.func_177984_a());
		assertTrue(w.func_175623_d(far));
		
		// an unripe crop at the end of the reach is left standing
		BlockCrops crop = new BlockCrops(){};
		// Meta 3 crops stand both in front and at far; only far's result is asserted.
		w.func_175656_a(pos.func_177974_f(), crop.func_176203_a(3));
		w.func_175656_a(far, crop.func_176203_a(3));
		pulse(pos.func_177984_a());
		assertTrue(w.func_180495_p(far) == crop.func_176203_a(3));
	}
	
	@Test
	public void placerUsesARandomStackOnTheBlockInFront()
	{
		BlockPos pos = new BlockPos(2120, 80, 0);
		TileEntityBlockPlacer placer = place(pos, FPBlocks.blockPlacer.func_176203_a(EnumFacing.EAST.func_176745_a()));
		// 3 dirt in slot 4, the only filled slot; one pulse places one in front and leaves 2.
		placer.func_70299_a(4, new ItemStack(Blocks.field_150346_d, 3));
		pulse(pos.func_177984_a());
		assertTrue(w.func_180495_p(pos.func_177974_f()).func_177230_c() == Blocks.field_150346_d);
		assertEquals(2, placer.func_70301_a(4).field_77994_a);
	}
	
	@Test
	public void neonFurnaceMakesItsOutputInElevenTicksForSupport()
	{
		TileEntityIndustrialNeonFurnace f = place(new BlockPos(2130, 80, 0), FPBlocks.industrialNeonFurnace.func_176223_P());
		modules(f);
		f.func_70299_a(0, new ItemStack(FPBlocks.sand, 5));
		f.func_70299_a(1, new ItemStack(FPBlocks.cristal, 1, 0));
		f.func_70299_a(3, new ItemStack(FPBlocks.neonsand, 62, 0));
		// 3 support is one short of the recipe's 4, so the tick leaves progress at 0.
		f.addSupport(3);
		w.func_72835_b();
		// the recipe costs 4 support
		assertEquals(0, f.getProgress(), 0F);
		f.addSupport(1);
		// Ten ticks with the full 4 support still leave slot 4 empty; the eleventh finishes the
		// craft.
		for(int i=0;i<10;i++)
			w.func_72835_b();
		assertNull(f.func_70301_a(4));
		w.func_72835_b();
		// 62 + 4 does not fit slot 3, so slot 4 takes it
		assertEquals(62, f.func_70301_a(3).field_77994_a);
		assertEquals(4, f.func_70301_a(4).field_77994_a);
		// The craft used 4 sand (5 to 1), the one crystal and all 4 support.
		assertEquals(1, f.func_70301_a(0).field_77994_a);
		assertNull(f.func_70301_a(1));
		assertEquals(0, f.getSupport());
	}
	
	@Test
	public void optiBenchSortsTheGridByBlueprintAndCrafts()
	{
		// Redstone above iron in a single column yields chip meta 3.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(FPItems.chip, 1, 3), "r", "i", 'r', Items.field_151137_ax, 'i', Items.field_151042_j));
		TileEntityOptiBench bench = place(new BlockPos(2140, 80, 0), FPBlocks.optiBench.func_176223_P());
		modules(bench);
		ItemStack bp = new ItemStack(FPItems.blueprint);
		NBTTagList grid = new NBTTagList();
		NBTTagCompound r = new ItemStack(Items.field_151137_ax).func_77955_b(new NBTTagCompound());
		// The blueprint wants redstone in grid slot 0 and iron in slot 3.
		r.func_74768_a("slot", 0);
		grid.func_74742_a(r);
		NBTTagCompound i = new ItemStack(Items.field_151042_j).func_77955_b(new NBTTagCompound());
		i.func_74768_a("slot", 3);
		grid.func_74742_a(i);
		bp.func_77982_d(new NBTTagCompound());
		bp.func_77978_p().func_74782_a("recipe", grid);
		bench.func_70299_a(10, bp);
		// Iron already sits in slot 3, while the redstone starts in slot 5 and has to be moved to
		// slot 0.
		bench.func_70299_a(3, new ItemStack(Items.field_151042_j, 2));
		bench.func_70299_a(5, new ItemStack(Items.field_151137_ax, 2));
		bench.func_70299_a(11, new ItemStack(FPItems.supportCell));
		// sorted on the 4th tick, crafted on the 14th, its support point handed on on the 15th
		for(int t=0;t<15;t++)
			w.func_72835_b();
		// After sorting and one craft, one of each input remains in its blueprint slot and the
		// chip sits in slot 9.
		assertNull(bench.func_70301_a(5));
		assertEquals(1, bench.func_70301_a(0).field_77994_a);
		assertEquals(1, bench.func_70301_a(3).field_77994_a);
		assertTrue(ItemStack.func_77989_b(bench.func_70301_a(9), new ItemStack(FPItems.chip, 1, 3)));
		// the craft's support point went into the cell
		assertEquals(1, ((ItemSupportCell) FPItems.supportCell).getSupport(bench.func_70301_a(11)));
	}
	
	@Test
	public void optiBenchSortingNeitherMakesNorLosesItems()
	{
		// One row of three redstone, so the blueprint's three slots all want redstone.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(FPItems.chip, 1, 2), "rrr", 'r', Items.field_151137_ax));
		TileEntityOptiBench bench = place(new BlockPos(2150, 80, 0), FPBlocks.optiBench.func_176223_P());
		ItemStack bp = new ItemStack(FPItems.blueprint);
		NBTTagList grid = new NBTTagList();
		for(int s=0;s<3;s++)
		{
			NBTTagCompound r = new ItemStack(Items.field_151137_ax).func_77955_b(new NBTTagCompound());
			r.func_74768_a("slot", s);
			grid.func_74742_a(r);
		}
		bp.func_77982_d(new NBTTagCompound());
		bp.func_77978_p().func_74782_a("recipe", grid);
		bench.func_70299_a(10, bp);
		// 191 over the blueprint's three slots: 64, 64 and 63 (no core, so no craft)
		bench.func_70299_a(0, new ItemStack(Items.field_151137_ax, 64));
		bench.func_70299_a(4, new ItemStack(Items.field_151137_ax, 64));
		bench.func_70299_a(5, new ItemStack(Items.field_151137_ax, 63));
		for(int t=0;t<6;t++)
			w.func_72835_b();
		assertEquals(64, bench.func_70301_a(0).field_77994_a);
		assertEquals(63, bench.func_70301_a(2).field_77994_a);
		// redstone counts slots 0 to 9, so 191 shows that sorting added and dropped nothing.
		assertEquals(191, redstone(bench));
		// 192 more than the three slots hold go to the free slots
		for(int s=6;s<9;s++)
			bench.func_70299_a(s, new ItemStack(Items.field_151137_ax, 64));
		for(int t=0;t<6;t++)
			w.func_72835_b();
		assertEquals(64, bench.func_70301_a(2).field_77994_a);
		// 191 + 192 = 383. Slot 2 rose from 63 to 64, and the other 191 added stay counted in
		// slots outside the blueprint's three.
		assertEquals(383, redstone(bench));
	}
	
	private static int redstone(TileEntityOptiBench bench)
	{
		// Sums slots 0 to 9 whatever they hold; in that test only redstone is put in.
		int n = 0;
		for(int s=0;s<10;s++)
			n += bench.func_70301_a(s) == null ? 0 : bench.func_70301_a(s).field_77994_a;
		return n;
	}
}
