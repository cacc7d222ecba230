package dalrolin.common.research;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import dalrolin.api.EnumAspects;
import dalrolin.api.helper.HelperJSON;
import dalrolin.common.FPLog;
import dalrolin.common.FPMain;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * All researches, by id (load order) and by name. They come from FPResearches.json, a list of
 * objects: {"name": "...", "parents": ["name", ...], "enables": [items as HelperJSON reads them; meta 32767
 * for any damage], "aspects": ["aspect name", ...]}; only the name is required. More can be added from a stream in the
 * same form.
 */
public class ResearchManager
{
	/**
	 * What getResearch gives for an unknown name.
	 */
	public static final Research ERROR = new Research(-1, "ERROR", new String[0], new ItemStack[0], new EnumAspects[0]);
	
	private static final ArrayList<Research> researches = new ArrayList<Research>();
	private static final HashMap<String, Research> byName = new HashMap<String, Research>();
	
	public static void init()
	{
		FPLog.logger.info("Loading researches");
		addResearches(FPMain.class.getResourceAsStream("FPResearches.json"));
	}
	
	/**
	 * Adds the researches of a JSON list. An entry whose name is already known is skipped; an
	 * unknown item or aspect is left out of its entry.
	 */
	public static synchronized void addResearches(InputStream in)
	{
		JsonArray arr = new Gson().fromJson(new InputStreamReader(in), JsonArray.class);
		for(JsonElement e : arr)
		{
			JsonObject obj = e.getAsJsonObject();
			String name = obj.get("name").getAsString();
			if(byName.containsKey(name))
			{
				FPLog.logger.error("Research %s is already defined", name);
				continue;
			}
			ArrayList<String> parents = new ArrayList<String>();
			for(JsonElement p : list(obj, "parents"))
			{
				parents.add(p.getAsString());
			}
			List<ItemStack> enables = HelperJSON.getItemFromJSON(list(obj, "enables"));
			ArrayList<EnumAspects> aspects = new ArrayList<EnumAspects>();
			for(JsonElement p : list(obj, "aspects"))
			{
				try
				{
					aspects.add(EnumAspects.valueOf(p.getAsString()));
				}
				catch(IllegalArgumentException ex)
				{
					FPLog.logger.error("Research %s: unknown aspect %s", name, p.getAsString());
				}
			}
			Research r = new Research(researches.size(), name, parents.toArray(new String[parents.size()]), enables.toArray(new ItemStack[enables.size()]), aspects.toArray(new EnumAspects[aspects.size()]));
			researches.add(r);
			byName.put(name, r);
		}
	}
	
	private static JsonArray list(JsonObject obj, String key)
	{
		return obj.has(key) ? obj.getAsJsonArray(key) : new JsonArray();
	}
	
	/**
	 * @return the research with that id, or null
	 */
	public static Research getById(int id)
	{
		if(id < 0 || id >= researches.size())
		{
			return null;
		}
		return researches.get(id);
	}
	
	/**
	 * @return the research with that name, or ERROR
	 */
	public static Research getResearch(String name)
	{
		Research r = byName.get(name);
		return r!=null ? r : ERROR;
	}
	
	public static int getResearchCount()
	{
		return researches.size();
	}
	
	/**
	 * @return the names of all researches, in id order
	 */
	public static List<String> getAllReseraches()
	{
		ArrayList<String> names = new ArrayList<String>(researches.size());
		for(Research r : researches)
		{
			names.add(r.getName());
		}
		return names;
	}
}
