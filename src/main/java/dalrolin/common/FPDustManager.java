/*
 * Creates a dust for each ore dictionary gem or ingot material that has no "dust" entry of its
 * own. Each dust gets a metadata value hashed from its name, an ore dictionary entry, a smelting
 * recipe back to the gem or ingot, and a tint. setup must run first: it fills the name, color and
 * stack maps and queues one color job per material. calcDustColors later averages texture colors
 * for those jobs and looks up the metadata that setup assigned. replaceEntrys and
 * tryTrasnlateMetas map metadata given for the same dust names onto the local values.
 */
package dalrolin.common;

import dalrolin.common.item.FPItems;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.IResource;
import net.minecraft.client.resources.model.IBakedModel;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

public class FPDustManager 
{
	/**
	 * Maps a dust name to its tint {r,g,b}, which stays {0,0,0} until calcDustColors runs.
	 */
	public HashMap<String, int[]> map;
	/**
	 * Holds the same tints, keyed by the dust's metadata.
	 */
	public HashMap<Integer, int[]> colormap;
	
	/**
	 * Maps a dust name to a one-item copy of its material's first stack, used as the smelting
	 * result.
	 */
	private HashMap<String, ItemStack> smeltingMap;
	
	protected HashMap<String, ItemStack> IDmap;
	
	/**
	 * Maps metadata from the map given to replaceEntrys to the local metadata of the same dust
	 * name.
	 */
	public HashMap<Integer, Integer> transStoC;
	
	public FPDustManager()
	{
		map = new HashMap<String, int[]>();
		colormap = new HashMap<Integer, int[]>();
		smeltingMap = new HashMap<String, ItemStack>();
		transStoC = new HashMap<Integer, Integer>();
		IDmap = new HashMap<String, ItemStack>();
	}
	
	public void setup()
	{	
		FPLog.logger.info("Setup Dust Manager");

		List<String> names = Arrays.asList(OreDictionary.getOreNames());
		for(String name : names)
		{
			//remove bricks from metal list
			if(name.toLowerCase().contains("brick"))
				continue;
			
			// "gemIron" or "ingotIron" yields "Iron", and a dust is made only if "dustIron" is not
			// already an exact, case-sensitive ore dictionary name.
			if(name.startsWith("gem"))
			{
				String s = name.substring("gem".length());
				List<ItemStack> its = OreDictionary.getOres(name);
				
				if(!containsDust("dust"+s, names))
					checkName(its, s);
			}
			
			// When both "gemX" and "ingotX" exist, checkName runs twice: the later call's smelting
			// result replaces the first, and two color jobs are queued for "dustX".
			if(name.startsWith("ingot"))
			{
				String s = name.substring("ingot".length());
				List<ItemStack> its = OreDictionary.getOres(name);
				
				if(!containsDust("dust"+s, names))
					checkName(its, s);
			}
		}

		
		ArrayList<String> list = new ArrayList<String>(map.keySet());
		// hashAll sorts list in place, so the loop below visits dust names in case-insensitive
		// order.
		Map<String, Short> mapping = hashAll(list);
		
		for(int i=0;i<list.size();i++)
		{
			String ss = list.get(i);
			int ID = mapping.get(ss);
			// The hashed value becomes the dust's metadata, so the same set of names yields the
			// same values each run.
			ItemStack itss = new ItemStack(FPItems.dust, 1, ID);
			
			OreDictionary.registerOre(ss, itss);
			IDmap.put(ss, itss);
			
			ItemStack its = smeltingMap.get(ss);
			if(its!=null) 
				GameRegistry.addSmelting(new ItemStack(FPItems.dust, 1, ID), its, 1);
			
			
			int[] col  = map.get(list.get(i));
			colormap.put(ID, col);
			
			// Until calcDustColors runs every entry is {0,0,0}, so this logs #000; channels are
			// not zero-padded, so {255,8,0} would print #ff80.
			String s ="#";
			for(int n : col)
			{
				s+= Integer.toHexString(n);
			}
			
			FPLog.logger.debug(list.get(i)+"("+ID+") -> "+its+" "+s);
		}
	}
	
	private boolean containsDust(String dust, List<String> list)
	{
		for(String s : list)
		{
			if(dust.equals(s))
				return true;
		}
		return false;
	}
	
	private List<TODO> todo = new ArrayList<TODO>();
	private static final  int CHAR_A = Character.valueOf('a');
	private static final  int CHAR_HASH = Character.valueOf('#');
	
	public void checkName(List<ItemStack> its, String s)
	{
		// A material with no stacks gets no dust, which keeps its.get(0) here and the later
		// division by its.size() valid.
		if(its.size()>0)
		{
			s = "dust"+s;
			todo.add(new TODO(its, s));			
			
			map.put(s, new int[]{0,0,0});
			ItemStack it = its.get(0).func_77946_l();
			it.field_77994_a = 1;
			smeltingMap.put(s, it);
		}
	}
	
	public void calcDustColors()
	{
		// setup must have run first: IDmap.get returns null for a name setup never registered, and
		// the call on that null throws.
		for(TODO todo : todo)
		{
			FPLog.logger.debug("Calcin Colors OredDirct:"+todo.s);
			
			long r = 0;
			long g = 0;
			long b = 0;
			
			int m = todo.its.size();
			for(ItemStack it : todo.its)
			{
				try
				{
					long[] rgb = getColorFromItem(it);
					r += rgb[0];
					g += rgb[1];
					b += rgb[2];
				}
				catch(Throwable t)
				{
				}
			}
			
			r/=m;
			g/=m;
			b/=m;
			
			// Brightens dark tints by 128 divided by the channel mean: (40,20,0) has mean 20, gets
			// +6 and becomes (46,26,6), while black gets +128.
			m = (int)(128D/Math.max(1,(r+g+b)/3D));
			
			r+=m;
			g+=m;
			b+=m;
			
			r=Math.min(255, r);
			g=Math.min(255, g);
			b=Math.min(255, b);
			
			int[] rgb = new int[]{(int)r,(int)g,(int)b};
			map.put(todo.s, rgb);
			// The metadata setup gave this dust, which a hash collision may have moved up from the hash.
			int ID = IDmap.get(todo.s).func_77952_i();
			colormap.put(ID, rgb);
		}
	}
	
	@SideOnly(Side.CLIENT)
	public long[] getColorFromItem(ItemStack it)
	{
		FPLog.logger.debug("Creating color for "+it);
		try {
			RenderItem render = Minecraft.func_71410_x().func_175599_af();
			IBakedModel baked = render.func_175037_a().func_178089_a(it);
			
			TextureAtlasSprite tex = baked.func_177554_e();
			// The sprite name is read as domain:path and turned into the texture file, so
			// "modid:items/foo" becomes "modid:textures/items/foo.png".
			ResourceLocation res = new ResourceLocation(tex.func_94215_i());
			
			res = new ResourceLocation(res.func_110624_b(), String.format("%s/%s.%s", "textures", res.func_110623_a(), "png"));
			
			IResource src = Minecraft.func_71410_x().func_110442_L().func_110536_a(res);
			InputStream in = src.func_110527_b();
			BufferedImage img = ImageIO.read(in);
			in.close();
			
			long r=0;
			long g=0;
			long b=0;
			int m=0;
			
			for(int x=0;x<img.getWidth();x++)
			{
				for(int y=0;y<img.getHeight();y++)
				{
					int rgb = img.getRGB(x, y);
					// Only pixels with a nonzero alpha are averaged; an image without alpha counts as opaque.
					if((rgb>>>24)!=0)
					{
						r+=rgb>>16&255;
						g+=rgb>>8&255;
						b+=rgb>>0&255;
						m++;
					}
				}
			}
			
			// If no pixel has nonzero alpha, m is 0 and the division throws; the exception is
			// caught below and {0,0,0} is returned.
			return new long[]{r/m, g/m, b/m,};
		}
		catch (Exception e)
		{
			FPLog.logger.error(e);
			e.printStackTrace();
		}
		return new long[] {0,0,0};
	}
	
	@SideOnly(Side.CLIENT)
	public void replaceEntrys(HashMap<String, Integer> map)
	{
		// Names with no local dust are skipped, and their metadata is left untranslated.
		for(String key : map.keySet())
		{
			ItemStack it = IDmap.get(key);
			if(it == null)
			{
			}
			else
			{
				FPLog.logger.debug(key+" "+it);
				transStoC.put(map.get(key), it.func_77952_i());
			}
		}
	}
	
	@SideOnly(Side.CLIENT)
	public static int tryTrasnlateMetas(int meta)
	{
		// Metadata without an entry passes through unchanged.
		if(FPMain.dustManager.transStoC.containsKey(meta))
			return FPMain.dustManager.transStoC.get(meta);
		else
			return meta;
	}
	
	private class TODO
	{
		List<ItemStack> its;
		String s;
		public TODO(List<ItemStack> stacks, String name)
		{
			its = stacks;
			s = name;
		}
	}
 
	//hashes
	public static Map<String, Short> hashAll(List<String> list)
	{
		HashMap<String, Short> stringMappimng = new HashMap<String, Short>();
		HashMap<Short, String> shortMapping = new HashMap<Short, String>();
		
		// Sorting first makes collision handling depend only on the set of names and not on their
		// order; it reorders the caller's list.
		Collections.sort(list, new Comparator<String>() {
			public int compare(String o1, String o2) {
				return o1.compareToIgnoreCase(o2);
			}
		});
		
		for(String s : list)
		{		
			// substring(4) drops the "dust" prefix. A taken value moves up by one until it is
			// free, so of two names hashing to 10, the one sorted first keeps 10 and the other
			// gets 11.
			short hash = hashString(s.substring(4));
			while(shortMapping.containsKey(hash))
			{
				hash++;
			}
			shortMapping.put(hash, s);
			stringMappimng.put(s, hash);
		}
		
		return stringMappimng;
	}
	
	public static short hashString(String s)
	{
		// Maps each character to 0..35 and ORs it in 5 bits further left per position. Values over
		// 31 overlap the next slot, int shifts wrap modulo 32, and the short cast keeps the low 16
		// bits. "iron" gives 18|27<<5|24<<10|23<<15, whose low 16 bits are 58226, or -7310 as a
		// short, so the result is 7310.
		s=s.toLowerCase();
		char[] chars = s.toCharArray();
		byte[] ints = new byte[chars.length];
		
		for(int i =0;i<chars.length;i++)
		{
			ints[i] = charTo4bit(chars[i]);
		}
		
		int hash = 0;
		for (int i = 0; i < ints.length; i++) 
		{
	        hash |= ints[i] << (5 * i);
		}
		return (short) Math.abs((short)hash);
	}
	
	private static byte charTo4bit(char c)
	{
		// Digits give 0-9 and letters a-z give 10-35; any other character, such as '_', gives 0,
		// the same as '0'.
		if(c>= Character.valueOf('0') && c<=Character.valueOf('9'))
			return (byte) (c-Character.valueOf('0'));
		else if(c>=Character.valueOf('a') && c<=Character.valueOf('z'))
			return (byte) (10+(c- CHAR_A));
		else 
			return 0;
	}
}
