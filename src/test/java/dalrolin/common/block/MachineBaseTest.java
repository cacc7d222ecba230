/*
 * Drives machine tile entities directly in a server that start launches once. Modules and chips go
 * into fixed inventory slots, energy is set by hand, single update calls stand in for ticks, and
 * save/load round trips go into fresh tile entities. magnet builds the common fixture: an
 * electromagnet with a core in slot 9 and RAM in slot 10, from which the work, energy and
 * chipset-screen checks start. Tests that place blocks each use their own x coordinate (700, 800,
 * 900, 1000), so blocks and wires from one test never sit beside another's.
 */
package dalrolin.common.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import dalrolin.api.EnumLogistic;
import dalrolin.api.EnumLogisticMode;
import dalrolin.common.FPMain;
import dalrolin.common.block.machines.TileEntityPlasmaGenerator;
import dalrolin.common.gui.GuiChipset;
import dalrolin.common.item.FPItems;
import dalrolin.common.item.ItemChip;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Machine modules, energy, side modes and item extraction; the chipset screen.
 */
public class MachineBaseTest
{
	static MinecraftServer server;
	static World w;
	
	@BeforeClass
	public static void start()
	{
		server = Loader.launch(Side.CLIENT, FPMain.class);
		w = server.func_71218_a(0);
	}
	
	/** a magnet with a core of power 3 and RAM of speed 5 (25%) */
	private static TileEntityElektroMagnet magnet(BlockPos pos)
	{
		w.func_175656_a(pos, FPBlocks.eMagnet.func_176223_P());
		TileEntityElektroMagnet m = (TileEntityElektroMagnet) w.func_175625_s(pos);
		// Both modules have damage 0, which the doc comment gives as core power 3 and RAM speed 5.
		m.getInventory().func_70299_a(9, new ItemStack(FPItems.core, 1, 0));
		m.getInventory().func_70299_a(10, new ItemStack(FPItems.ram, 1, 0));
		return m;
	}
	
	@Test
	public void machineWorksOnlyWhileCoreAndEnergySufficeAndKeepsAllWhenSaved()
	{
		TileEntityElektroMagnet m = magnet(new BlockPos(700, 80, 0));
		m.setPower(100);
		m.getInventory().func_70299_a(0, new ItemStack(FPItems.chip, 1, ItemChip.LogisticChip));
		m.getInventory().func_70299_a(1, new ItemStack(FPItems.chip, 1, ItemChip.LogisticChip));
		// machine + 2 chips need 3, the core has 3
		assertTrue(m.canWork());
		// Two logistic chips give 0.5; a chip type with none installed gives 0.
		assertEquals(0.5F, m.getChipPower(ItemChip.LogisticChip), 0.001F);
		assertEquals(0F, m.getChipPower(ItemChip.SupportChip), 0.001F);
		// One update costs 3 energy, the machine's 1 plus 1 per chip, taking 100 to 97.
		m.func_73660_a();
		assertEquals(97, m.getPower());
		
		m.getInventory().func_70299_a(2, new ItemStack(FPItems.chip, 1, ItemChip.SupportChip));
		// A support chip in slot 2 raises the demand to 4, above the core's 3, so the next update
		// spends nothing.
		assertFalse(m.canWork());
		m.func_73660_a();
		assertEquals(97, m.getPower());
		m.getInventory().func_70299_a(2, null);
		// With the chip removed the demand is 3 again, but 2 stored energy is below it, so the
		// machine stops for lack of energy as well.
		m.setPower(2);
		assertFalse(m.canWork());
		m.setPower(97);
		
		NBTTagCompound nbt = new NBTTagCompound();
		// Written into a new tag and read by a tile that was never placed, the copy keeps energy,
		// core power, RAM speed and chip power. The modules and chips therefore travel in the
		// saved data.
		m.func_145841_b(nbt);
		TileEntityElektroMagnet loaded = new TileEntityElektroMagnet();
		loaded.func_145839_a(nbt);
		assertEquals(97, loaded.getPower());
		assertEquals(3, loaded.getCorePower());
		assertEquals(5, loaded.getPureRam());
		assertEquals(0.5F, loaded.getChipPower(ItemChip.LogisticChip), 0.001F);
	}
	
	@Test
	public void sideModesFollowTheirRulesAndAreSaved()
	{
		TileEntityPlasmaGenerator gen = new TileEntityPlasmaGenerator();
		// A fresh generator's defaults: energy OUT on UP, support NONE.
		assertEquals(EnumLogistic.OUT, gen.getModeForFace(EnumFacing.UP, EnumLogisticMode.ENERGIE));
		assertEquals(EnumLogistic.NONE, gen.getModeForFace(EnumFacing.UP, EnumLogisticMode.SUPPORT));
		// energy may not come in
		assertFalse(gen.setModeForFace(EnumFacing.UP, EnumLogistic.IN, EnumLogisticMode.ENERGIE));
		assertTrue(gen.setModeForFace(EnumFacing.UP, EnumLogistic.NONE, EnumLogisticMode.ENERGIE));
		assertTrue(gen.setModeForFace(EnumFacing.EAST, EnumLogistic.OUT, EnumLogisticMode.ITEMS));
		// Support on EAST can't be set to IN.
		assertFalse(gen.setModeForFace(EnumFacing.EAST, EnumLogistic.IN, EnumLogisticMode.SUPPORT));
		// Slot 2 may leave through EAST, set to item OUT above, but not through WEST, which the
		// loaded copy shows still at IN.
		assertTrue(gen.func_180461_b(2, null, EnumFacing.EAST));
		assertFalse(gen.func_180461_b(2, null, EnumFacing.WEST));
		
		NBTTagCompound nbt = new NBTTagCompound();
		gen.func_145841_b(nbt);
		TileEntityPlasmaGenerator loaded = new TileEntityPlasmaGenerator();
		loaded.func_145839_a(nbt);
		assertEquals(EnumLogistic.NONE, loaded.getModeForFace(EnumFacing.UP, EnumLogisticMode.ENERGIE));
		assertEquals(EnumLogistic.OUT, loaded.getModeForFace(EnumFacing.EAST, EnumLogisticMode.ITEMS));
		assertEquals(EnumLogistic.IN, loaded.getModeForFace(EnumFacing.WEST, EnumLogisticMode.ITEMS));
	}
	
	@Test
	public void energyEditorCyclesABatteryFaceAndTheBoxFeedsOnlyThroughOut()
	{
		List<ItemStack> editors = new ArrayList<ItemStack>();
		FPItems.logisticEditor.func_150895_a(FPItems.logisticEditor, FPMain.tab_items, editors);
		// One editor per logistic mode, listed in ordinal order, so the ENERGIE editor is picked
		// by its ordinal.
		assertEquals(EnumLogisticMode.values().length, editors.size());
		ItemStack editor = editors.get(EnumLogisticMode.ENERGIE.ordinal());
		EntityPlayerMP pl = server.loginPlayer("Editor");
		
		BlockPos pos = new BlockPos(1000, 80, 0);
		w.func_175656_a(pos, FPBlocks.baterieBox.func_176223_P());
		w.func_175656_a(pos.func_177972_a(EnumFacing.EAST), FPBlocks.wire.func_176223_P());
		w.func_175656_a(pos.func_177972_a(EnumFacing.WEST), FPBlocks.wire.func_176223_P());
		TileEntityBaterieBox bat = (TileEntityBaterieBox) w.func_175625_s(pos);
		// the box starts at IN and refuses INOUT for energy
		for(EnumLogistic l : new EnumLogistic[]{EnumLogistic.OUT, EnumLogistic.NONE, EnumLogistic.IN, EnumLogistic.OUT})
		{
			// Each click on the box's EAST face advances one step: IN, then OUT, NONE, IN and back
			// to OUT after four clicks, never INOUT.
			assertTrue(editor.func_77973_b().func_180614_a(editor, pl, w, pos, EnumFacing.EAST, 1F, 0.5F, 0.5F));
			assertEquals(l, bat.getModeForFace(EnumFacing.EAST, EnumLogisticMode.ENERGIE));
		}
		bat.setPower(3000);
		// With EAST at OUT and WEST still at its starting IN, one update from 3000 stored energy
		// puts 100 into the east wire and none into the west.
		bat.func_73660_a();
		assertEquals(100, ((TileEntityWire) w.func_175625_s(pos.func_177972_a(EnumFacing.EAST))).getPower());
		assertEquals(0, ((TileEntityWire) w.func_175625_s(pos.func_177972_a(EnumFacing.WEST))).getPower());
	}
	
	@Test
	public void logisticChipMovesTheOutputIntoTheChestBesideItPartlyWhenItIsFull()
	{
		BlockPos pos = new BlockPos(800, 80, 0);
		w.func_175656_a(pos, FPBlocks.plasmaGenerator.func_176223_P());
		TileEntityPlasmaGenerator gen = (TileEntityPlasmaGenerator) w.func_175625_s(pos);
		gen.getInventory().func_70299_a(9, new ItemStack(FPItems.core, 1, 0));
		gen.getInventory().func_70299_a(10, new ItemStack(FPItems.ram, 1, 0));
		gen.getInventory().func_70299_a(0, new ItemStack(FPItems.chip, 1, ItemChip.LogisticChip));
		gen.setModeForFace(EnumFacing.EAST, EnumLogistic.OUT, EnumLogisticMode.ITEMS);
		// Slot 2 holds 10 iron as output. The logistic chip in slot 0 and item OUT on EAST let it
		// leave toward the module block set east of the generator.
		gen.func_70299_a(2, new ItemStack(Items.field_151042_j, 10));
		
		w.func_175656_a(pos.func_177972_a(EnumFacing.EAST), FPBlocks.modul1.func_176223_P());
		TileEntityModulT1 chest = (TileEntityModulT1) w.func_175625_s(pos.func_177972_a(EnumFacing.EAST));
		chest.func_70299_a(0, new ItemStack(Items.field_151042_j, 60));
		// Chest slot 0 has 60 iron and slots 1 to 8 one stone each, so only 4 more iron fit.
		for(int i=1;i<9;i++)
		{
			chest.func_70299_a(i, new ItemStack(Blocks.field_150348_b, 1));
		}
		
		// The first update moves those 4: the chest goes from 60 to 64 and the generator from 10
		// to 6.
		gen.func_73660_a();
		assertEquals(64, chest.func_70301_a(0).field_77994_a);
		assertEquals(6, gen.func_70301_a(2).field_77994_a);
		
		// Freeing slot 1 lets the next update move the remaining 6 into it, emptying the
		// generator's slot 2.
		chest.func_70299_a(1, null);
		gen.func_73660_a();
		assertNull(gen.func_70301_a(2));
		assertEquals(6, chest.func_70301_a(1).field_77994_a);
	}
	
	@Test
	public void chipsetScreenShowsHeatEnergyAndRam() throws Exception
	{
		BlockPos pos = new BlockPos(900, 80, 0);
		// The magnet's modules plus one support chip give a demand of 2.
		magnet(pos).getInventory().func_70299_a(0, new ItemStack(FPItems.chip, 1, ItemChip.SupportChip));
		EntityPlayerMP pl = server.loginPlayer("Chipset");
		// The client player shares the server player's id. After the activation call below, the
		// client's current screen is read back as a GuiChipset.
		Minecraft.func_71410_x().field_71439_g = new EntityPlayerSP(w, new GameProfile(pl.func_110124_au(), "Chipset"));
		FPBlocks.eMagnet.func_180639_a(w, pos, w.func_180495_p(pos), pl, EnumFacing.UP, 0F, 0F, 0F);
		GuiChipset gui = (GuiChipset) Minecraft.func_71410_x().field_71462_r;
		final List<String> drawn = new ArrayList<String>();
		// The screen's font renderer field is replaced by reflection with one that records each
		// string before drawing it as usual.
		Field font = GuiScreen.class.getDeclaredField("field_146289_q");
		font.setAccessible(true);
		font.set(gui, new FontRenderer()
		{
			@Override
			public int func_78276_b(String text, int x, int y, int color)
			{
				drawn.add(text);
				return super.func_78276_b(text, x, y, color);
			}
		});
		Method background = GuiContainer.class.getDeclaredMethod("func_146976_a", float.class, int.class, int.class);
		background.setAccessible(true);
		// The background draw method isn't callable from here, so it is made accessible and
		// invoked with 0F, 0, 0. Every string drawn during the call ends up in drawn.
		background.invoke(gui, 0F, 0, 0);
		// no heat yet: 20 C; machine + 1 chip use 2 NE; RAM speed 5 is 25%
		assertTrue(drawn.toString(), drawn.contains("20.0 C"));
		assertTrue(drawn.toString(), drawn.contains("2 NE"));
		assertTrue(drawn.toString(), drawn.contains("RAM 25%"));
	}
}
