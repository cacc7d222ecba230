package dalrolin.common.item;

import dalrolin.common.FPBlockSelector;
import dalrolin.common.FPSpaceShipSelector;
import dalrolin.common.block.FPBlocks;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/**
 * The "tools" item. Damage 0 is an empty ship store: used on a board computer it copies the ship
 * (the blocks joined to the computer through its material, with their tiles) and becomes damage
 * 1, a stored ship, which used on a block places the ship with its computer on the clicked face
 * and is used up. Maschinboard is a crafting part.
 */
public class ItemSpaceship extends ItemMetaNamed
{
	public static final int Spaceship = 0;
	public static final int StoredSpaceship = 1;
	public static final int Maschinboard = 2;
	
	public ItemSpaceship()
	{
		super("spaceship", "spaceship_stored", "maschinboard");
	}
	
	@Override
	public boolean func_180614_a(ItemStack it, EntityPlayer pl, World w, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		if(it.func_77952_i() == Spaceship && w.func_180495_p(pos).func_177230_c() == FPBlocks.boardComputer)
		{
			if(!w.field_72995_K)
			{
				FPSpaceShipSelector ship = new FPSpaceShipSelector(new FPBlockSelector(w, FPBlockSelector.base));
				ship.setPos(pos);
				ship.selectShip(pos, w.func_180495_p(pos).func_177230_c().func_149688_o());
				ItemStack stored = ship.copieBlocks(false);
				it.func_77964_b(StoredSpaceship);
				it.func_77982_d(stored.func_77978_p());
			}
			return true;
		}
		if(it.func_77952_i() == StoredSpaceship && it.func_77942_o())
		{
			if(!w.field_72995_K)
			{
				new FPSpaceShipSelector(new FPBlockSelector(w, FPBlockSelector.base)).createSpaceship(pos.func_177972_a(side), it);
				it.field_77994_a--;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		list.add(new ItemStack(item, 1, Spaceship));
		list.add(new ItemStack(item, 1, Maschinboard));
	}
}
