package dalrolin.common.item;

import dalrolin.api.interfaces.IItemNeon;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * A battery that stores neon as missing damage: a fresh battery (damage 0) is full and a battery
 * at its maximum damage is empty.
 */
public class ItemBaterie extends Item implements IItemNeon
{
	public ItemBaterie(int maxNeon)
	{
		super();
		func_77625_d(1);
		func_77656_e(maxNeon);
	}

	@Override
	public int getNeon(ItemStack it)
	{
		return it.func_77973_b().func_77612_l() - it.func_77952_i();
	}

	@Override
	public void addNeon(ItemStack it, int amount)
	{
		// Kept between empty (max damage) and full (damage 0).
		int damage = it.func_77952_i() - amount;
		it.func_77964_b(Math.max(0, Math.min(it.func_77973_b().func_77612_l(), damage)));
	}

	@Override
	public boolean isNeonable(ItemStack it)
	{
		return it.func_77952_i() > 0;
	}
}
