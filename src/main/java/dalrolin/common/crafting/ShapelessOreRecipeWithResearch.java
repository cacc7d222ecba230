/*
 * A shapeless ore recipe gated by research: it matches only in an InventoryCraftingForResearch
 * whose user's CustomPlayerData allows the output. Only after that check does it defer to normal
 * shapeless matching.
 */
package dalrolin.common.crafting;

import dalrolin.common.research.CustomPlayerData;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.oredict.ShapelessOreRecipe;

public class ShapelessOreRecipeWithResearch extends ShapelessOreRecipe
{

	public ShapelessOreRecipeWithResearch(ItemStack result, Object[] recipe) 
	{
		super(result, recipe);
	}
	
	@Override
	public boolean func_77569_a(InventoryCrafting inv, World world) 
	{
		// Plain crafting grids carry no user, so the recipe never matches there.
		if(inv instanceof InventoryCraftingForResearch)
		{
			InventoryCraftingForResearch research = (InventoryCraftingForResearch)inv;
			if(this.isUseable(research.getUser(),this.output)) 
			{
				return super.func_77569_a(inv, world);
			}
		}
		return false;
	}
	
	private static boolean isUseable(UUID id, ItemStack it)
	{
		CustomPlayerData data = CustomPlayerData.getDataFromUUID(id);
		return data.canProduce(it);
	}
	
	/**
	 * Takes a player directly; any other value is cast to UUID, so a user of another type throws
	 * ClassCastException.
	 */
	private static boolean isUseable(Object id, ItemStack it)
	{
		if(id instanceof EntityPlayer)
		{
			CustomPlayerData data = CustomPlayerData.getDataFromPlayer((EntityPlayer)id);
			return data.canProduce(it);
		}
		else
		{
			CustomPlayerData data = CustomPlayerData.getDataFromUUID((UUID)id);
			return data.canProduce(it);
		}
	}
	

}
