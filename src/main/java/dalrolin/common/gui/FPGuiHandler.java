package dalrolin.common.gui;

import dalrolin.common.block.TileEntityAntenne;
import dalrolin.common.block.TileEntityAssemblyTable;
import dalrolin.common.block.TileEntityBoardComputer;
import dalrolin.common.block.TileEntityModificationBase;
import dalrolin.common.block.TileEntityScannerBlock;
import dalrolin.common.block.TileEntityTechtable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * The screens the blocks open with EntityPlayer.openGui: the server gets the container, the
 * client the screen, both for the tile at x, y, z. A machine id opens the chipset screen when its
 * tile is a TileEntityModificationBase, else the plain GuiForscher over the tile's slots; the
 * assembly table's server side is its own container; the techtable has its own container and
 * screen. null when the tile does not fit the id.
 */
public class FPGuiHandler implements IGuiHandler
{
	public static final int FlashServer = 0;
	public static final int Forscher = 1;
	public static final int FuelZell = 2;
	public static final int IndFurnace = 3;
	public static final int Modul1 = 4;
	public static final int Modul2 = 5;
	public static final int Modul3 = 6;
	public static final int Antenne = 7;
	public static final int BlockScanner = 8;
	public static final int BoardComputer = 9;
	public static final int Chipset = 10;
	public static final int AssemblyTable = 11;
	public static final int Techtable = 12;
	
	@Override
	public Object getServerGuiElement(int id, EntityPlayer pl, World w, int x, int y, int z)
	{
		TileEntity tile = w.func_175625_s(new BlockPos(x, y, z));
		switch(id)
		{
		case Antenne:
			return tile instanceof TileEntityAntenne ? new GuiAntenne.ContainerAntenne((TileEntityAntenne) tile, pl.field_71071_by) : null;
		case BlockScanner:
			return tile instanceof TileEntityScannerBlock ? new GuiBlockScanner.ContainerScannerBlock((TileEntityScannerBlock) tile, pl.field_71071_by) : null;
		case BoardComputer:
			return tile instanceof TileEntityBoardComputer ? new GuiBoardComputer.ContainerBoardComputer((TileEntityBoardComputer) tile, pl.field_71071_by) : null;
		case AssemblyTable:
			return tile instanceof TileEntityAssemblyTable ? new ContainerAssemblyTable(pl, (TileEntityAssemblyTable) tile) : null;
		case Techtable:
			return tile instanceof TileEntityTechtable ? new ContainerTechtable(pl, (TileEntityTechtable) tile) : null;
		default:
			if(tile instanceof TileEntityModificationBase)
			{
				return new GuiChipset.ContainerChipset(pl.field_71071_by, (TileEntityModificationBase) tile);
			}
			if(id != Chipset && tile instanceof IInventory)
			{
				return new GuiForscher.ContainerForscher(pl.field_71071_by, (IInventory) tile);
			}
			return null;
		}
	}
	
	@Override
	public Object getClientGuiElement(int id, EntityPlayer pl, World w, int x, int y, int z)
	{
		TileEntity tile = w.func_175625_s(new BlockPos(x, y, z));
		switch(id)
		{
		case Antenne:
			return tile instanceof TileEntityAntenne ? new GuiAntenne(pl, (TileEntityAntenne) tile) : null;
		case BlockScanner:
			return tile instanceof TileEntityScannerBlock ? new GuiBlockScanner(pl, (TileEntityScannerBlock) tile) : null;
		case BoardComputer:
			return tile instanceof TileEntityBoardComputer ? new GuiBoardComputer((TileEntityBoardComputer) tile, pl) : null;
		case Techtable:
			return tile instanceof TileEntityTechtable ? new GuiTechtable(pl, (TileEntityTechtable) tile) : null;
		default:
			if(tile instanceof TileEntityModificationBase)
			{
				return new GuiChipset(pl, (TileEntityModificationBase) tile);
			}
			if(id != Chipset && tile instanceof IInventory)
			{
				return new GuiForscher(pl, (IInventory) tile);
			}
			return null;
		}
	}
}
