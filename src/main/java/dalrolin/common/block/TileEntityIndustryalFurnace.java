package dalrolin.common.block;

import dalrolin.common.crafting.FPIndustrialFurnaceManager;
import dalrolin.common.crafting.IndRecipe;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ITickable;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

/**
 * The industrial furnace: slots 0 to 2 are the inputs, 3 the fuel, 4 the output. While a recipe
 * of FPIndustrialFurnaceManager matches the inputs and its output fits, it burns fuel like a
 * furnace and after 200 burning ticks takes the inputs and adds the output.
 */
public class TileEntityIndustryalFurnace extends TileEntityInventoryBase implements ITickable
{
	public static final int cookTime = 200;
	
	int burnTime = 0;
	int progress = 0;
	
	@Override
	protected int getInventorySize()
	{
		return 5;
	}
	
	@Override
	public void func_73660_a()
	{
		if(field_145850_b.field_72995_K)
		{
			return;
		}
		if(burnTime > 0)
		{
			burnTime--;
		}
		IndRecipe rec = FPIndustrialFurnaceManager.instance.getMatchingRecipe(new ItemStack[]{items[0], items[1], items[2]});
		if(rec == null || !fits(rec.getOutput()))
		{
			progress = 0;
			return;
		}
		if(burnTime == 0 && items[3] != null && TileEntityFurnace.func_145952_a(items[3]) > 0)
		{
			burnTime = TileEntityFurnace.func_145952_a(items[3]);
			func_70298_a(3, 1);
		}
		if(burnTime > 0)
		{
			progress++;
			if(progress >= cookTime)
			{
				progress = 0;
				use(rec);
				ItemStack out = rec.getOutput();
				if(items[4] == null)
					items[4] = out;
				else
					items[4].field_77994_a += out.field_77994_a;
				func_70296_d();
			}
		}
		else
		{
			progress = 0;
		}
	}
	
	private boolean fits(ItemStack out)
	{
		if(out == null)
			return false;
		if(items[4] == null)
			return true;
		return items[4].func_77969_a(out) && ItemStack.func_77970_a(items[4], out) && items[4].field_77994_a + out.field_77994_a <= items[4].func_77976_d();
	}
	
	/**
	 * Takes each input from its own slot, the way IndRecipe.matches pairs them.
	 */
	private void use(IndRecipe rec)
	{
		boolean[] taken = new boolean[3];
		for(ItemStack need : rec.getInput())
		{
			for(int j=0;j<3;j++)
			{
				if(!taken[j] && items[j] != null && OreDictionary.itemMatches(need, items[j], false) && items[j].field_77994_a >= need.field_77994_a)
				{
					taken[j] = true;
					func_70298_a(j, need.field_77994_a);
					break;
				}
			}
		}
	}
	
	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74768_a("burnTime", burnTime);
		nbt.func_74768_a("progress", progress);
	}
	
	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		burnTime = nbt.func_74762_e("burnTime");
		progress = nbt.func_74762_e("progress");
	}
	
	@Override
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState)
	{
		// Only a change of block makes a new tile: the facing is written after the contents.
		return oldState.func_177230_c() != newState.func_177230_c();
	}
}
