package dalrolin.common.item;

import dalrolin.common.research.CustomPlayerData;
import dalrolin.common.research.Research;
import dalrolin.common.research.ResearchManager;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * The result of a successful scan: names its research under "research". Used (right click) by a
 * player whose parents are researched, it teaches the research and is used up.
 */
public class ItemResearchBlueprint extends Item
{
	public static ItemStack getItemForResearch(Research r)
	{
		ItemStack it = new ItemStack(FPItems.researchBlueprint, 1, 0);
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74778_a("research", r.getName());
		it.func_77982_d(nbt);
		return it;
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack it, World w, EntityPlayer pl)
	{
		if(!w.field_72995_K && it.func_77942_o())
		{
			Research r = ResearchManager.getResearch(it.func_77978_p().func_74779_i("research"));
			CustomPlayerData data = CustomPlayerData.getDataFromPlayer(pl);
			if(r!=ResearchManager.ERROR && !data.hasResearch(r) && data.canResearch(r))
			{
				data.addResearch(r);
				it.field_77994_a--;
			}
		}
		return it;
	}
}
