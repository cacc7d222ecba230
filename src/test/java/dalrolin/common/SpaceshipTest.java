/*
 * Builds small ships and checks three things. The first is a jump to Menelaus and back with tiles,
 * fuel and the player. The second is copying a ship into an item and placing it again. The third
 * is the selector's rules for area, array index, height and fuel. Each test works at its own x and
 * z (300, 400, 600) so the ships stay apart, and all of them use ship() for the shared layout.
 * Fuel figures follow from one coal giving 1600 and each jump or engine drawing 1000.
 */
package dalrolin.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import dalrolin.api.EnumPlanets;
import dalrolin.api.EnumStateSpaceship;
import dalrolin.common.block.FPBlocks;
import dalrolin.common.block.TileEntityBoardComputer;
import dalrolin.common.block.TileEntityFuelCell;
import dalrolin.common.item.FPItems;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Test;

public class SpaceshipTest
{
	private static MinecraftServer server()
	{
		return Loader.launch(Side.CLIENT, FPMain.class);
	}
	
	/**
	 * Sets the block's default state at p.
	 */
	private static void set(World w, BlockPos p, Block b)
	{
		w.func_175656_a(p, b.func_176223_P());
	}
	
	/**
	 * A 3x3 metal floor at p, the computer on its corner, an engine and a fuel cell with coal on
	 * two other corners, and a roof block over the middle reached diagonally from the engine.
	 */
	private static TileEntityFuelCell ship(World w, BlockPos p, int coal)
	{
		WorldGenFP.fill(w, p, 3, 1, 3, FPBlocks.erzBlocke.func_176223_P());
		set(w, p.func_177982_a(0, 1, 0), FPBlocks.boardComputer);
		set(w, p.func_177982_a(2, 1, 0), FPBlocks.triebwerk);
		set(w, p.func_177982_a(2, 2, 1), FPBlocks.erzBlocke);
		set(w, p.func_177982_a(1, 3, 1), FPBlocks.erzBlocke);
		set(w, p.func_177982_a(0, 1, 2), FPBlocks.fuelcell);
		// The cell's tile exists only once set has placed the block, so it is fetched afterwards.
		TileEntityFuelCell cell = (TileEntityFuelCell) w.func_175625_s(p.func_177982_a(0, 1, 2));
		// Slot 0 gets coal items in the given count; 0 or less leaves the slot empty.
		cell.func_70299_a(0, coal > 0 ? new ItemStack(Items.field_151044_h, coal) : null);
		return cell;
	}
	
	/** The ship flies with its tiles and the player inside from the overworld to Menelaus at y 200, burning 1000 fuel, the old place left empty, and back home to y 70. */
	@Test
	public void shipJumpsToMenelausAndHome()
	{
		MinecraftServer s = server();
		WorldServer earth = s.func_71218_a(0);
		WorldServer menelaus = s.func_71218_a(FPMain.dimMenelausID);
		BlockPos p = new BlockPos(300, 70, 300);
		ship(earth, p, 2);
		EntityPlayerMP pl = s.loginPlayer("pilot");
		// The pilot stands inside the ship, one above the floor centre, so the jump carries the
		// player along.
		pl.func_70107_b(301.5D, 71D, 301.5D);
		
		TileEntityBoardComputer comp = (TileEntityBoardComputer) earth.func_175625_s(p.func_177982_a(0, 1, 0));
		// prepareJump moves the ship at once. Afterwards the state is GO, the old floor and
		// computer are air, and no item entities lie in the box around the old site.
		comp.prepareJump(EnumPlanets.MENELAUS);
		assertEquals(EnumStateSpaceship.GO, comp.getState());
		assertEquals(Blocks.field_150350_a, earth.func_180495_p(p).func_177230_c());
		assertEquals(Blocks.field_150350_a, earth.func_180495_p(p.func_177982_a(0, 1, 0)).func_177230_c());
		assertTrue(earth.func_72872_a(EntityItem.class, AxisAlignedBB.func_178781_a(299, 69, 299, 304, 75, 304)).isEmpty());
		// The floor lands at the same x and z but y 200. Offsets inside the ship are kept, as the
		// roof at (1,3,1) shows.
		BlockPos q = new BlockPos(300, 200, 300);
		assertEquals(FPBlocks.erzBlocke, menelaus.func_180495_p(q).func_177230_c());
		assertEquals(FPBlocks.erzBlocke, menelaus.func_180495_p(q.func_177982_a(1, 3, 1)).func_177230_c());
		TileEntityFuelCell cell = (TileEntityFuelCell) menelaus.func_175625_s(q.func_177982_a(0, 1, 2));
		// Two coal give 3200 fuel, and the jump draws 1000, leaving 2200, written here as 600 +
		// 1600.
		assertEquals(600 + 1600, cell.getFuel());
		assertSame(menelaus, pl.field_70170_p);
		assertEquals(202D, pl.field_70163_u, 0D);
		
		comp = (TileEntityBoardComputer) menelaus.func_175625_s(q.func_177982_a(0, 1, 0));
		// The computer keeps the origin height 70, and home uses it to return the ship to its old
		// place.
		assertEquals(70, comp.getOldSy());
		comp.home();
		assertEquals(FPBlocks.boardComputer, earth.func_180495_p(p.func_177982_a(0, 1, 0)).func_177230_c());
		assertEquals(Blocks.field_150350_a, menelaus.func_180495_p(q).func_177230_c());
		// The trip home draws another 1000: 2200 - 1000 = 1200.
		assertEquals(2200 - 1000, ((TileEntityFuelCell) earth.func_175625_s(p.func_177982_a(0, 1, 2))).getFuel());
		assertSame(earth, pl.field_70170_p);
	}
	
	/** The ship item copies a ship with its tiles into a damage 1 stack, which places it again with the computer on the clicked face; a copy that removes the ship drops nothing that the stack holds. */
	@Test
	public void shipItemCopiesAndPlaces()
	{
		MinecraftServer s = server();
		WorldServer earth = s.func_71218_a(0);
		EntityPlayerMP pl = s.loginPlayer("builder");
		BlockPos p = new BlockPos(400, 70, 400);
		ship(earth, p, 3);
		// A damage 0 tools stack used on the computer copies the ship and turns into damage 1; the
		// ship itself stays in place.
		ItemStack it = new ItemStack(FPItems.tools, 1, 0);
		assertTrue(it.func_77973_b().func_180614_a(it, pl, earth, p.func_177982_a(0, 1, 0), EnumFacing.UP, 0F, 0F, 0F));
		assertEquals(1, it.func_77952_i());
		assertEquals(FPBlocks.boardComputer, earth.func_180495_p(p.func_177982_a(0, 1, 0)).func_177230_c());
		
		BlockPos ground = new BlockPos(450, 80, 400);
		// Using the damage 1 stack on ground places the ship with its computer on top of the
		// clicked block and uses up the stack.
		it.func_77973_b().func_180614_a(it, pl, earth, ground, EnumFacing.UP, 0F, 0F, 0F);
		assertEquals(0, it.field_77994_a);
		BlockPos c = ground.func_177984_a();
		assertEquals(FPBlocks.boardComputer, earth.func_180495_p(c).func_177230_c());
		assertEquals(FPBlocks.erzBlocke, earth.func_180495_p(c.func_177982_a(1, 2, 1)).func_177230_c());
		assertEquals(FPBlocks.triebwerk, earth.func_180495_p(c.func_177982_a(2, 0, 0)).func_177230_c());
		TileEntityFuelCell cell = (TileEntityFuelCell) earth.func_175625_s(c.func_177982_a(0, 0, 2));
		// The cell's three coal came along in the copy.
		assertEquals(3, cell.func_70301_a(0).field_77994_a);
		
		FPSpaceShipSelector ship = new FPSpaceShipSelector(new FPBlockSelector(earth, FPBlockSelector.base));
		ship.setPos(c);
		ship.selectShip(c, FPBlocks.boardComputer.func_149688_o());
		// With true, the copy also removes the ship: the cell's spot becomes air and nothing
		// drops. Placing the returned stack brings the cell back with its coal.
		ItemStack moved = ship.copieBlocks(true);
		assertEquals(Blocks.field_150350_a, earth.func_180495_p(c.func_177982_a(0, 0, 2)).func_177230_c());
		assertTrue(earth.func_72872_a(EntityItem.class, AxisAlignedBB.func_178781_a(449, 79, 399, 454, 85, 404)).isEmpty());
		moved.func_77973_b().func_180614_a(moved, pl, earth, ground, EnumFacing.UP, 0F, 0F, 0F);
		assertEquals(3, ((TileEntityFuelCell) earth.func_175625_s(c.func_177982_a(0, 0, 2))).func_70301_a(0).field_77994_a);
	}
	
	/** Rules: exclusive box bounds with per-column height ranges, the block total of each new selection, the y-major array index, the new world's height lowered for a tall ship, and 1000 fuel drawn per engine, each cell until it refuses. */
	@Test
	public void selectionHeightsIndexAndFuel()
	{
		MinecraftServer s = server();
		WorldServer earth = s.func_71218_a(0);
		BlockPos p = new BlockPos(600, 70, 600);
		// Two cells with one coal each and a second engine at (1,1,0). useFuel must draw 2 × 1000,
		// so both cells have to give.
		TileEntityFuelCell first = ship(earth, p, 1);
		set(earth, p.func_177982_a(2, 1, 2), FPBlocks.fuelcell);
		TileEntityFuelCell second = (TileEntityFuelCell) earth.func_175625_s(p.func_177982_a(2, 1, 2));
		second.func_70299_a(0, new ItemStack(Items.field_151044_h, 1));
		set(earth, p.func_177982_a(1, 1, 0), FPBlocks.triebwerk);
		
		FPBlockSelector sel = new FPBlockSelector(earth, FPBlockSelector.base);
		FPSpaceShipSelector ship = new FPSpaceShipSelector(sel);
		ship.selectShip(p, Material.field_151573_f);
		// Kept so that reselecting later can be checked to add exactly the new column.
		int total = ship.getBlockTotal();
		// Heights are tested per column. (601,72,601) is inside because the roof column reaches y
		// 73. (600,72,600) is outside since that column ends at the computer, y 71. x 603 is past
		// the exclusive bound of a ship spanning 600 to 602.
		assertTrue(ship.isInArea(601, 72, 601));
		assertFalse(ship.isInArea(600, 72, 600));
		assertFalse(ship.isInArea(603, 70, 600));
		// With width 4, height 3 and depth 5, the index is y·4·5 + z·4 + x, so (1,1,2) gives 20 +
		// 8 + 1 = 29. x 4 equals the width, which is out of bounds and gives -1.
		assertEquals(29, FPSpaceShipSelector.getPos(1, 1, 2, 4, 3, 5));
		assertEquals(-1, FPSpaceShipSelector.getPos(4, 0, 0, 4, 3, 5));
		
		ship.useFuel();
		// Each cell starts at 1600 and gave 1000, leaving 600.
		assertEquals(600, first.getFuel());
		assertEquals(600, second.getFuel());
		
		// A column of 56 blocks, y 74 to 129, stacked on the roof makes the ship tall; the new
		// selection must count exactly 56 more.
		for(int y=74;y<130;y++)
			set(earth, new BlockPos(601, y, 601), FPBlocks.erzBlocke);
		ship.setPos(p.func_177982_a(0, 1, 0));
		ship.selectShip(p, Material.field_151573_f);
		assertEquals(total + 56, ship.getBlockTotal());
		// The returned shift is 195 - 70 = 125. The floor goes to y 195, and the column top goes
		// from 129 to 254, which keeps it inside the world height.
		assertEquals(195 - 70, ship.transferShips(s.func_71218_a(FPMain.dimTyrosID), false));
		assertEquals(FPBlocks.erzBlocke, s.func_71218_a(FPMain.dimTyrosID).func_180495_p(new BlockPos(601, 254, 601)).func_177230_c());
		// After the transfer the overworld no longer holds the second cell's tile.
		assertNull(earth.func_175625_s(p.func_177982_a(2, 1, 2)));
	}
}
