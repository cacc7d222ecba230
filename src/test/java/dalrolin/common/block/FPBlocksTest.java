/*
 * Exercises the mod's registered blocks in one server that start launches once for the whole
 * class. The tests place item stacks through a shared player, break blocks and gather their drops,
 * and read metas, creative lists and meta names. They also dye with the airbrush and carry machine
 * contents across a break and a re-place. All helpers share the world, the player and the spot
 * counter, so start must run before any test. Tests that touch the world take new positions from
 * spot, so each test's blocks and dropped items stay apart from the others' in whatever order
 * JUnit runs them.
 */
package dalrolin.common.block;

import static org.junit.Assert.*;

import dalrolin.api.interfaces.IItemMetaSubtypes;
import dalrolin.common.FPMain;
import dalrolin.common.block.deco.BlockSlabBase;
import dalrolin.common.item.FPItems;
import dalrolin.common.item.ItemMetaMultiTex;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemSlab;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Placement/drops/creative lists/meta names, dyeing with the airbrush, machines
 * keeping their contents, on the blocks FPMain registers.
 */
public class FPBlocksTest
{
	static World w;
	static EntityPlayerMP pl;
	/**
	 * Shared by every test and only ever raised; spot adds 4 before using it, so the first spot is
	 * at x 1004, the next at 1008.
	 */
	static int x = 0;
	/**
	 * Used where a call needs a position but the state under test is passed in directly, so
	 * nothing has to stand there.
	 */
	static final BlockPos O = new BlockPos(0, 0, 0);

	@BeforeClass
	public static void start()
	{
		MinecraftServer server = Loader.launch(Side.CLIENT, FPMain.class);
		w = server.func_71218_a(0);
		// One player places, uses and breaks for all tests; place overwrites its yaw on each call,
		// so no test depends on a yaw left behind by another.
		pl = server.loginPlayer("BlocksTester");
	}

	/** A fresh spot high above the ground. */
	static BlockPos spot()
	{
		// Steps of 4 keep each spot's drop search apart from its neighbours': breakBlock searches
		// x 1003 to 1006 around spot 1004, and spot 1008 starts at 1007.
		x += 4;
		return new BlockPos(1000 + x, 200, 1000);
	}

	/** Places the stack at pos as the player looking at yaw does, clicking the given face. */
	static IBlockState place(ItemStack it, BlockPos pos, float yaw, EnumFacing face)
	{
		// The yaw is set first because the tests show it decides the placed meta. A failed
		// placement fails the test here instead of returning an unchanged state.
		pl.field_70177_z = yaw;
		assertTrue(it.func_77973_b().func_180614_a(it, pl, w, pos, face, 0.5F, 0.5F, 0.5F));
		// Returns the state actually stored at pos, so callers see what the block chose on
		// placement, not simply the item's damage.
		return w.func_180495_p(pos);
	}

	/** Breaks the block at pos and returns what dropped there. */
	static List<ItemStack> breakBlock(BlockPos pos)
	{
		w.func_175698_g(pos);
		List<ItemStack> drops = new ArrayList<ItemStack>();
		// The box runs from pos - 1 to pos + 2 on each axis, covering the block and its 26
		// neighbours; any item entity in that region is counted, not only those from this break.
		for(EntityItem e : w.<EntityItem>func_72872_a(EntityItem.class, new AxisAlignedBB(pos.func_177958_n() - 1, pos.func_177956_o() - 1, pos.func_177952_p() - 1, pos.func_177958_n() + 2, pos.func_177956_o() + 2, pos.func_177952_p() + 2)))
		{
			drops.add(e.func_92059_d());
			e.func_70106_y();
		}
		return drops;
	}

	static int meta(IBlockState state)
	{
		// Asks the state's own block for the meta, so the number compares directly with item
		// damages and with the metas given to func_176203_a.
		return state.func_177230_c().func_176201_c(state);
	}

	static List<Integer> creative(Block b)
	{
		List<ItemStack> l = new ArrayList<ItemStack>();
		// Every block is listed against tab_maschiens here, deco blocks included; only the damage
		// values are kept, in listing order, so tests can compare against literal lists such as 2,
		// 6, 10.
		b.func_149666_a(Item.func_150898_a(b), FPMain.tab_maschiens, l);
		List<Integer> metas = new ArrayList<Integer>();
		for(ItemStack it : l)
			metas.add(it.func_77952_i());
		return metas;
	}

	@Test
	public void registeredUnderTheirNamesWithItems()
	{
		// Both blocks are looked up by their registry names in the fp domain and must be the very
		// instances FPBlocks holds.
		assertSame(FPBlocks.flashserver, Block.field_149771_c.func_82594_a(new ResourceLocation("fp", "flash_server")));
		assertSame(FPBlocks.monorailStation, Block.field_149771_c.func_82594_a(new ResourceLocation("fp", "monorail_station")));
		assertTrue(Item.func_150898_a(FPBlocks.forscherBlock) instanceof ItemMetaMultiTex);
		assertTrue(Item.func_150898_a(FPBlocks.eisenleiter) instanceof ItemBlock);
		assertNotNull(Item.func_150898_a(FPBlocks.colorIronSlabTop));
		// the sixteen stairs share a name but get their own registry names and items
		assertNotSame(Item.func_150898_a(FPBlocks.colorIronStair0), Item.func_150898_a(FPBlocks.colorIronStair1));
	}

	@Test
	public void machinesPlaceWithGroupAndFacingAndDropTheirGroup()
	{
		// damage 6 is group 4; yaw 90 is quarter turn 1
		BlockPos p = spot();
		// Worked sum for the whole test: meta = group + quarter turn. Here 4 + 1 = 5. Below,
		// forscher damage 10 at yaw 180 gives 8 + 2 = 10, and modul2 damage 9 at yaw 270 gives 8 +
		// 3 = 11.
		assertEquals(5, meta(place(new ItemStack(FPBlocks.flashserver, 1, 6), p, 90F, EnumFacing.UP)));
		List<ItemStack> d = breakBlock(p);
		assertEquals(1, d.size());
		// Breaking yields exactly one stack, whose damage is group + 2: 6 for group 4 here, 10 for
		// modul2's group 8.
		assertEquals(6, d.get(0).func_77952_i());
		assertFalse(d.get(0).func_77942_o());

		p = spot();
		assertEquals(10, meta(place(new ItemStack(FPBlocks.forscherBlock, 1, 10), p, 180F, EnumFacing.UP)));
		p = spot();
		assertEquals(11, meta(place(new ItemStack(FPBlocks.modul2, 1, 9), p, 270F, EnumFacing.UP)));
		assertEquals(10, breakBlock(p).get(0).func_77952_i());

		p = spot();
		// The furnace stack has damage 0, so its meta is the turn alone, 2 at yaw 180, and it
		// drops back as damage 0.
		assertEquals(2, meta(place(new ItemStack(FPBlocks.industrieOfen), p, 180F, EnumFacing.UP)));
		assertEquals(0, breakBlock(p).get(0).func_77952_i());

		// the fuel cell takes the axis of the clicked face
		p = spot();
		// Yaw is 0 for both placements, so only the clicked face changes the meta: EAST gives 0
		// and SOUTH gives 2, yet the cell drops as damage 0.
		assertEquals(0, meta(place(new ItemStack(FPBlocks.fuelcell), p, 0F, EnumFacing.EAST)));
		p = spot();
		assertEquals(2, meta(place(new ItemStack(FPBlocks.fuelcell), p, 0F, EnumFacing.SOUTH)));
		assertEquals(0, breakBlock(p).get(0).func_77952_i());

		// The creative list holds group + 2 for the groups 0, 4 and 8. getMetaName(6) ends in _1,
		// matching 6's place at index 1 in that list.
		assertEquals(java.util.Arrays.asList(2, 6, 10), creative(FPBlocks.flashserver));
		assertEquals("flash_server_1", ((BlockFlashServer)FPBlocks.flashserver).getMetaName(6));
		assertEquals("modul_2_g", ((BlockModul)FPBlocks.modul2).getMetaName(5));
	}

	@Test
	public void otherBlocksMetasAndDrops()
	{
		// monorail station: +6 while loading, full power while loading
		BlockMonorailStation st = (BlockMonorailStation) FPBlocks.monorailStation;
		// Meta 9 is the loading offset 6 on top of base meta 3. It reads as ASCENDING_WEST and
		// encodes back to 9.
		IBlockState s = st.func_176203_a(9);
		assertTrue((Boolean)s.func_177229_b(BlockMonorailStation.loading));
		assertEquals(EnumMonorailStates.ASCENDING_WEST, s.func_177229_b(BlockMonoRailBasic.State_bendless));
		assertEquals(9, st.func_176201_c(s));
		assertEquals(15, st.func_180656_a(w, O, s, EnumFacing.UP));
		// a station laid between rails stays straight, a basic rail bends
		BlockPos p = spot();
		// Rails are set north and east of p before each placement, so the placed block sees two
		// neighbours at a right angle. The basic rail joins both, while the station ignores them
		// and stays straight.
		w.func_175656_a(p.func_177978_c(), FPBlocks.monorail.func_176223_P());
		w.func_175656_a(p.func_177974_f(), FPBlocks.monorail.func_176223_P());
		assertEquals(EnumMonorailStates.NORTH_EAST.getMeta(), meta(place(new ItemStack(FPBlocks.monorail), p, 0F, EnumFacing.UP)));
		// The rail is removed so the station is placed into the same spot with the same two
		// neighbours.
		w.func_175698_g(p);
		assertEquals(EnumMonorailStates.NORTH_SOUTH.getMeta(), meta(place(new ItemStack(FPBlocks.monorailStation), p, 0F, EnumFacing.UP)));

		// an unripe glowmelo drops nothing, a ripe one its item
		assertNull(FPBlocks.glowmelo.func_180660_a(FPBlocks.glowmelo.func_176203_a(3), w.field_73012_v, 0));
		// Meta 3 is below ripeness and gives no item; meta 6 gives the glowmelo block's own item.
		assertSame(Item.func_150898_a(FPBlocks.glowmelo), FPBlocks.glowmelo.func_180660_a(FPBlocks.glowmelo.func_176203_a(6), w.field_73012_v, 0));

		// wire variants drop as their cable type
		assertEquals(3, FPBlocks.wire.func_180651_a(FPBlocks.wire.func_176203_a(6)));
		// Meta 6 drops as cable type 3 and meta 8 as type 1.
		assertEquals(1, FPBlocks.wire.func_180651_a(FPBlocks.wire.func_176203_a(8)));
		// a grate is dug, its meta 1 form not
		p = spot();
		w.func_175656_a(p, FPBlocks.metalGitterBlock.func_176223_P());
		assertTrue(FPBlocks.metalGitterBlock.func_180647_a(pl, w, p) > 0F);
		// The same position is overwritten with meta 1, whose dig value is exactly -1 rather than
		// a positive progress.
		w.func_175656_a(p, FPBlocks.metalGitterBlock.func_176203_a(1));
		assertEquals(-1F, FPBlocks.metalGitterBlock.func_180647_a(pl, w, p), 0F);

		// deco block, slab half and stair keep their variant on the item
		p = spot();
		assertEquals(7, meta(place(new ItemStack(FPBlocks.colorIron, 1, 7), p, 0F, EnumFacing.UP)));
		// The half slab stored at meta 10 drops as damage 2, the last of the three variants its
		// creative list shows.
		assertEquals(2, FPBlocks.metalSlap0.func_180651_a(FPBlocks.metalSlap0.func_176203_a(10)));
		// Colour blocks and colour panes both list one entry per dye colour.
		assertEquals(16, creative(FPBlocks.colorIron).size());
		assertEquals(16, creative(FPBlocks.colorGitterPane).size());
		assertEquals(java.util.Arrays.asList(0, 1, 2), creative(FPBlocks.metalSlap0));
		assertEquals("metal_slab_gitter", ((IItemMetaSubtypes)FPBlocks.metalSlap0).getMetaName(1));
		// an off lamp beside a loading station (full power) turns on, and off when the power goes
		p = spot();
		// The station is set after the lamp, at meta 6, which is the loading offset on base meta 0
		// and so gives full power. The lamp then turns into the on block with the same meta 4, and
		// returns to the off block when the station is removed.
		w.func_175656_a(p, FPBlocks.colorNeonLamp_off.func_176203_a(4));
		w.func_175656_a(p.func_177974_f(), FPBlocks.monorailStation.func_176203_a(6));
		assertSame(FPBlocks.colorNeonLamp_on.func_176203_a(4), w.func_180495_p(p));
		w.func_175698_g(p.func_177974_f());
		assertSame(FPBlocks.colorNeonLamp_off.func_176203_a(4), w.func_180495_p(p));
		// crystals drop the first meta of their kind, the one the ore names use
		assertEquals(3, FPBlocks.cristal.func_180651_a(FPBlocks.cristal.func_176203_a(5)));
	}

	@Test
	public void twoHalfSlabsOfOneVariantMakeTheDoubleBlock()
	{
		BlockPos p = spot();
		// Both placements target the same p with face UP. The second joins the bottom half already
		// there and turns it into metalSlap1 carrying variant 1.
		IBlockState bottom = place(new ItemStack(FPBlocks.metalSlap0, 1, 1), p, 0F, EnumFacing.UP);
		assertEquals(BlockSlab.EnumBlockHalf.BOTTOM, bottom.func_177229_b(BlockSlab.field_176554_a));
		IBlockState full = place(new ItemStack(FPBlocks.metalSlap0, 1, 1), p, 0F, EnumFacing.UP);
		assertSame(FPBlocks.metalSlap1, full.func_177230_c());
		assertEquals(1, FPBlocks.metalSlap1.func_180651_a(full));
		// a colour slab joins into the full colour block of its colour
		p = spot();
		place(new ItemStack(FPBlocks.colorIronSlabBottom, 1, 5), p, 0F, EnumFacing.UP);
		// A colour slab of damage 5 joins into colorIron at meta 5, not into a separate
		// double-slab block.
		assertSame(FPBlocks.colorIron.func_176203_a(5), place(new ItemStack(FPBlocks.colorIronSlabBottom, 1, 5), p, 0F, EnumFacing.UP));
	}

	@Test
	public void slabBaseKeepsItsOwnFormAndPlacesAHalf()
	{
		// Built outside the registry, differing only in the double flag that func_176552_j
		// reports.
		BlockSlabBase full = new BlockSlabBase(true, Material.field_151576_e), half = new BlockSlabBase(false, Material.field_151576_e);
		assertTrue(full.func_176552_j());
		assertFalse(half.func_176552_j());
		BlockPos p = spot();
		// The item's half and full blocks are these unregistered instances, so the join is shown
		// to work without registration. Damage 3 and a stack of 2 allow two placements from one
		// stack.
		ItemStack it = new ItemStack(new ItemSlab(half, half, full), 2, 3);
		assertEquals(BlockSlab.EnumBlockHalf.BOTTOM, place(it, p, 0F, EnumFacing.UP).func_177229_b(BlockSlab.field_176554_a));
		assertSame(full, place(it, p, 0F, EnumFacing.UP).func_177230_c());
	}

	/** Uses the stack on the block at pos as the player right-clicking its top does. */
	static boolean use(ItemStack it, BlockPos pos)
	{
		return it.func_77973_b().func_180614_a(it, pl, w, pos, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
	}

	@Test
	public void airbrushDyesAndCleansMetalBlockAndStair()
	{
		List<ItemStack> brushes = new ArrayList<ItemStack>();
		// 17 stacks: one per dye colour, indexed by that colour's meta, then the cleaning brush at
		// index 16.
		FPItems.airbrush.func_150895_a(FPItems.airbrush, FPMain.tab_items, brushes);
		assertEquals(17, brushes.size());
		ItemStack red = brushes.get(EnumDyeColor.RED.func_176765_a()), clean = brushes.get(16);

		BlockPos p = spot();
		place(new ItemStack(FPBlocks.erzBlocke, 1, 4), p, 0F, EnumFacing.UP);
		assertTrue(use(red, p));
		// Red dye turns the ore block into colorIron with red's meta. Cleaning restores erzBlocke
		// at meta 4, so the original block and meta survive the round trip.
		assertSame(FPBlocks.colorIron.func_176203_a(EnumDyeColor.RED.func_176765_a()), w.func_180495_p(p));
		assertTrue(use(clean, p));
		assertSame(FPBlocks.erzBlocke.func_176203_a(4), w.func_180495_p(p));

		p = spot();
		IBlockState stair = place(new ItemStack(FPBlocks.metalTreppe), p, 90F, EnumFacing.UP);
		assertTrue(use(red, p));
		// The stair becomes red's colour stair but keeps its facing, and cleaning gives back
		// exactly the placed state.
		assertSame(FPBlocks.colorIronStairs[EnumDyeColor.RED.func_176765_a()], w.func_180495_p(p).func_177230_c());
		assertEquals(stair.func_177229_b(BlockStairs.field_176309_a), w.func_180495_p(p).func_177229_b(BlockStairs.field_176309_a));
		assertTrue(use(clean, p));
		assertSame(stair, w.func_180495_p(p));

		p = spot();
		w.func_175656_a(p, Blocks.field_150348_b.func_176223_P());
		// Vanilla stone is refused: use returns false and the state stays the same instance.
		assertFalse(use(red, p));
		assertSame(Blocks.field_150348_b.func_176223_P(), w.func_180495_p(p));
	}

	@Test
	public void brokenMachineKeepsItsContentsWhenPlacedAgain()
	{
		BlockPos p = spot();
		place(new ItemStack(FPBlocks.flashserver, 1, 2), p, 0F, EnumFacing.UP);
		TileEntityFlashServer tile = (TileEntityFlashServer) w.func_175625_s(p);
		// Slot 3 gets 5 stone.
		tile.func_70299_a(3, new ItemStack(Blocks.field_150348_b, 5));
		// a stack that carries a saved machine itself is dropped on its own, not nested
		ItemStack saved = new ItemStack(FPBlocks.forscherBlock, 1, 2);
		saved.func_77982_d(new net.minecraft.nbt.NBTTagCompound());
		saved.func_77978_p().func_74782_a("tile", new net.minecraft.nbt.NBTTagCompound());
		tile.func_70299_a(4, saved);

		List<ItemStack> d = breakBlock(p);
		// Two drops: the server with its saved contents, and separately the stack that was in slot
		// 4. Their order isn't fixed, so the server's stack is picked by its item.
		assertEquals(2, d.size());
		ItemStack machine = d.get(0).func_77973_b() == Item.func_150898_a(FPBlocks.flashserver) ? d.get(0) : d.get(1);
		assertTrue(machine.func_77978_p().func_74764_b("tile"));

		BlockPos q = spot();
		// The dropped server stack is placed at a new position q.
		IBlockState placed = place(machine, q, 0F, EnumFacing.UP);
		TileEntityFlashServer again = (TileEntityFlashServer) w.func_175625_s(q);
		// Placing the dropped stack restores slot 3's five stone and leaves slot 4 empty, since
		// that stack dropped on its own. The restored tile reports q, not p, as its position.
		assertEquals(5, again.func_70301_a(3).field_77994_a);
		assertNull(again.func_70301_a(4));
		assertEquals(q, again.func_174877_v());
		// The state the block derives for q reads slot2 from the restored inventory.
		assertTrue((Boolean)placed.func_177230_c().func_176221_a(placed, w, q).func_177229_b(BlockFlashServer.slot2));
	}

	@Test
	public void filledIndustrialFurnacePlacedFacingEastKeepsItsContents()
	{
		BlockPos p = spot();
		place(new ItemStack(FPBlocks.industrieOfen), p, 0F, EnumFacing.UP);
		((TileEntityIndustryalFurnace) w.func_175625_s(p)).func_70299_a(3, new ItemStack(Blocks.field_150348_b, 7));
		BlockPos q = spot();
		// The furnace is placed again from its own drop at yaw 270 instead of 0, and slot 3 still
		// holds its 7 stone.
		place(breakBlock(p).get(0), q, 270F, EnumFacing.UP);
		assertEquals(7, ((TileEntityIndustryalFurnace) w.func_175625_s(q)).func_70301_a(3).field_77994_a);
	}

	@Test
	public void eachHoldingBlockBuildsItsOwnMetaProperty()
	{
		// pmm is read while the super constructor builds the states: 12 metas x 16 slot flags for
		// the flash server, 3 for the fuel cell
		assertEquals(12 * 16, FPBlocks.flashserver.func_176194_O().func_177619_a().size());
		assertEquals(3, FPBlocks.fuelcell.func_176194_O().func_177619_a().size());
		// Battery box meta 14 round-trips through state and back.
		assertEquals(14, FPBlocks.baterieBox.func_176201_c(FPBlocks.baterieBox.func_176203_a(14)));
	}

	@Test
	public void leavesKeepTheLightVariantOnlyInSubtypeZero()
	{
		Map<IBlockState, ModelResourceLocation> m = ModelLoader.customStateMappers.get(FPBlocks.leaves).func_178130_a(FPBlocks.leaves);
		// metas 2 and 3: subtype 0 and 1, both with LIGHT
		assertEquals(new ModelResourceLocation("fp:leaves", "light=true,subtype=0"), m.get(FPBlocks.leaves.func_176203_a(2)));
		// Meta 3 keeps its subtype, but its variant name carries no light part.
		assertEquals(new ModelResourceLocation("fp:leaves", "subtype=1"), m.get(FPBlocks.leaves.func_176203_a(3)));
		// The neon liquid maps its default state to the single variant fluid.
		assertEquals(new ModelResourceLocation("fp:neon_liquid", "fluid"), ModelLoader.customStateMappers.get(FPBlocks.neonLiquid).func_178130_a(FPBlocks.neonLiquid).get(FPBlocks.neonLiquid.func_176223_P()));
	}
}
