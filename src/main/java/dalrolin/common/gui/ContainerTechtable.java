package dalrolin.common.gui;

import dalrolin.api.helper.HelperContainerSync;
import dalrolin.common.block.TileEntityTechtable;
import dalrolin.common.crafting.InventoryCraftingForResearch;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;

/**
 * The techtable's container: the tile's slots 0 to 8 are a crafting grid whose user is the player,
 * slot 9 shows the grid's result while the player may craft it, slots 10 to 27 are storage.
 * Only a player who may craft it takes the result, which uses up one item of each grid slot.
 */
public class ContainerTechtable extends ContainerSyncBase
{
	private final TileEntityTechtable tile;
	private final EntityPlayer pl;
	private final InventoryCraftingForResearch grid;
	
	public ContainerTechtable(EntityPlayer pl, final TileEntityTechtable tile)
	{
		super(tile);
		this.tile = tile;
		this.pl = pl;
		// The grid reads and writes the tile's slots 0 to 8 and tells this container of changes.
		grid = new InventoryCraftingForResearch(this, 3, 3, pl)
		{
			@Override
			public ItemStack func_70301_a(int index)
			{
				return tile.func_70301_a(index);
			}
			
			@Override
			public void func_70299_a(int index, ItemStack stack)
			{
				tile.func_70299_a(index, stack);
				func_75130_a(this);
			}
			
			@Override
			public ItemStack func_70298_a(int index, int count)
			{
				ItemStack stack = tile.func_70298_a(index, count);
				func_75130_a(this);
				return stack;
			}
		};
		for(int i=0;i<9;i++)
		{
			func_75146_a(new Slot(grid, i, 30 + (i % 3) * 18, 17 + (i / 3) * 18));
		}
		func_75146_a(new SlotUses(tile, 9, 124, 35)
		{
			@Override
			public boolean func_82869_a(EntityPlayer player)
			{
				return tile.canCraft(player);
			}
			
			@Override
			public void func_82870_a(EntityPlayer player, ItemStack stack)
			{
				for(int i=0;i<9;i++)
				{
					grid.func_70298_a(i, 1);
				}
				super.func_82870_a(player, stack);
			}
		});
		for(int i=0;i<18;i++)
		{
			func_75146_a(new Slot(tile, 10 + i, 8 + (i % 9) * 18, 76 + (i / 9) * 18));
		}
		HelperContainerSync.addInventorySlots(8, 125, pl.field_71071_by, this::func_75146_a);
		func_75130_a(grid);
	}
	
	/**
	 * onCraftMatrixChanged: on the server, where the research is, slot 9 gets the grid's result,
	 * or nothing when the player may not craft it. The client shows what the server sends.
	 */
	@Override
	public void func_75130_a(IInventory inv)
	{
		if(tile.func_145831_w().field_72995_K)
		{
			return;
		}
		tile.func_70299_a(9, CraftingManager.func_77594_a().func_82787_a(grid, tile.func_145831_w()));
		if(!tile.canCraft(pl))
		{
			tile.func_70299_a(9, null);
		}
	}
	
	@Override
	public boolean func_75145_c(EntityPlayer pl)
	{
		return tile.func_70300_a(pl);
	}
	
	@Override
	public ItemStack func_82846_b(EntityPlayer pl, int index)
	{
		return null;
	}
}
