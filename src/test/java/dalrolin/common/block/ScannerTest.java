/*
 * Tests the scanner tile's result states and how its aspect flags are packed into one int. The
 * scan helper clears every aspect, sets only the ones given, runs the item search for a player and
 * returns the state left on the tile, so each call starts from no aspects whatever the call before
 * set. The first test adds research step by step between scans and reads how states, the blueprint
 * in slot 1 and progress change.
 */
package dalrolin.common.block;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import dalrolin.api.EnumAspects;
import dalrolin.api.EnumScannerState;
import dalrolin.common.FPMain;
import dalrolin.common.item.FPItems;
import dalrolin.common.research.CustomPlayerData;
import dalrolin.common.research.ResearchManager;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Test;

public class ScannerTest
{
	private static EnumScannerState scan(TileEntityScannerBlock tile, EntityPlayer pl, ItemStack it, EnumAspects... set)
	{
		// Zero clears all aspect bits before the chosen ones are set.
		tile.setAspects(0);
		for(EnumAspects a : set)
		{
			tile.setAspects(a, true);
		}
		tile.searchForItems(pl, it);
		return tile.state;
	}
	
	/** The scan walks base item, researched, parents and aspects, in that order. */
	@Test
	public void scanStatesFollowTheRules()
	{
		EntityPlayer pl = Loader.launch(Side.CLIENT, FPMain.class).loginPlayer("scanning");
		CustomPlayerData data = CustomPlayerData.getDataFromPlayer(pl);
		data.addResearch(ResearchManager.getResearch("get_started"));
		TileEntityScannerBlock tile = new TileEntityScannerBlock();
		ItemStack scanner = new ItemStack(FPBlocks.scannerBlock);
		
		// A null item gives Error, and dirt, which the scan does not accept, gives WrongItem.
		assertEquals(EnumScannerState.Error, scan(tile, pl, null));
		assertEquals(EnumScannerState.WrongItem, scan(tile, pl, new ItemStack(Blocks.field_150346_d)));
		assertEquals(EnumScannerState.WrongAspects, scan(tile, pl, scanner, EnumAspects.heat));
		// Energy alone gives Partwise and leaves slot 1 empty; magnet with energy gives Succses, a
		// blueprint for wireless and progress 1.
		assertEquals(EnumScannerState.Partwise, scan(tile, pl, scanner, EnumAspects.energy));
		assertNull(tile.func_70301_a(1));
		assertEquals(EnumScannerState.Succses, scan(tile, pl, scanner, EnumAspects.magnet, EnumAspects.energy));
		assertEquals(FPItems.researchBlueprint, tile.func_70301_a(1).func_77973_b());
		assertEquals("wireless", tile.func_70301_a(1).func_77978_p().func_74779_i("research"));
		assertEquals(1F, tile.getProgress(), 0F);
		data.addResearch(ResearchManager.getResearch("wireless"));
		// Once wireless is researched, the antenna needs parents this player lacks, and the
		// scanner with no aspects ends at WrongAspects with progress 0.5.
		assertEquals(EnumScannerState.MissingBasses, scan(tile, pl, new ItemStack(FPBlocks.antenne)));
		assertEquals(EnumScannerState.WrongAspects, scan(tile, pl, scanner));
		assertEquals(0.5F, tile.getProgress(), 0F);
		data.addResearch(ResearchManager.getResearch("techtabel"));
		assertEquals(EnumScannerState.ResearchedEverything, scan(tile, pl, scanner));

	}
	
	/** Aspects travel as one int, bit i for entry i. */
	@Test
	public void aspectBitsPack()
	{
		// Entries 0 and 2 set bits 1 and 4, giving 5.
		assertEquals(5, TileEntityScannerBlock.booleanToInt(new boolean[]{true, false, true}));
		// 5 | 1 << 4 is 21, but the array has four entries, so bit 4 is not read and only bits 0
		// to 3 fill it.
		assertArrayEquals(new boolean[]{true, false, true, false}, TileEntityScannerBlock.intToBool(new boolean[4], 5 | 1 << 4));
		TileEntityScannerBlock tile = new TileEntityScannerBlock();
		// Property 0 carries the packed aspect bits, so setting magnet's bit makes getAspect
		// report it.
		tile.setProperty(0, 1 << EnumAspects.magnet.ordinal());
		assertEquals(true, tile.getAspect(EnumAspects.magnet));
	}
}
