/*
 * An assembly recipe that records the combined core power and RAM speed of its ingredients in the
 * result's NBT, lowered by a random amount.
 */
package dalrolin.common.crafting;

import dalrolin.common.item.ItemCore;
import dalrolin.common.item.ItemRam;

import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class AssemblyDualRecipe extends AssemblyRecipe
{
	
	public AssemblyDualRecipe(ItemStack out, ItemStack[] in)
	{
		super(out, in);
	}
	
	@Override
	public ItemStack getOutput(ItemStack[] in)
	{
		ItemStack it = super.getOutput(in);
		if(!it.func_77942_o())
		{
			it.func_77982_d(new NBTTagCompound());
		}
		int ram=0;
		int core=0;
		int corebase=0;
		int rambase=0;
		// Only positive values count; cores of power 4 and 6 give core=10 and corebase=6, then 0
		// to 5 is subtracted at random, so 5 to 10 is stored.
		for(int i=0;i<in.length;i++)
		{
			int c = ItemCore.getCorePower(in[i]);
			if(c>0)
			{
				corebase= Math.max(corebase,c);
				core+=c;
			}
			int r = ItemRam.getRamSpeed(in[i]);
			if(r>0)
			{
				rambase=Math.max(rambase, r);
				ram+=r;
			}
		}
		Random r = new Random();
		// The >0 checks keep nextInt from getting a zero bound; with no core or RAM inputs both
		// tags are stored as 0.
		if(ram>0)
		{
			ram -= r.nextInt(rambase);
		}
		if(core>0)
		{
			core -= r.nextInt(corebase);
		}
		it.func_77978_p().func_74768_a("rambase", ram);
		it.func_77978_p().func_74768_a("corebase", core);
		return it;
	}

	
	
}
