package dalrolin.common.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

/**
 * A blueprint. Its "recipe" tag lists the crafting grid a recipe was laid out in: one item tag per
 * filled grid slot, each with its "slot" (0 to 8).
 */
public class ItemRecipe extends Item
{
	public ItemRecipe()
	{
		super();
		func_77625_d(1);
	}
	
	/**
	 * The recipe a blueprint holds and the grid layout it was made from.
	 */
	public static class BlueprintRecipe
	{
		private final ItemStack[] grid;
		private final IRecipe recipe;
		
		private BlueprintRecipe(ItemStack[] grid, IRecipe recipe)
		{
			this.grid = grid;
			this.recipe = recipe;
		}
		
		/**
		 * Reads the grid from the blueprint's "recipe" tag and looks up the crafting recipe it
		 * matches; null when no recipe matches.
		 */
		public static BlueprintRecipe createFromItem(ItemStack it, World w)
		{
			NBTTagList list = it.func_77978_p().func_150295_c("recipe", 10);
			ItemStack[] grid = new ItemStack[9];
			for(int i=0;i<list.func_74745_c();i++)
			{
				NBTTagCompound tag = list.func_150305_b(i);
				grid[tag.func_74762_e("slot")] = ItemStack.func_77949_a(tag);
			}
			InventoryCrafting inv = createTable(grid, 0);
			for(Object o : CraftingManager.func_77594_a().func_77592_b())
			{
				IRecipe rec = (IRecipe) o;
				if(rec.func_77569_a(inv, w))
				{
					return new BlueprintRecipe(grid, rec);
				}
			}
			return null;
		}
		
		public IRecipe getRecipe()
		{
			return recipe;
		}
		
		/**
		 * A 3x3 crafting grid holding items[start] to items[start+8].
		 */
		public InventoryCrafting getCraftingTable(ItemStack[] items, int start)
		{
			return createTable(items, start);
		}
		
		/**
		 * A grid slot takes only the item the blueprint has in that slot, in any amount.
		 */
		public boolean isItemValid(ItemStack it, int slot)
		{
			return grid[slot] != null && it != null && OreDictionary.itemMatches(grid[slot], it, false);
		}
		
		private static InventoryCrafting createTable(ItemStack[] items, int start)
		{
			InventoryCrafting inv = new InventoryCrafting(new Container()
			{
				@Override
				public boolean func_75145_c(EntityPlayer pl)
				{
					return false;
				}
			}, 3, 3);
			for(int i=0;i<9;i++)
			{
				inv.func_70299_a(i, items[start+i]);
			}
			return inv;
		}
	}
}
