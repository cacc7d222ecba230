package dalrolin.common.item;

import dalrolin.common.FPDustManager;
import dalrolin.common.FPMain;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The dusts FPDustManager adds, one damage value each, coloured by the manager's colour map.
 */
public class ItemDust extends Item
{
	/**
	 * The server's meta is first translated to this side's meta, then looked up in the colour map;
	 * a meta without a colour stays white.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public int func_82790_a(ItemStack it, int pass)
	{
		int[] rgb = FPMain.dustManager.colormap.get(FPDustManager.tryTrasnlateMetas(it.func_77952_i()));
		if(rgb == null)
			return 0xFFFFFF;
		return rgb[0] << 16 | rgb[1] << 8 | rgb[2];
	}
}
