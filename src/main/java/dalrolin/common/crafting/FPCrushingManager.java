/*
 * Holds crusher recipes in one shared list and finds the recipe for an input item. Recipes come
 * from FPRecipes_crusher.json through init, loadRecipe and setupObject, or from addCrusherRecipe.
 * getRecipe searches the list in insertion order. When nothing matches, it derives a dust output
 * from the item's ore dictionary names and appends that as a new recipe, so the list also grows
 * during lookups.
 */
package dalrolin.common.crafting;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import dalrolin.api.helper.HelperJSON;
import dalrolin.api.helper.HelperOreDict;
import dalrolin.common.FPLog;
import dalrolin.common.FPMain;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class FPCrushingManager
{
	public static final FPCrushingManager instance = new FPCrushingManager();
	
    public ArrayList<CrushingRecipe> recipes = new ArrayList<CrushingRecipe>();

    /**
     * Static entry point that adds the recipe to the shared instance.
     */
    public static void addCrusherRecipe(ItemStack in,ItemStack out)
    {
    	instance.addRecipe(in, out);
    }
    
    public void addRecipe(ItemStack in,ItemStack out)
    {
    	CrushingRecipe r = new CrushingRecipe(in, out);
        recipes.add(r);
        FPLog.logger.debug("Added Crusher Recipe %s", r);
    }


    public CrushingRecipe getRecipe(ItemStack it)
    {
        Iterator<CrushingRecipe> iter = recipes.iterator();
        while (iter.hasNext())
        {
        	CrushingRecipe r = iter.next();
            if (r.matches(it))
            {
                return r;
            }
        }
        // The generated recipe is appended to the list, so later lookups scan it before reaching
        // the ore dictionary again; its input is a stack of size 1.
        ItemStack dust = getDustFromItem(it);
        if(dust != null)
        {
        	it = it.func_77946_l();
        	it.field_77994_a = 1;
        	CrushingRecipe r = new CrushingRecipe(it, dust);
            recipes.add(r);
            return r; 
        }
        return null;
    }
    
    public static ItemStack getDustFromItem(ItemStack it)
    {
        // Strips the prefix gem or ore (3 letters) or ingot (5) and looks up dust plus the rest:
        // "ingotCopper" gives one dust from "dustCopper", and "oreCopper" gives two. The first
        // name with a non-empty dust entry wins; other names are skipped, and null means none
        // matched.
        int[] ids = OreDictionary.getOreIDs(it);
        for (int id : ids)
        {
            String oreName = OreDictionary.getOreName(id);
            String ore=null;
            if(oreName.startsWith("gem"))
            {
            	ore = oreName.substring(3);
            }
            else if(oreName.startsWith("ore"))
            {
            	ore = oreName.substring(3);
            }
            else if(oreName.startsWith("ingot"))
            {
            	ore = oreName.substring(5);
            }
            if(ore != null)
            {
            	List<ItemStack> its = OreDictionary.getOres("dust"+ore);
            	if(!its.isEmpty())
            	{
            		ItemStack dust = its.get(0).func_77946_l();
                	dust.field_77994_a = 1;
                	if(oreName.startsWith("ore"))
                	{
                		dust.field_77994_a = 2;
                	}
                	return dust;
            	}
            
            }
        }
        return null;
    }

    public static void init()
    {
    	FPLog.logger.info("Setup Crusher Recipes");
    	// The resource path is resolved relative to FPMain's package; try-with-resources closes
    	// the stream.
    	try(InputStream in = FPMain.class.getResourceAsStream("FPRecipes_crusher.json"))
    	{
    		loadRecipe(new InputStreamReader(in));
    	}
    	catch(IOException e)
    	{
    		e.printStackTrace();
    	}
    }


    /**
     * Expects a top-level JSON array; any exception, including one from a single bad entry, is
     * printed and stops the remaining entries.
     */
    public static void loadRecipe(Reader r)
    {
    	try
    	{
    		Gson g = new Gson();
    		JsonArray arr = g.fromJson(r, JsonArray.class);
    		for(int i=0;i<arr.size();i++)
    		{
    			setupObject(arr.get(i));
    		}
    	}
    	catch(Exception e)
    	{
    		e.printStackTrace();
    	}
    	
    }
    
    private static void setupObject(JsonElement o)
    {	
    	if(o.isJsonObject())
    	{
    		JsonObject obj = o.getAsJsonObject();
    		List<ItemStack> in = HelperJSON.getItemFromJSON(obj.get("input"));
    		List<ItemStack> out =  HelperJSON.getItemFromJSON(obj.get("output"));
    		// Only the first output stack is used, converted by getChangedItemSizeSensitiv, and
    		// each input stack becomes its own recipe to that output; an empty output list throws
    		// here, which loadRecipe catches.
    		ItemStack itout = HelperOreDict.DalrolinConveter.getChangedItemSizeSensitiv(out.get(0));
    		
    		for(ItemStack itin : in)
    		{
    			FPCrushingManager.addCrusherRecipe(itin, itout);
    		}
    		
    	}
    	else
    	{
    		// Entries that are not JSON objects are logged and skipped without stopping the load.
    		FPLog.logger.error("Wrong JSON Type for a Recipe:  \"" + o +"\"");
    	}    	
    }
    
}
