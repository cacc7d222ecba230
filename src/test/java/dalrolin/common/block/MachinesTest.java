/*
 * Exercises the battery box, assembly table, beam, techtable, space door, plasma generator and
 * protonen collector inside a running server world. Each test places its block at its own x
 * coordinate, fills slots, advances the world one tick at a time and asserts on power, slot
 * contents or block metadata. The server and overworld are created once in start and kept in
 * static fields, so every test shares that one world and relies on start having run. The helpers
 * place a block and return its tile, read a battery's neon charge, and load the two module slots
 * of a machine.
 */
package dalrolin.common.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import dalrolin.common.FPMain;
import dalrolin.common.block.machines.TileEntityPlasmaGenerator;
import dalrolin.common.block.machines.TileEntityProtonenColektor;
import dalrolin.common.block.machines.TileEntityMachineBase;
import dalrolin.common.crafting.AssemblyDualRecipe;
import dalrolin.common.crafting.AssemblyRecipe;
import dalrolin.common.crafting.FPAssemblyManager;
import dalrolin.common.gui.ContainerAssemblyTable;
import dalrolin.common.item.FPItems;
import dalrolin.common.item.ItemBaterie;
import dalrolin.common.item.ItemCore;
import dalrolin.common.item.ItemSupportCell;
import dalrolin.common.research.CustomPlayerData;
import dalrolin.common.research.ResearchManager;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Battery box, assembly table, beam/techtable/space door, plasma generator,
 * protonen collector.
 */
public class MachinesTest
{
	/**
	 * Set by start before any test runs; all tests place their blocks into this server's
	 * overworld, each at a different x.
	 */
	static MinecraftServer server;
	static World w;
	
	@BeforeClass
	public static void start()
	{
		server = Loader.launch(Side.CLIENT, FPMain.class);
		// Dimension 0 is the overworld; every test in this class builds there.
		w = server.func_71218_a(0);
	}
	
	/**
	 * Sets the block's default state at pos and returns the tile entity there, cast unchecked to
	 * the caller's variable type; a mismatch surfaces as a ClassCastException at the caller's
	 * assignment.
	 */
	private static <T> T place(BlockPos pos, Block b)
	{
		w.func_175656_a(pos, b.func_176223_P());
		return (T) w.func_175625_s(pos);
	}
	
	/**
	 * Reads the charge through the registered battery item, so any stack passed here is treated as
	 * that item.
	 */
	private static int neon(ItemStack it)
	{
		return ((ItemBaterie) FPItems.baterie).getNeon(it);
	}
	
	/**
	 * Puts a core in slot 9 and ram in slot 10; the generator and collector tests call this before
	 * their first tick.
	 */
	private static void modules(TileEntityMachineBase m)
	{
		m.getInventory().func_70299_a(9, new ItemStack(FPItems.core, 1, 0));
		m.getInventory().func_70299_a(10, new ItemStack(FPItems.ram, 1, 0));
	}
	
	@Test
	public void batteryBoxKeepsQuarterToThreeQuartersChargesSlotsAndShowsFill()
	{
		// The world capacity is 6000 here, so the 25% and 75% bands fall at 1500 and 4500.
		BlockPos pos = new BlockPos(2000, 80, 0);
		TileEntityBaterieBox box = place(pos, FPBlocks.baterieBox);
		ItemStack buffer = new ItemStack(FPItems.baterie);
		box.func_70299_a(2, buffer);
		// Power 0 is under 1500, so this tick draws from the buffer in slot 2: the box goes 0 to
		// 10 and the battery 1000 to 990.
		w.func_72835_b();
		// below 25%: ten units a tick out of the buffer
		assertEquals(10, box.getPower());
		assertEquals(990, neon(buffer));
		// 3000 lies between 1500 and 4500, so this tick moves nothing either way.
		box.setPower(3000);
		w.func_72835_b();
		assertEquals(3000, box.getPower());
		// above 75%: ten units a tick into the buffer
		box.setPower(5000);
		w.func_72835_b();
		assertEquals(4990, box.getPower());
		assertEquals(1000, neon(buffer));
		// a battery never goes above full
		((ItemBaterie) FPItems.baterie).addNeon(buffer, 5);
		assertEquals(1000, neon(buffer));
		
		box.func_70299_a(2, null);
		box.setPower(2329);
		// With no buffer and 2329 inside the middle band, twenty ticks leave the box power as it
		// is, which the assertion after the next tick relies on.
		for(int i=0;i<20;i++)
			w.func_72835_b();
		// Damage 1000 makes an empty battery and damage 0 a full one; one tick moves 29 from the
		// full one in slot 1 to the empty one in slot 0 without touching the box's own 2329.
		ItemStack empty = new ItemStack(FPItems.baterie, 1, 1000);
		ItemStack full = new ItemStack(FPItems.baterie);
		box.func_70299_a(0, empty);
		box.func_70299_a(1, full);
		w.func_72835_b();
		assertEquals(29, neon(empty));
		assertEquals(971, neon(full));
		assertEquals(2329, box.getPower());
		// 2329 of 6000 is fill 3, shown as 2: meta mode + 6
		assertEquals(6, FPBlocks.baterieBox.func_176201_c(w.func_180495_p(pos)));
	}
	
	@Test
	public void assemblyTableShowsOutputToItsUserAndUsesInputsWhenTaken()
	{
		// Every research is added by id from 0 up to the count, so no recipe output can be hidden
		// for lack of research.
		EntityPlayerMP pl = server.loginPlayer("Assembler");
		CustomPlayerData data = CustomPlayerData.getDataFromPlayer(pl);
		for(int i=0;i<ResearchManager.getResearchCount();i++)
			data.addResearchUnsafe(ResearchManager.getById(i));
		BlockPos pos = new BlockPos(2010, 80, 0);
		TileEntityAssemblyTable t = place(pos, FPBlocks.AssemblyTable);
		ItemStack cell = new ItemStack(FPItems.supportCell);
		((ItemSupportCell) FPItems.supportCell).addSupport(cell, 10);
		// Slot 0 holds a battery and slot 4 a support cell with 10 points; slots 1 to 3 are the
		// recipe inputs and slot 5 the output.
		t.func_70299_a(0, new ItemStack(FPItems.baterie));
		t.func_70299_a(4, cell);
		t.func_70299_a(1, new ItemStack(Items.field_151137_ax));
		t.func_70299_a(2, new ItemStack(FPBlocks.cristal, 1, 12));
		t.func_70299_a(3, new ItemStack(Items.field_151042_j));
		w.func_72835_b();
		// Nobody has the table open yet, so the tick shows no output.
		assertNull(t.func_70301_a(5));
		
		// Right-clicking opens the table's container for the player and records them as the
		// table's user.
		FPBlocks.AssemblyTable.func_180639_a(w, pos, w.func_180495_p(pos), pl, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
		assertTrue(pl.field_71070_bA instanceof ContainerAssemblyTable);
		assertTrue(t.user == pl);
		// Four ticks raise both power and AI to 5.
		for(int i=0;i<4;i++)
			w.func_72835_b();
		assertEquals(5, t.power);
		assertEquals(5, t.AI);
		ItemStack out = t.func_70301_a(5);
		// a standard core (power 3) plus a roll below 5 + 5
		assertTrue(out.func_77973_b() == FPItems.core);
		int power = ItemCore.getCorePower(out);
		assertTrue(power >= 3 && power < 13);
		
		// Clicking output slot 5 puts the output on the player's cursor and uses up the three
		// inputs and both counters.
		pl.field_71070_bA.func_75144_a(5, 0, 0, pl);
		assertTrue(pl.field_71071_by.func_70445_o() == out);
		assertNull(t.func_70301_a(1));
		assertNull(t.func_70301_a(2));
		assertNull(t.func_70301_a(3));
		assertEquals(0, t.power);
		assertEquals(0, t.AI);
		
		// Closing the container clears the table's user.
		pl.field_71070_bA.func_75134_a(pl);
		assertNull(t.user);
	}
	
	@Test
	public void assemblyTableShowsNoOutputItsUserHasNotResearched()
	{
		// Registers a string-to-techtable recipe in the shared manager; it stays registered for
		// every test that runs afterwards in this JVM.
		FPAssemblyManager.instance.addRecipe(new AssemblyRecipe(new ItemStack(FPBlocks.techtable), new ItemStack[]{new ItemStack(Items.field_151007_F)}));
		EntityPlayerMP pl = server.loginPlayer("Apprentice");
		BlockPos pos = new BlockPos(2012, 80, 0);
		TileEntityAssemblyTable t = place(pos, FPBlocks.AssemblyTable);
		t.func_70299_a(1, new ItemStack(Items.field_151137_ax));
		t.func_70299_a(2, new ItemStack(Items.field_151042_j));
		FPBlocks.AssemblyTable.func_180639_a(w, pos, w.func_180495_p(pos), pl, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
		w.func_72835_b();
		// Redstone and iron give ram, which this player may see without research.
		assertTrue(t.func_70301_a(5).func_77973_b() == FPItems.ram);
		// string makes a techtable, which needs research the player lacks
		t.func_70299_a(1, new ItemStack(Items.field_151007_F));
		t.func_70299_a(2, null);
		w.func_72835_b();
		assertNull(t.func_70301_a(5));
	}
	
	/**
	 * The output's power depends on a random roll, so the check is repeated fifty times and only
	 * the range is asserted.
	 */
	@Test
	public void dualRecipeSumsCorePowersMinusARollBelowTheLargest()
	{
		// Cores of meta 0 and 1 sit in slots 0 and 2 with slot 1 empty; the recipe still matches.
		ItemStack[] in = {new ItemStack(FPItems.core, 1, 0), null, new ItemStack(FPItems.core, 1, 1)};
		AssemblyRecipe rec = FPAssemblyManager.instance.getMatchingRecipe(in);
		assertTrue(rec instanceof AssemblyDualRecipe);
		for(int i=0;i<50;i++)
		{
			ItemStack out = rec.getOutput(in);
			// The output always has damage 1.
			assertEquals(1, out.func_77952_i());
			// 3 + 5 minus 0 to 4
			int p = ItemCore.getCorePower(out);
			assertTrue(p >= 4 && p <= 8);
		}
		// Using the items consumes both cores, nulling their array entries.
		rec.useItems(in);
		assertNull(in[0]);
		assertNull(in[2]);
		// an extra item in a free slot matches no recipe
		assertNull(FPAssemblyManager.instance.getMatchingRecipe(new ItemStack[]{new ItemStack(FPItems.core), new ItemStack(FPItems.core), new ItemStack(Items.field_151137_ax)}));
	}
	
	@Test
	public void beamCapsPowerTechtableSlotsSpaceDoorRenderBox()
	{
		TileEntityBeam beam = place(new BlockPos(2020, 80, 0), FPBlocks.beam);
		// 150 fits under the cap of 200; adding 100 more returns false, yet the stored power ends
		// at 200, so the part that fits is kept.
		assertTrue(beam.addPower(150));
		assertFalse(beam.addPower(100));
		assertEquals(200, beam.getPower());
		TileEntityTechtable table = place(new BlockPos(2021, 80, 0), FPBlocks.techtable);
		// Techtable slot 9 rejects redstone while slot 10 accepts it.
		assertFalse(table.func_94041_b(9, new ItemStack(Items.field_151137_ax)));
		assertTrue(table.func_94041_b(10, new ItemStack(Items.field_151137_ax)));
		// For a door at x 2022, y 80, z 0 the render box spans x 2021 to 2024, starts at y 79 and
		// ends at z 2, one block below and west of the door, two beyond it east and south.
		TileEntitySpaceDoor door = place(new BlockPos(2022, 80, 0), FPBlocks.spacedoor);
		AxisAlignedBB bb = door.getRenderBoundingBox();
		assertEquals(2021, bb.field_72340_a, 0);
		assertEquals(79, bb.field_72338_b, 0);
		assertEquals(2024, bb.field_72336_d, 0);
		assertEquals(2, bb.field_72334_f, 0);
	}
	
	@Test
	public void plasmaGeneratorBurnsFoodWithCrystalIntoPowerAndNeonDust()
	{
		TileEntityPlasmaGenerator gen = place(new BlockPos(2030, 80, 0), FPBlocks.plasmaGenerator);
		modules(gen);
		// bread: 5 food * 100 * 0.6 saturation; coal is no fuel here
		assertEquals(300, gen.getItemFuel(new ItemStack(Items.field_151025_P)));
		assertEquals(0, gen.getItemFuel(new ItemStack(Items.field_151044_h)));
		// Two bread and two crystals of meta 3 go into slots 0 and 1; one tick uses one bread, as
		// the stack then holds 1.
		gen.func_70299_a(0, new ItemStack(Items.field_151025_P, 2));
		gen.func_70299_a(1, new ItemStack(FPBlocks.cristal, 2, 3));
		w.func_72835_b();
		// a retium crystal triples the 300: 900, of which 20 burn per tick
		assertEquals(880, gen.getProgress());
		assertEquals(20, gen.getPower());
		assertEquals(1, gen.func_70301_a(0).field_77994_a);
		// ticks starts at 1 to count the tick already run; the loop zeroes power before each
		// further tick until slot 2 fills or about 400 ticks pass. A timeout does not fail here:
		// the dust checks below then fail on a null stack.
		int ticks = 1;
		while(gen.func_70301_a(2) == null && ticks++ < 400)
		{
			gen.setPower(0);
			w.func_72835_b();
		}
		ItemStack dust = gen.func_70301_a(2);
		assertTrue(dust.func_77969_a(OreDictionary.getOres("dustNeon").get(0)));
		assertEquals(1, dust.field_77994_a);
	}
	
	@Test
	public void protonenCollectorChargesItsBatteryFromSkyLight()
	{
		// World time 6000 is midday, and the collector sits at y 200, so its sky light is full at
		// 15.
		w.func_72912_H().func_76068_b(6000);
		TileEntityProtonenColektor col = place(new BlockPos(2040, 200, 0), FPBlocks.protonenCollektor);
		modules(col);
		// Damage 1000 is an empty battery, so the single point it gets shows as neon 1.
		ItemStack bat = new ItemStack(FPItems.baterie, 1, 1000);
		col.func_70299_a(0, bat);
		w.func_72835_b();
		// (5 + sky light 15) at 25% without a chip, one of it into the battery
		assertEquals(5F, col.power, 0F);
		assertEquals(4, col.getPower());
		assertEquals(1, neon(bat));
	}
}
