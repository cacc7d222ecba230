/*
 * Captures a connected ship of one material from the world, using its block selector, and works
 * out the ship's bounding box and per-column height ranges. It can then store the ship in an item
 * stack, rebuild it from such a stack, or jump it into another dimension. Every query and copy
 * below reads the box and the height maps that selectShip builds, so selectShip must run first.
 * The board computer position, set through setPos, anchors stored ships and is required for jumps.
 * The jump path is: preload target chunks, move entities, copy blocks with their tile data, then
 * clear the source.
 */
package dalrolin.common;

import com.google.common.base.Predicate;

import dalrolin.api.ParentCoords;
import dalrolin.api.interfaces.ITileFuelProvider;
import dalrolin.common.block.FPBlocks;
import dalrolin.common.block.TileEntityBoardComputer;
import dalrolin.common.dim.SpaceTeleporter;
import dalrolin.common.item.FPItems;
import dalrolin.common.item.ItemSpaceship;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.play.server.S29PacketSoundEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.ForgeChunkManager;

public class FPSpaceShipSelector
{
	/**
	 * Shared block selector; it supplies the connected blocks, block statistics and fuel
	 * providers, and its world becomes w.
	 */
	private final FPBlockSelector select;
	private final World w;
	/**
	 * Set only through setPos and cleared by clear; transferShips casts the tile entity here to a
	 * board computer.
	 */
	private BlockPos computer_pos;
	private int sx, sy, sz;
	/**
	 * End corners are exclusive after setPosition: a single block at x=10 gives sx=10, ex=11.
	 */
	private int ex, ey, ez;

	private int width;
	private int height;
	private int depth;
	
		
	/**
	 * Indexed [x-sx][z-sz]; holds the highest block y in each column.
	 */
	private int[][] maxHeight;
	private int[][] minHeight;
	
	/**
	 * Cached result of getBlockTotal; -1 means not yet counted.
	 */
	private int allblocks = -1;
	
	private Collection<ParentCoords> blocks;
	
	public FPSpaceShipSelector(FPBlockSelector sel)
	{
		w = sel.w;
		select = sel;
	}
	
	/**
	 * Does nothing unless the block at pos has material m; otherwise the selection, cache, box and
	 * height maps are all replaced.
	 */
	public void selectShip(BlockPos pos, Material m)
	{
		if(w.func_180495_p(pos).func_177230_c().func_149688_o() == m)
		{
			select.getBlocks(pos, m);
			blocks = select.getValidBlocks(null);
			allblocks = -1;
			// The bounds start at the clicked block, so the box contains it even before the loop
			// over the found blocks.
			sx = ex  = pos.func_177958_n();
			sy = ey  = pos.func_177956_o();
			sz = ez  = pos.func_177952_p();

			setPosition();
			calcHighMap();
		}
	}
	
	/**
	 * Widens the box to every selected block, then moves each end one past the last block so that
	 * end minus start is the size.
	 */
	private void setPosition()
	{
		for(BlockPos c : blocks)
		{
			sx = Math.min(sx, c.func_177958_n());
			sy = Math.min(sy, c.func_177956_o());
			sz = Math.min(sz, c.func_177952_p());
			
			ex = Math.max(ex, c.func_177958_n());
			ey = Math.max(ey, c.func_177956_o());
			ez = Math.max(ez, c.func_177952_p());
		}
		ex++;
		ey++;
		ez++;
	}
	
	/**
	 * Columns with no block keep min at world height and max at 0, so isInHeight is false anywhere
	 * in them.
	 */
	private void calcHighMap()
	{
		width  = Math.abs(ex-sx);
		depth  = Math.abs(ez-sz);
		height = ey-sy;
		
		maxHeight = new int[width][depth];
		minHeight = new int[width][depth];
		
		for(int[] i : minHeight)
		{
			Arrays.fill(i, w.func_72800_K());
		}
		for(int[] i : maxHeight)
		{
			Arrays.fill(i, 0);
		}
		
		for(BlockPos c : blocks)
		{
			maxHeight[c.func_177958_n()-sx][c.func_177952_p()-sz] = Math.max(c.func_177956_o(), maxHeight[c.func_177958_n()-sx][c.func_177952_p()-sz]);
			minHeight[c.func_177958_n()-sx][c.func_177952_p()-sz] = Math.min(c.func_177956_o(), minHeight[c.func_177958_n()-sx][c.func_177952_p()-sz]);
		}
	}
	
	/**
	 * x and z are offsets into the height maps, but y is an absolute world height.
	 */
	public boolean isInHeight(int x, int y, int z) 
	{
		boolean aboveMin =  y >= minHeight[x][z];
		boolean belowMax =  y <= maxHeight[x][z];
		return aboveMin && belowMax;
	}
	
	/**
	 * Takes world coordinates; it is true only inside the box and within that column's block
	 * range, so the box's empty corners are excluded.
	 */
	public boolean isInArea(int x, int y, int z) 
	{
		boolean inX =  x >= sx && x < ex;
		boolean inZ =  z >= sz && z < ez;
		if(inX && inZ)
		{
			return isInHeight(x-sx, y, z-sz);
		}
		return false;
	}
	
	public boolean isInArea(BlockPos pos)
	{
		return isInArea(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	}
	
	/**
	 * Stores the selection in a new stack's NBT and, when remove is set, removes the blocks
	 * afterwards. Arrays use strides of width+1, height+1 and depth+1. createSpaceship adds 1 to
	 * the stored w/h/d to get the same strides back.
	 */
	public ItemStack copieBlocks(boolean remove) 
	{
		NBTTagList tiles = new NBTTagList();
		int[] blocks = new int[(width+1)*(height+1)*(depth+1)];
		byte[] metas = new byte[(width+1)*(height+1)*(depth+1)];
		
		for(int j=0;j<width;j++)
		{
			for(int k=0;k<height;k++)
			{
				for(int l=0;l<depth;l++)
				{
					// Cells outside every column range stay 0 in both arrays.
					int x = sx + j;
					int y = sy + k;
					int z = sz + l;
					if(isInHeight(j, y, l))
					{
						BlockPos xyz = new BlockPos(x, y, z);
						IBlockState st = w.func_180495_p(xyz);
						Block b = st.func_177230_c();
						byte meta = (byte) b.func_176201_c(st);
						
						select.addBlockToStatistiks(b);
						
						int p = getPos(j,k,l, width+1, height+1, depth+1);
						blocks[p] = Block.func_149682_b(b);
						metas[p] = meta;
						
						TileEntity tile = w.func_175625_s(xyz);
						if(tile!=null)
						{
							NBTTagCompound nbt = new NBTTagCompound();
							tile.func_145841_b(nbt);
							// The tile's own coordinates are overwritten with offsets into the
							// ship, so the stored ship does not depend on where it stood.
							nbt.func_74768_a("x", j);
							nbt.func_74768_a("y", k);
							nbt.func_74768_a("z", l);							
					
							tiles.func_74742_a(nbt);
						}
						if(remove)
						{
							// Removal comes after the tile entity is written, so its state is
							// already captured. The tile goes first, so breaking the block drops
							// nothing that the stack already holds.
							w.func_175713_t(xyz);
							w.func_175698_g(xyz);
						}
					}					
				}
			}
		}
		// The stored w, h and d are the raw sizes, not the strides.
		ItemStack it = new ItemStack(FPItems.tools, 1, ItemSpaceship.StoredSpaceship);
		it.func_77982_d(new NBTTagCompound());
		it.func_77978_p().func_74782_a("tiles", tiles);
		it.func_77978_p().func_74783_a("blocks", blocks);
		it.func_77978_p().func_74773_a("metas", metas);
		it.func_77978_p().func_74768_a("w", width);
		it.func_77978_p().func_74768_a("h", height);
		it.func_77978_p().func_74768_a("d", depth);
		it.func_77978_p().func_74757_a("remove", remove);
		
		if(computer_pos!=null)
		{
			NBTTagCompound nbt = new NBTTagCompound();
			// The computer is stored relative to the ship's lower corner, so createSpaceship can
			// place the ship with its computer at the chosen spot.
			nbt.func_74768_a("x", computer_pos.func_177958_n()-sx);
			nbt.func_74768_a("y", computer_pos.func_177956_o()-sy);
			nbt.func_74768_a("z", computer_pos.func_177952_p()-sz);
			it.func_77978_p().func_74782_a("pos", nbt);
		}
		
		return it;
	}
	
	/**
	 * Does nothing unless the stack is a stored-ship spaceship with NBT; the ship is placed with
	 * its lower corner at xyz, or with its computer at xyz when a position was stored.
	 */
	public void createSpaceship(BlockPos xyz, ItemStack it) 
	{
		if(it.func_77973_b() instanceof ItemSpaceship)
		{
			if(it.func_77978_p()== null)
				return;
			if(it.func_77952_i()==ItemSpaceship.StoredSpaceship)
			{
				width = it.func_77978_p().func_74762_e("w")+1;
				height= it.func_77978_p().func_74762_e("h")+1;
				depth = it.func_77978_p().func_74762_e("d")+1;
				
				int[] blocks = it.func_77978_p().func_74759_k("blocks");
				byte[] metas = it.func_77978_p().func_74770_j("metas");
							
				if(it.func_77978_p().func_74764_b("pos"))
				{
					NBTTagCompound nbt = it.func_77978_p().func_74775_l("pos");
					xyz = xyz.func_177982_a(-nbt.func_74762_e("x"), -nbt.func_74762_e("y"), -nbt.func_74762_e("z"));
				}
				
				// Loops to size minus one, which is the raw size that copieBlocks saved, while
				// getPos still uses the plus-one strides.
				for(int j=0;j<width-1;j++)
				{
					for(int k=0;k<height-1;k++)
					{
						for(int l=0;l<depth-1;l++)
						{
							int p = getPos(j,k,l, width,height,depth);
							
							Block b = Block.func_149729_e(blocks[p]);
							byte meta = metas[p];
							IBlockState state = b.func_176203_a(meta);
							// Flag 2 sends the change to clients without notifying neighbouring
							// blocks.
							w.func_180501_a(xyz.func_177982_a(j, k, l), state, 2);													
						}  
					}
				}
								
				// Tag type 10 selects compound entries. This runs after every block is set, so
				// each tile entity already exists before its data is loaded.
				NBTTagList li = it.func_77978_p().func_150295_c("tiles", 10);			
				for(int i=0;i<li.func_74745_c();i++)
				{
					NBTTagCompound nbt = li.func_150305_b(i);
					BlockPos jkl = xyz.func_177982_a(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
					// The offsets are turned back into world coordinates before loading, so the
					// tile reads its new position.
					nbt.func_74768_a("x", jkl.func_177958_n());
					nbt.func_74768_a("y", jkl.func_177956_o());
					nbt.func_74768_a("z", jkl.func_177952_p());
					
					TileEntity ti = w.func_175625_s(new BlockPos(jkl));
					if(ti!=null)
					{
						System.out.println("set Tile "+ti);
						ti.func_145839_a(nbt);
						System.out.println(nbt);
					}
				}
			}
		}
	}
	
	/**
	 * Returns the vertical offset applied. The target base is y=200, lowered when the top would
	 * pass the new world's height. Example: sy=60, ey=80, height 128 gives room = 127-220 = -93, so
	 * the base is 107.
	 */
	public int transferShips(WorldServer newWorld, boolean morphTeleporters)
	{
		FPLog.logger.info("JUMPING!");
		
		int h_ = 200;
		
		int shift = h_-sy;
		int top = ey+shift;
		int room = (newWorld.func_72800_K()-1)-top;
		if(room<0)
		{
			h_ = h_+room;
		}
		
		int dif_ = h_-sy;
		// The tile is looked up before any change; without a computer nothing moves and 0 is
		// returned.
		TileEntityBoardComputer bcomp = (TileEntityBoardComputer) w.func_175625_s(computer_pos);
		if(bcomp==null)
		{
			FPLog.logger.error("Nope cant Teleport without a Computer");
			return 0;
		}
		
		// Entering dimension 0 restores the base height saved on the computer, if any (not -1);
		// leaving dimension 0 saves the current sy and ey for that return.
		if(newWorld.field_73011_w.func_177502_q() == 0)
		{
			int h = bcomp.getOldSy();
			if(h!=-1)
			{
				h_ = h;				
			}			
			dif_ = h_-sy;
		}
		else if(w.field_73011_w.func_177502_q() == 0)
		{
			bcomp.setOldPos(sy, ey);
		}
		
		final int dif = dif_;
		final int h = h_;
		
		// Entities are moved before the blocks, while the source blocks they stand on still exist.
		moveEntities(newWorld,dif);
		createCopy(newWorld, h);
		deleteOldBlocks();
		
		FPLog.logger.info("Done");
		return dif;
	}
	
	/**
	 * Places every block of the ship at the same x and z in newWorld, with the bottom layer at
	 * y=h.
	 */
	private void createCopy(WorldServer newWorld, int h)
	{
		for(int j=0;j<width;j++)
		{
			for(int k=0;k<height;k++)
			{
				for(int l=0;l<depth;l++)
				{
					int x = sx + j;
					int y = sy + k;
					int z = sz + l;
					int ny = h + k;
					if(isInHeight(j, y, l))
					{
						BlockPos xyz = new BlockPos(x, y, z);
						BlockPos nxyz = new BlockPos(x, ny, z);
						IBlockState state = w.func_180495_p(xyz);
						Block b = state.func_177230_c();
						byte meta = (byte) b.func_176201_c(state);						
						
						TileEntity t = w.func_175625_s(xyz);
						NBTTagCompound nbt = null;
						if(t!=null)
						{
							if(t instanceof TileEntityBoardComputer)
							{
								((TileEntityBoardComputer) t).setOldPos(sy,ey);
							}
							nbt = new NBTTagCompound();
							t.func_145841_b(nbt);	
						}
						// The source tile is replaced by a fresh one from the block, so the saved
						// NBT holds the only copy of the old state.
						w.func_175690_a(xyz, b.createTileEntity(w, state));
						newWorld.func_180501_a(nxyz, state, 2);
						
						t = newWorld.func_175625_s(nxyz);
						if(t!=null)
						{
							// The saved NBT is given the new coordinates before loading, so the
							// copied tile takes the new position.
							nbt.func_74768_a("x", x);
							nbt.func_74768_a("y", ny);
							nbt.func_74768_a("z", z);
							t.func_145839_a(nbt);							
						}						
					}
				}
			}
		}
	}
	
	private void moveEntities(WorldServer newWorld, final int dif)
	{
		// The box query is narrowed by isInArea on floored positions, so entities in the box but
		// outside the ship's columns stay behind.
		List<Entity> list = w.func_175647_a(Entity.class, AxisAlignedBB.func_178781_a(sx, sy, sz, ex, ey, ez), new Predicate<Entity>()
		{
			@Override
			public boolean apply(Entity e) 
			{
				return FPSpaceShipSelector.this.isInArea(MathHelper.func_76128_c(e.field_70165_t), MathHelper.func_76128_c(e.field_70163_u), MathHelper.func_76128_c(e.field_70161_v));
			}			
		});
		for(Entity e : list)
		{
			int x = MathHelper.func_76128_c(e.field_70165_t);
			// Only y is shifted by dif; x and z keep their block column because the ship keeps its
			// x and z.
			int y = (int) e.field_70163_u+dif;
			int z = MathHelper.func_76128_c(e.field_70161_v);
									
			if(e instanceof EntityPlayerMP)
			{
				EntityPlayerMP thePlayer = (EntityPlayerMP) e;
				
				thePlayer.field_71135_a.func_147359_a(new S29PacketSoundEffect("fp:spacejump",thePlayer.field_70165_t,thePlayer.field_70163_u,thePlayer.field_70161_v, 1.0F, 1.0F));
				
				// Players change dimension through SpaceTeleporter, which receives the same offset
				// dif.
				MinecraftServer.func_71276_C().func_71203_ab().transferPlayerToDimension(thePlayer, newWorld.field_73011_w.func_177502_q(), new SpaceTeleporter(newWorld, dif));
			}
			else
			{	
				// Other entities are killed and a new entity of the same type is spawned in
				// newWorld with copied data, centred in its block and 0.1 above the floor.
				e.func_70106_y();
				Entity newE = EntityList.func_75620_a(EntityList.func_75621_b(e), newWorld);
				newE.func_180432_n(e);
				newE.func_70107_b(x +0.5, y +0.1, z + 0.5 );
				newWorld.func_72838_d(newE);
			}
			
		}
	}
	
	/**
	 * Clears every ship block to air and then kills item entities in that block's cell, removing
	 * anything dropped by the removal.
	 */
	private void deleteOldBlocks()
	{
		for(int j=0;j<width;j++)
		{
			for(int k=0;k<height;k++)
			{
				for(int l=0;l<depth;l++)
				{					
					int x = sx + j;
					int y = sy + k;
					int z = sz + l;
					if(isInHeight(j, y, l))
					{
						w.func_180501_a(new BlockPos(x, y, z),Blocks.field_150350_a.func_176203_a(0) , 2);
						
						List<EntityItem> ll = w.func_72872_a(EntityItem.class, AxisAlignedBB.func_178781_a(x, y, z, x+1, y+1, z+1));
						for(EntityItem e : ll)
						{
							e.func_70106_y();
						}
					}					
				}
			}
		}
	}
	
	/**
	 * Each successful draw of 1000 from a fuel provider counts one engine; a provider is drained
	 * until it refuses, then the next is tried. Example: 3 engines, provider A gives 2 draws and
	 * then refuses, provider B gives the third and the method returns.
	 */
	public void useFuel()
	{
		int used = 1000;
		
		int triebwerke = select.getBlockCount(FPBlocks.triebwerk);
		
		Collection<ParentCoords> fuel = select.getValidBlocks(new SelectInterface(ITileFuelProvider.class));
		for(ParentCoords pc : fuel)
		{
			ITileFuelProvider prov = (ITileFuelProvider)w.func_175625_s(pc);
			while(prov.useFuel(used))
			{				
				triebwerke--;
				if(triebwerke<=0)
				{
					return;
				}
			}
		}
		
	}
	
	/**
	 * gets the raw array poss from x,y,z values 
	 * @param x
	 * @param y
	 * @param z
	 * @param w
	 * @param h
	 * @param d
	 * @return the index, or -1 if outside the bounds
	 */
	public static int getPos(int x, int y, int z, int w, int h, int d)
	{
		// Example: w=4, h=3, d=5 and (1,2,3) gives 2*20+3*4+1=53.
		if(x<0 || y<0 || z<0 || x>=w || y>=h || z>=d)
		{
			return -1;
		}
		return (y* w * d) + (z * w) + x;
	}

	public void setPos(BlockPos pos) 
	{
		computer_pos = pos;
	}

	/**
	 * blocks must have been set by selectShip before this is called.
	 */
	public void clear()
	{
		computer_pos = null;
		blocks.clear();
				
		sx = 0;
		sy = 0;
		sz = 0;
		ex = 0;
		ey = 0;
		ez = 0;

		width = 0;
		height = 0;
		depth = 0;
		
		maxHeight = null;
		minHeight = null;
		allblocks = -1;
	}

	/**
	 * The parameter w shadows the field, and the locals sx, sz, ex, ez hold chunk coordinates of
	 * the box widened by one chunk. Example: sx=10, ex=40 gives chunks 0 and 2, widened to -1 up
	 * to 3 exclusive, so four columns of chunks.
	 */
	public boolean preloadWorld(World w) 
	{
		FPLog.logger.info("Preloding world %s(%s) for Jump ", w.field_73011_w.func_80007_l() , w.field_73011_w.func_177502_q());
		
		 ForgeChunkManager.Ticket t = ForgeChunkManager.requestTicket(FPMain.instance, w, ForgeChunkManager.Type.NORMAL);	 
		 if(t==null)
		 {
			 return false;
		 }
		 
		 int sx = this.sx >> 4;
		 int sz = this.sz >> 4;
		 int ex = this.ex >> 4;
		 int ez = this.ez >> 4;
		 
		 sx--;
		 sz--;
		 ex++;
		 ez++;
		 
		 // The list depth is raised to the number of chunks, so the ticket can force all of them.
		 t.setChunkListDepth((ex-sx)*(ez-sz));
		 for(int x=sx;x<ex;x++)
		 {
			 for(int z=sz;z<ez;z++)
			 {
				 ForgeChunkManager.forceChunk(t, new ChunkCoordIntPair(x, z));
			 }
		 }
		 
		 for(int x=sx;x<ex;x++)
		 {
			 for(int z=sz;z<ez;z++)
			 {
				 Chunk c = w.func_72964_e(x, z);
				 c.func_150802_k();
			 }
		 }
		 
		 // The ticket is released once every chunk has been fetched, so they are only held during
		 // loading.
		 ForgeChunkManager.releaseTicket(t);
		 
		return true;
	}

	/**
	 * The count of non-air blocks inside the height ranges is cached after the first call, until
	 * the next selection or clear.
	 */
	public int getBlockTotal()
	{
		if(allblocks==-1)
		{
			allblocks = 0;
			for(int j=0;j<width;j++)
			{
				for(int k=0;k<height;k++)
				{
					for(int l=0;l<depth;l++)
					{
						int x = sx + j;
						int y = sy + k;
						int z = sz + l;
						if(isInHeight(j, y, l))
						{					
							if(!w.func_175623_d(new BlockPos(x, y, z)))
							{
								allblocks++;
							}	
						}					
					}
				}
			}
		}		
		return allblocks;
	}
}
