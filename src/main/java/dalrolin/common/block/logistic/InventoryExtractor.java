/*
 * Pushes items out of a machine's inventory into neighbouring inventories, once per face,
 * following the sided slot rules on both ends. doItemExtract runs only while the machine has
 * logistic chip power. tryExtractIntoInv reads each allowed stack through getItemSave and places
 * it with canInsertSave. With ultimate chip power it also sends the smelting experience of the
 * moved items, as a packet, to the first adjacent network tile. canInsertSave changes stack sizes
 * in place, so the caller reads the leftover from the same stack object.
 */
package dalrolin.common.block.logistic;

import dalrolin.api.FunkPacket;
import dalrolin.api.interfaces.ITileNetwork;
import dalrolin.common.block.TileEntityModificationBase;
import dalrolin.common.item.ItemChip;
import dalrolin.common.network.FunkPacketExperienceDistribution;
import dalrolin.common.network.INetworkUser;
import dalrolin.common.network.NetworkManager;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class InventoryExtractor
{
	public static void doItemExtract(TileEntityModificationBase base)
	{
		// Both conditions are needed: chip power enables extraction, and the cast below requires
		// an inventory.
		if(base.getChipPower(ItemChip.LogisticChip) > 0f && base instanceof IInventory)
		{	
			for(int s=0;s<EnumFacing.field_82609_l.length;s++)
			{
				EnumFacing face = EnumFacing.field_82609_l[s];
				IInventory inv = (IInventory)base;
				int[] slots = getOpenSlots(inv, face);
				boolean doXP = base.getChipPower(ItemChip.UltimateChip) > 0f;
				InventoryExtractor.tryExtractIntoInv(base.func_145831_w(), base.func_174877_v(), face, inv, slots, doXP);
				
			}			
		}
	}
	
	public static int[] getOpenSlots(IInventory inv, EnumFacing face)
	{
		int[] slots;
		if(inv instanceof ISidedInventory)
		{
			// Sided inventories expose only the slots open on this face; other inventories expose
			// every slot.
			slots = ((ISidedInventory)inv).func_180463_a(face);
		}
		else
		{
			slots = new int[inv.func_70302_i_()];
			for (int i = 0; i < slots.length; i++)
			{
				slots[i]=i;
			}
		}
		return slots;
	}
	
	public static void tryExtractIntoInv(World w, BlockPos pos, EnumFacing face, IInventory invBase, int[] slots)
	{
		tryExtractIntoInv(w, pos, face, invBase, slots, false);
	}
	
	public static void tryExtractIntoInv(final World w,final BlockPos pos,final EnumFacing face,IInventory invBase,int[] slots, boolean doXP)
	{
		TileEntity ent = w.func_175625_s(pos.func_177972_a(face));
		if(ent!=null && ent instanceof IInventory)
		{
			IInventory invTarget = (IInventory) ent;
			// The target is entered from its side facing back at the source, hence the opposite
			// face.
			int[] targets = getOpenSlots(invTarget, face.func_176734_d());
			
			for(int i=0;i<slots.length;i++)
			{
				ItemStack it = getItemSave(invBase, slots[i],face);
				if(it!=null)
				{
					// Size before insertion; for 64 items with room for 40, the stack shrinks to
					// 24 and size becomes 40 moved.
					int size = it.field_77994_a;
					if(canInsertSave(invTarget, it, targets, face.func_176734_d()))
					{
						// Only a fully placed stack clears its source slot; a partial move only
						// reduces the stack's count.
						invBase.func_70299_a(slots[i], null);
					}
					else
					{
						// only the part that was moved counts
						size = size - it.field_77994_a;
					}
					
					if(doXP)
					{
						// Experience is the furnace-recipe value per item times the moved count,
						// truncated: 0.35 per item over 10 items gives 3.
						float xpPerItem = FurnaceRecipes.func_77602_a().func_151398_b(it);
						// The packet's source is an inline network endpoint that ignores packets
						// and is not a wire.
						final FunkPacketExperienceDistribution exp = new FunkPacketExperienceDistribution(pos, new ITileNetwork() {						
							@Override
							public void onFunkPacket(FunkPacket pkt) { }						
							@Override
							public boolean isWire() { return false; }						
							@Override
							public boolean isNetworkAble() { return true; }
						}, (int)(size*xpPerItem));
						for(EnumFacing dir : EnumFacing.field_82609_l)
						{
							final BlockPos xyz = pos.func_177972_a(dir);
							TileEntity tile = w.func_175625_s(xyz);
							if(tile instanceof ITileNetwork)
							{
								NetworkManager.sendPacketThreaded(new INetworkUser()
								{									
									@Override
									public void postPacketSend(FunkPacket pkt) {}									
									@Override
									public World getWorldObj() { return w; }									
									@Override
									public BlockPos getBlockPos() { return xyz; }
								}, exp);
								// Only the first adjacent network tile in facing order is used to
								// send the packet.
								break;
							}
						}
					}
				}
			}
		}
	}
	
	public static ItemStack getItemSave(IInventory invBase, int slot, EnumFacing side)
	{
		// Returns the stack only if the slot is filled and, for sided inventories, extraction on
		// this side is allowed.
		ItemStack it = invBase.func_70301_a(slot);
		if(it==null)
		{
			return null;
		}
		if(invBase instanceof ISidedInventory)
		{
			if(((ISidedInventory) invBase).func_180461_b(slot, it, side))
			{
				return it;
			}
			return null;
		}
		else
		{
			return it;
		}
	}
	
	public static boolean canInsertSave(IInventory invTarget, ItemStack it, int[] targets, EnumFacing side)
	{
		for(int i=0;i<targets.length;i++)
		{
			boolean sideAllows = true;
			if(invTarget instanceof ISidedInventory)
			{
				sideAllows = ((ISidedInventory) invTarget).func_180462_a(targets[i], it, side);
			}
			boolean slotAllows = invTarget.func_94041_b(targets[i], it);
			if(sideAllows && slotAllows)
			{
				ItemStack intus = invTarget.func_70301_a(targets[i]);
				// Capacity is the smaller of the stack's own limit and the inventory's limit.
				int max = Math.min(it.func_77976_d(), invTarget.func_70297_j_());
				if(intus==null)
				{
					if(it.field_77994_a <= max)
					{
						invTarget.func_70299_a(targets[i], it);
						return true;
					}
					else
					{
						// An oversized stack fills this slot with a copy of max items, and the
						// rest moves on to the next slot.
						intus = it.func_77946_l();
						intus.field_77994_a = max;
						it.field_77994_a -= max;
						invTarget.func_70299_a(targets[i], intus);
					}
				}
				else if(canStack(it, intus))
				{
					if(intus.field_77994_a + it.field_77994_a <= max)
					{
						intus.field_77994_a = intus.field_77994_a + it.field_77994_a;
						return true;
					}
					else
					{
						// Fills to max and carries the excess on: 50 in the slot plus 30 with a
						// max of 64 leaves 64 there and 16 still to place.
						int tobig = intus.field_77994_a + it.field_77994_a - max;
						intus.field_77994_a = max;
						it.field_77994_a = tobig;
					}
				}
			}
		}
		// Also false after a partial insert, with the stack reduced to what is left.
		return false;
	}
	
	public static boolean canStack(ItemStack it1, ItemStack it2)
	{
		// A null on either side never stacks.
		return it1!=null && it2!=null ? it1.func_77969_a(it2) && ItemStack.func_77970_a(it1, it2) : false;
	}
}
