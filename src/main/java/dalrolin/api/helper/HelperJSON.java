package dalrolin.api.helper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.oredict.OreDictionary;

public class HelperJSON
{
	/**
	 * Reads item stacks from a JSON entry: an object naming an "item", a "block" or an "ore"
	 * (ore dictionary name) with an optional "size" (default 1) and "meta" (default 0), or an array
	 * of such entries. An ore name gives a copy of every stack registered under it at that size; an
	 * unknown name gives nothing.
	 */
	public static List<ItemStack> getItemFromJSON(JsonElement elem)
	{
		List<ItemStack> list = new ArrayList<ItemStack>();
		if(elem.isJsonArray())
		{
			for(JsonElement e : elem.getAsJsonArray())
			{
				list.addAll(getItemFromJSON(e));
			}
		}
		else if(elem.isJsonObject())
		{
			JsonObject obj = elem.getAsJsonObject();
			int size = obj.has("size") ? obj.get("size").getAsInt() : 1;
			int meta = obj.has("meta") ? obj.get("meta").getAsInt() : 0;
			if(obj.has("item"))
			{
				Item item = Item.field_150901_e.func_82594_a(new ResourceLocation(obj.get("item").getAsString()));
				if(item != null)
				{
					list.add(new ItemStack(item, size, meta));
				}
			}
			else if(obj.has("block"))
			{
				Block block = Block.field_149771_c.func_82594_a(new ResourceLocation(obj.get("block").getAsString()));
				if(block != null)
				{
					list.add(new ItemStack(block, size, meta));
				}
			}
			else if(obj.has("ore"))
			{
				for(ItemStack it : OreDictionary.getOres(obj.get("ore").getAsString()))
				{
					ItemStack copy = it.func_77946_l();
					copy.field_77994_a = size;
					list.add(copy);
				}
			}
		}
		return list;
	}
}
