/*
 * A research-gated shaped recipe that carries machine data in the result's "tile" NBT tag. For the
 * Maschinboard tool item it serializes a TileEntityElektroMagnet holding the chip, core and RAM
 * taken from grid positions (1,0), (1,1) and (1,2). For any other result it takes the tag of the
 * first ingredient with a "tile" entry, which moves a board's data onto the crafted item.
 */
package dalrolin.common.crafting;

import dalrolin.common.block.TileEntityElektroMagnet;
import dalrolin.common.block.TileEntityModificationBase;
import dalrolin.common.item.FPItems;
import dalrolin.common.item.ItemSpaceship;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class RecipeMaschin extends ShapedOreRecipeWithResearch
{

	public RecipeMaschin(ItemStack result, Object... recipe)
	{
		super(result, recipe);
	}
	
	@Override
	public ItemStack func_77572_b(InventoryCrafting inv) 
	{
		ItemStack it = super.func_77572_b(inv);
		if (!it.func_77969_a(new ItemStack(FPItems.tools, 1, ItemSpaceship.Maschinboard)))
		{
			ItemStack board = null;
			// The first grid stack with a "tile" key wins; its whole tag replaces the result's
			// tag, not only the tile entry.
			for (int i=0;i<inv.func_70302_i_();i++)
			{
				ItemStack c = inv.func_70301_a(i);
				if(c!=null && c.func_77942_o())
				{
					if(c.func_77978_p().func_74764_b("tile"))
					{
						board = c;
						break;
					}
				}
			}
			if(board!=null)
			{
				it.func_77982_d((NBTTagCompound)(board.func_77978_p().func_74737_b()));
			}
			return it;
		}
		TileEntityModificationBase m = new TileEntityElektroMagnet();
		// The recipe shape must place stacks at these three positions; size-1 copies go into the
		// tile's slots 10, 9 and 0.
		ItemStack ram = inv.func_70463_b(1, 0).func_77946_l();
		ram.field_77994_a = 1;
		ItemStack core = inv.func_70463_b(1, 1).func_77946_l();
		core.field_77994_a = 1;
		ItemStack chip = inv.func_70463_b(1, 2).func_77946_l();
		chip.field_77994_a = 1;
		
		
		m.getInventory().func_70299_a(0, chip);
		m.getInventory().func_70299_a(9, core);
		m.getInventory().func_70299_a(10, ram);
		NBTTagCompound nbt = new NBTTagCompound();
		m.func_145841_b(nbt);
		// The "id" entry written by the tile entity is removed, so only the tile's other data is
		// stored under "tile".
		nbt.func_82580_o("id");
		
		if(!it.func_77942_o())
		{
			it.func_77982_d(new NBTTagCompound());
		}
		it.func_77978_p().func_74782_a("tile", nbt);
		
		return it;
	}

}
