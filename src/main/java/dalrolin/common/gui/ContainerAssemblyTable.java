package dalrolin.common.gui;

import dalrolin.api.helper.HelperContainerSync;
import dalrolin.common.block.TileEntityAssemblyTable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * The assembly table's container: neon slot 0, inputs 1 to 3, support slot 4 and the output
 * slot 5. The player who opens it becomes the table's user, and taking the output makes the table
 * use up the ingredients.
 */
public class ContainerAssemblyTable extends ContainerSyncBase
{
	private final TileEntityAssemblyTable tile;
	
	public ContainerAssemblyTable(EntityPlayer pl, final TileEntityAssemblyTable tile)
	{
		super(tile);
		this.tile = tile;
		tile.user = pl;
		for(int i=0;i<5;i++)
		{
			func_75146_a(new SlotUses(tile, i, 8 + i * 18, 18));
		}
		func_75146_a(new SlotUses(tile, 5, 134, 18)
		{
			@Override
			public void func_82870_a(EntityPlayer player, ItemStack stack)
			{
				super.func_82870_a(player, stack);
				tile.onUse();
			}
		});
		HelperContainerSync.addInventorySlots(8, 49, pl.field_71071_by, this::func_75146_a);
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
	
	@Override
	public void func_75134_a(EntityPlayer pl)
	{
		super.func_75134_a(pl);
		if(tile.user == pl)
		{
			tile.user = null;
		}
	}
}
