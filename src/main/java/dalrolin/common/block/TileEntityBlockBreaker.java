/*
 * Breaks the block in front of itself on each rising redstone edge and pushes the drops out along
 * its facing, which comes from the block metadata. Slots 1 to 3 hold enchanted items whose summed
 * levels set the reach, the drop handling and the drop level, while slot 0 is an output buffer. A
 * break starts only while slot 0 is empty. Item entities found in the broken block's space go into
 * the storedItems queue, which is also saved, and from there into slot 0 one at a time for
 * TileEntityPusher.putItems.
 */
package dalrolin.common.block;

import dalrolin.api.helper.HelperInventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCrops;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.ITickable;

public class TileEntityBlockBreaker extends TileEntityInventoryBase implements ISidedInventory, ITickable
{
	
	/**
	 * Starts true so a breaker that is already powered does not fire until the signal drops and
	 * rises again.
	 */
	boolean last = true;	
	/**
	 * Ticks left during which the position is marked for a block update; each break sets it to 10.
	 */
	public int on = 0;
	/**
	 * Drops waiting for slot 0 to empty, in the order they were collected.
	 */
	List<ItemStack> storedItems = new ArrayList<ItemStack>();

	
	@Override
	public void func_73660_a()
	{
		func_145836_u();
		if(on>0)
		{
			on--;
			this.field_145850_b.func_175689_h(field_174879_c);
		}
		
		boolean now = field_145850_b.func_175687_A(field_174879_c)>0;
		
		if(now && !last && items[0] == null)
		{
			// The edge is taken here, so the returns below for air or an unripe crop spend it too.
			last = now;
			int meta = func_145832_p();
			EnumFacing face = EnumFacing.func_82600_a(meta);
			// Reach is 1 plus the summed level of this enchantment over slots 1 to 3.
			int max = 1 + this.getEnchLevel(Enchantment.field_77349_p.field_77352_x);
			
			// walk forward past air and unripe crops until a breakable block is found
			BlockPos xyz = field_174879_c;
			// Stops at the first position that is neither air nor a crop below age 7; if none
			// qualifies, xyz stays at the last position tried, so with reach 3, air then an age-3
			// crop then stone ends on the stone.
			for(int j=0;j<max;j++)
			{
				xyz = xyz.func_177972_a(face);
				IBlockState state = field_145850_b.func_180495_p(xyz);
				if((!(state.func_177230_c() instanceof BlockCrops) || (Integer)state.func_177229_b(BlockCrops.field_176488_a) >= 7) && !state.func_177230_c().isAir(field_145850_b, xyz))
				{
					break;
				}
			}
			if(field_145850_b.func_175623_d(xyz))
				return;
			
			IBlockState state = field_145850_b.func_180495_p(xyz);
			boolean croop = state.func_177230_c() instanceof BlockCrops;
			
			if(croop && (Integer)state.func_177229_b(BlockCrops.field_176488_a) < 7)
			{
				return;
			}
			
			for(int n=0;n<20;n++)
			{
				// Particles spawn on both sides, before the server-only break below.
				field_145850_b.func_175688_a(EnumParticleTypes.BLOCK_CRACK, xyz.func_177958_n()+0.5D, xyz.func_177956_o()+0.4D, xyz.func_177952_p()+0.5D, -field_145850_b.field_73012_v.nextFloat(), field_145850_b.field_73012_v.nextFloat(), field_145850_b.field_73012_v.nextFloat(), new int[]{Block.func_149682_b(state.func_177230_c()), state.func_177230_c().func_176201_c(state)});
				field_145850_b.func_175688_a(EnumParticleTypes.BLOCK_CRACK, xyz.func_177958_n()+0.5D, xyz.func_177956_o()+0.4D, xyz.func_177952_p()+0.5D, -field_145850_b.field_73012_v.nextFloat(), field_145850_b.field_73012_v.nextFloat(), -field_145850_b.field_73012_v.nextFloat(), new int[]{Block.func_149682_b(state.func_177230_c()), state.func_177230_c().func_176201_c(state)});
				field_145850_b.func_175688_a(EnumParticleTypes.BLOCK_CRACK, xyz.func_177958_n()+0.5D, xyz.func_177956_o()+0.5D, xyz.func_177952_p()+0.5D, field_145850_b.field_73012_v.nextFloat(), field_145850_b.field_73012_v.nextFloat(), field_145850_b.field_73012_v.nextFloat(), new int[]{Block.func_149682_b(state.func_177230_c()), state.func_177230_c().func_176201_c(state)});
				field_145850_b.func_175688_a(EnumParticleTypes.BLOCK_CRACK, xyz.func_177958_n()+0.5D, xyz.func_177956_o()+0.5D, xyz.func_177952_p()+0.5D, field_145850_b.field_73012_v.nextFloat(), field_145850_b.field_73012_v.nextFloat(), -field_145850_b.field_73012_v.nextFloat(), new int[]{Block.func_149682_b(state.func_177230_c()), state.func_177230_c().func_176201_c(state)});
			}
			
			
			
			((BlockBreaker)FPBlocks.blockBreaker).reset();
			on=10;
			
			if(!field_145850_b.field_72995_K)
			{
				// Read before removal, since the position is air afterwards.
				boolean wood = state.func_177230_c().isWood(field_145850_b, xyz);
								
				field_145850_b.func_175698_g(xyz);
				
				// Mature crops are replanted in place at age 0 from the state saved before the
				// break.
				if(croop && field_145850_b.func_175623_d(xyz))
				{					
					field_145850_b.func_175656_a(xyz, state.func_177226_a(BlockCrops.field_176488_a, 0));
				}
				
				if(wood)
				{
					// Breaking wood starts decay on every leaf block in a 10 by 10 by 10 cube,
					// offsets -5 to 4 on each axis.
					for(int j=-5;j< 5;j++)
						for(int k=-5;k<5;k++)
							for(int l=-5;l<5;l++)
							{
								BlockPos jkl2 = xyz.func_177982_a(j, k, l);
								IBlockState leave = field_145850_b.func_180495_p(jkl2);
								if(leave.func_177230_c().isLeaves(field_145850_b, jkl2))
								{
									leave.func_177230_c().beginLeavesDecay(field_145850_b, jkl2);
								}											
							}
				}							
				
				if(getEnchLevel(Enchantment.field_77348_q.field_77352_x) > 0)
				{
					try
					{
						// Silk harvest is asked with a null player; if that throws a
						// NullPointerException the block drops normally instead.
						if(state.func_177230_c().canSilkHarvest(field_145850_b, xyz, state, null))
						{
							EntityItem ei = new EntityItem(field_145850_b, xyz.func_177958_n()+0.5D, xyz.func_177956_o()+0.5D, xyz.func_177952_p()+0.5D, new ItemStack(state.func_177230_c(), 1, state.func_177230_c().func_176201_c(state)));
							field_145850_b.func_72838_d(ei);
						}
						else
						{
							// The drop level is the summed level of another enchantment, capped at
							// 5.
							state.func_177230_c().func_176226_b(field_145850_b, xyz, state, Math.min(5, getEnchLevel(Enchantment.field_77346_s.field_77352_x)));
						}
					}
					catch(NullPointerException e)
					{
						state.func_177230_c().func_176226_b(field_145850_b, xyz, state, Math.min(5, getEnchLevel(Enchantment.field_77346_s.field_77352_x)));
					}
				}
				else
				{
					state.func_177230_c().func_176226_b(field_145850_b, xyz, state, Math.min(5, getEnchLevel(Enchantment.field_77346_s.field_77352_x)));
				}
				
				AxisAlignedBB bb = new AxisAlignedBB(xyz.func_177958_n(), xyz.func_177956_o(), xyz.func_177952_p(), xyz.func_177958_n()+1, xyz.func_177956_o()+1, xyz.func_177952_p()+1);
				// Every live item entity inside the broken block's cube is captured, including any
				// already lying there, and removed from the world.
				List<EntityItem> list = field_145850_b.func_72872_a(EntityItem.class, bb);
				for(EntityItem item : list)
				{
					if(!item.field_70128_L)
					{
						storedItems.add(item.func_92059_d());
						item.func_70106_y();
					}
				}
				
			}
		}
		last = now;
		
		// One queued stack moves into the buffer per tick, and only once the previous one has
		// left.
		if(items[0] == null && !storedItems.isEmpty())
		{
			items[0] = storedItems.remove(0);
		}
		if(items[0] != null)
		{
			int meta = func_145832_p();
			ArrayList<HelperInventory.SlotContent> contents = new ArrayList<HelperInventory.SlotContent>(Arrays.asList(new HelperInventory.SlotContent(this, 0, this.items[0], null)));
			// The buffer is offered along the facing; each returned entry is cleared from its
			// inventory slot or its entity removed.
			ArrayList<HelperInventory.SlotContent> done = (ArrayList<HelperInventory.SlotContent>) TileEntityPusher.putItems(field_145850_b, field_174879_c, EnumFacing.func_82600_a(meta), contents);
			for(HelperInventory.SlotContent content : done)
			{
				if(content.inv != null)
				{
					content.inv.func_70299_a(content.slot, null);
				}
				if(content.entity != null)
				{
					content.entity.func_70106_y();
				}
			}
		}
	}	
	
	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74757_a("last", last);
		
		NBTTagList stored = new NBTTagList();
		for(int i=0;i<storedItems.size();i++)
		{
			NBTTagCompound tag = new NBTTagCompound();
			storedItems.get(i).func_77955_b(tag);
			stored.func_74742_a(tag);
		}
		nbt.func_74782_a("storedItems", stored);
	}
	
	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		last = nbt.func_74767_n("last");
		
		storedItems.clear();
		// Tag type 10 selects compound entries, and the queue is cleared first so loading never
		// appends to stale items.
		NBTTagList stored = nbt.func_150295_c("storedItems", 10);
		for(int i=0;i<stored.func_74745_c();i++)
		{
			NBTTagCompound tag = stored.func_150305_b(i);
			storedItems.add(ItemStack.func_77949_a(tag));
		}
	}
	
	@Override
	protected int getInventorySize()
	{
		return 4;
	}

	@Override
	public int[] func_180463_a(EnumFacing side)
	{
		return new int[]{0};
	}

	@Override
	public boolean func_180462_a(int index, ItemStack item, EnumFacing side)
	{
		func_145836_u();
		int meta = func_145832_p();
		
		// Worked example: meta 3 gives 1 + 1 = 2, remapped to 4, so items enter only from side
		// index 4; meta 4 gives 2, also remapped to 4; meta 0 gives 0.
		int dir = meta/2+meta%2;
		if(dir == 4 || dir == 5)
			dir -= 2;
		else if(dir == 2 || dir == 3)
			dir += 2;
		
		return side.func_176745_a() == dir;
	}

	@Override
	public boolean func_180461_b(int index, ItemStack item, EnumFacing side)
	{
		func_145836_u();
		int meta = func_145832_p();
		
		int dir = meta/2+meta%2;
		if(dir == 4 || dir == 5)
			dir -= 2;
		else if(dir == 2 || dir == 3)
			dir += 2;
		
		// Compares the opposite of the asking side, so items leave from the face across from the
		// insertion face.
		return side.func_176734_d().func_176745_a() == dir;
	}

	private int getEnchLevel(int id)
	{
		int lvl = 0;
		// Starts at 1 so the slot 0 buffer never adds levels.
		for(int i=1;i<items.length;i++)
		{
			if(items[i] != null)
			{
				Map map = EnchantmentHelper.func_82781_a(items[i]);
				if(map.containsKey(id))
				{
					lvl += (Integer)map.get(id);
				}
			}
		}
		return lvl;
	}

	@Override
	public void func_174888_l() 
	{
	}

	@Override
	public IChatComponent func_145748_c_()
	{
		return null;
	}
}
