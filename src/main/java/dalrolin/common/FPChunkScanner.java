/*
 * Counts, once ore generation finishes in a chunk, how many blocks of each ore dictionary name
 * beginning with "ore" it holds, and stores those counts on disk. The event handler scans and
 * counts on the calling thread and queues a ChunkData. A background worker drains that queue and
 * writes each chunk as "name=count" lines into an entry of a zip archive under the world's
 * directory, with one archive for each 32x32 chunk region. getData reads one chunk's entry back
 * the same way.
 */
package dalrolin.common;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedDeque;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.terraingen.OreGenEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.oredict.OreDictionary;

public class FPChunkScanner implements Runnable
{
	public static final FPChunkScanner INSTANCE = new FPChunkScanner();
	
	/**
	 * Caches, per block state, the matched ore name or null; a stored null still passes
	 * containsKey, so each non-ore state is resolved only once.
	 */
	public HashMap<IBlockState, String> isOre;
	
	/**
	 * The event handler appends to this deque and the worker thread removes from its front, so it
	 * is a concurrent deque.
	 */
	private ConcurrentLinkedDeque<ChunkData> buffer;
	
	private Thread worker;
	
	public FPChunkScanner()
	{
		isOre = new HashMap<IBlockState, String>();
		buffer = new ConcurrentLinkedDeque<ChunkData>();

		// The thread starts when INSTANCE is created; if no server is running then, run returns at
		// once.
		worker = new Thread(this, "FP-ChunkScanner");
		worker.start();
	}
	
	@SubscribeEvent
	public void onOreGenFinished(OreGenEvent.Post event)
	{
		HashMap<String, Integer> ores = new HashMap<String, Integer>();
		
		// Covers every y from 0 up to the bound func_72940_L gives, across the 16x16 column at
		// event.pos, so the counts are per chunk column.
		for(int y=0;y<event.world.func_72940_L();y++)
		{
			for(int x=0;x<16;x++)
			{
				for(int z=0;z<16;z++)
				{
					BlockPos xyz = event.pos.func_177982_a(x, y, z);
					String ore = getOre(event.world, xyz);
					if(ore!=null)
					{
						Integer now = ores.get(ore);
						if(now==null)
							now = 0;
						ores.put(ore, now+1);
					}
				}
			}
		}
		
		buffer.addLast(new ChunkData(event.world, event.pos, ores));
		// The worker ends while no server runs; a chunk queued after that starts a new one.
		if(!worker.isAlive())
		{
			worker = new Thread(this, "FP-ChunkScanner");
			worker.start();
		}
	}
	
	
	private String getOre(World w, BlockPos pos)
	{
		IBlockState state = w.func_180495_p(pos);
		
		if(isOre.containsKey(state))
		{
			return isOre.get(state);
		}
		
		// Builds an item stack with the meta the block reports at pos so the ore dictionary can be
		// asked; the first ID whose name starts with "ore", in any case, wins.
		int meta = state.func_177230_c().func_176222_j(w, pos);
		ItemStack sta = new ItemStack(state.func_177230_c(), 1, meta);
		if(sta.func_77973_b() != null)
		{
			int[] ores = OreDictionary.getOreIDs(sta);
			for(int id : ores)
			{
				String name = OreDictionary.getOreName(id);
				if(name.toLowerCase().startsWith("ore".toLowerCase()))
				{
					isOre.put(state, name);
					return name;
				}
			}
		}
		
		isOre.put(state, null);
		return null;
	}
	
	public ChunkData getData(World w, BlockPos pos)
	{
		ChunkData data = new ChunkData(w, pos, new HashMap<String, Integer>());
		
		Map<String, String> map = new HashMap<String,String>();
	    map.put("create", "true");
		
		FileSystem fs = null;
		try 
		{
			// With "create" set, the zip provider makes the archive if it is absent; a missing
			// entry makes newBufferedReader throw, which lands in the catch and leaves data empty.
			fs = FileSystems.newFileSystem(data.file(), map);
			Path p = fs.getPath(data.getFilename());
			
			BufferedReader reader = Files.newBufferedReader(p, StandardCharsets.UTF_8);
			
			data.load(reader);
			
			fs.close();
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
			if(fs!=null && fs.isOpen())
			{
				try {
					fs.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}			
			}		
		}
		
		// After an IOException this holds no entries, so an empty chunk and an unread one look the
		// same to callers.
		return data;
	}
	
	public void run()
	{
		try 
		{
			// Drains the queue every 100 ms for as long as a server exists and runs.
			while(MinecraftServer.func_71276_C() != null && MinecraftServer.func_71276_C().func_71278_l())
			{
				progressAll();
				Thread.sleep(100);
			}
		} 
		catch (InterruptedException e) 
		{
			e.printStackTrace();
		}
	}
	
	private void progressAll()
	{
		// Chunks queued while this loop runs are handled in the same pass, and each one opens,
		// writes and closes its region archive separately.
		while(!buffer.isEmpty())
		{
			ChunkData data = buffer.removeFirst();
			
			Map<String, String> map = new HashMap<String,String>();
		    map.put("create", "true");
			
			FileSystem fs = null;
			try 
			{
				fs = FileSystems.newFileSystem(data.file(), map);
				Path p = fs.getPath(data.getFilename());
				
				BufferedWriter writer = Files.newBufferedWriter(p, StandardCharsets.UTF_8, StandardOpenOption.CREATE);
				
				data.save(writer);
				
				fs.close();
			} 
			catch (IOException e) 
			{
				e.printStackTrace();
				if(fs!=null && fs.isOpen())
				{
					try {
						fs.close();
					} catch (IOException e1) {
						e1.printStackTrace();
					}			
				}		
			}
		}
	}
	
	public class ChunkData
	{
		final World w;
		final BlockPos coords;
		final Map<String,Integer> ores;
		
		public ChunkData(World w, BlockPos pos, Map<String, Integer> data) 
		{
			this.w = w;
			this.coords = pos;
			this.ores = data;
		}
		
		/**
		 * Writes one line per ore, such as "oreIron=12", then closes the writer before the caller
		 * closes the file system.
		 */
		public void save(BufferedWriter w) throws IOException
		{		
			for(Map.Entry<String, Integer> e : ores.entrySet())
			{
				w.write(e.getKey()+"="+Integer.toString(e.getValue()));
				w.newLine();
			}
			
			w.flush();
			w.close();
		}
		
		/**
		 * Adds the read lines to whatever ores already holds; a repeated name keeps the count from
		 * its last line.
		 */
		public void load(BufferedReader r) throws IOException
		{
			String s = r.readLine();
			while(s!=null)
			{
				String[] parts = s.split("=");
				ores.put(parts[0], Integer.valueOf(parts[1]));
				
				s=r.readLine();
			}
			
			r.close();
		}
		
		public String getFilename()
		{
			// Gives the chunk's place inside its 32x32 region: x=600 is chunk 37, and 37 & 31 is
			// 5; x=-16 is chunk -1, which masks to 31.
			return (coords.func_177958_n() >> 4 & 31)+"_"+(coords.func_177952_p() >> 4 & 31);
		}
		
		private URI file()
		{
			String subDir = w.field_73011_w.getSaveFolder();
			subDir = subDir==null ? "" : subDir;
			// The ores folder sits under the directory func_75765_b returns, inside the subfolder
			// getSaveFolder names, or directly there when that is null.
			File dir = new File(w.func_72860_G().func_75765_b(), subDir + "/ores");
			dir.mkdirs();
			
			// one zip archive per 32x32 chunk region
			URI uri = URI.create("jar:" + dir.toURI() + String.format("c_%s_%s.dat", coords.func_177958_n() >> 9, coords.func_177952_p() >> 9));
			
			// For x=600 the shift by 9 gives region 1, because 512 blocks span 32 chunks, so the
			// archive is named c_1_ followed by the z region.
			return uri;
		}
	}

}
