/*
 * Writes two PHP data files for a wiki from the running client's registries. doExport checks via
 * reflection that the Minecraft class and a public field named player exist, then runs itemModels
 * and oreDicts in that order. If either lookup fails, the exception is swallowed and nothing is
 * exported. Each export builds PHP array assignments as strings and writes them to a file in the
 * working directory.
 */
package dalrolin.common;

import gnu.trove.map.hash.TIntObjectHashMap;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemModelMesher;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.ItemModelMesherForge;
import net.minecraftforge.oredict.OreDictionary;

public class WikiExports 
{

	/**
	 * Exports item model and ore dictionary information for the Wiki<br>
	 * This will work in the Client and not dedicated servers
	 */
	public static void doExport()
	{
		try 
		{
			Class cls = Class.forName("net.minecraft.client.Minecraft");
			if(cls != null)
			{
				Field f = cls.getField("player");
				if(f != null)
				{
					itemModels();
					oreDicts();
					System.out.println("Done exporting wiki information");
				}
			}
		} 
		catch (ClassNotFoundException e) {} 
		catch (NoSuchFieldException e) {} 
		catch (SecurityException e) {}
	}
	
	public static void itemModels()
	{
		// Each item gets entries keyed as "registryName;meta", e.g. meta 3 of an item gives
		// $model["<name>;3"]. Any exception in this block prints a stack trace and leaves the file
		// without its closing tag.
		try(FileOutputStream out = new FileOutputStream("map_model.php"))
		{
			String start = "<?php\n//version 26.3.210\nglobal $model, $names \n$model=array();\n$names=array();\n";
			out.write(start.getBytes());
			
			ItemModelMesher mesher = Minecraft.func_71410_x().func_175599_af().func_175037_a();
			// The mesher is read through ItemModelMesherForge's private locations field, so this
			// cast holds only while that field keeps this map type.
			Field f_map = ItemModelMesherForge.class.getDeclaredField("locations");
			f_map.setAccessible(true);
			HashMap<Item, TIntObjectHashMap<ModelResourceLocation>> locations = (HashMap<Item, TIntObjectHashMap<ModelResourceLocation>>) f_map.get(mesher);
			for(Map.Entry<Item, TIntObjectHashMap<ModelResourceLocation>> e : locations.entrySet())
			{
				String line1 = "$model[\"" + e.getKey().getRegistryName() + ";";
				String line2 = "$names[\"" + e.getKey().getRegistryName() + ";";
				for(int meta : e.getValue().keys())
				{
					ModelResourceLocation res = e.getValue().get(meta);
					// Only locations whose func_177518_c value is "inventory" are written; other
					// model variants are skipped.
					if(res.func_177518_c().equals("inventory"))
					{
						String line = line1 + meta + "\"] = \"" + res.func_110624_b() + ":" + res.func_110623_a() + "\";\n";
						out.write(line.getBytes());
						// The name line is separate so an item whose stack or name fails still
						// keeps its model line.
						try
						{
							ItemStack it = new ItemStack(e.getKey(), 1, meta);
							line = line2 + meta + "\"] = \"" + it.func_77977_a() + ".name\";\n";
							out.write(line.getBytes());
						}
						catch(Exception ee)
						{
							//skip items whose name cannot be resolved
						}
						out.flush();
					}
				}
			}
			
			String end = "\n?>\n";
			out.write(end.getBytes());
			
			out.close();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public static void oreDicts()
	{
		FileOutputStream out = null;
		try
		{
			out = new FileOutputStream("map_oredict.php");
			
			String start = "<?php\n//version 26.3.210\nglobal $oredict;\n$oredict=array();\n";
			out.write(start.getBytes());
			out.flush();
			
			// An ore name whose list is empty writes no line at all.
			for(String name : OreDictionary.getOreNames())
			{
				String line = "$oredict[\"" + name + "\"] = array(";
				List<ItemStack> list = OreDictionary.getOres(name, false);
				if(!list.isEmpty())
				{
					for(ItemStack it : list)
					{					
						line +=  phpItem(it) +",";
					}
					// Drops the comma after the last item; this is only correct because the list
					// was checked to be non-empty.
					line = line.substring(0, line.length()-1);
					line+= ");\n";
					
					out.write(line.getBytes());
					out.flush();
				}
			}
			out.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
			try {
				if(out != null)
					out.close();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
	}
	
	private static String phpItem(ItemStack it)
	{		
		String s="array(";
		s+="\"id\" => \"" + it.func_77973_b().getRegistryName() + "\"";
		// Wildcard stacks are exported with meta 0, giving e.g. array("id" => "<name>", "meta" =>
		// "0" ).
		if(it.func_77952_i() == OreDictionary.WILDCARD_VALUE)
		{
			s+=", \"meta\" => \"" + 0 + "\"";
		}
		else
		{
			s+=", \"meta\" => \"" + it.func_77952_i() + "\"";
		}
		
		s+=" )";
		return s;
	}
}
