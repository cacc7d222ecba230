package dalrolin.api.helper;

import java.util.function.Consumer;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;

public class HelperContainerSync
{
	/**
	 * Adds the 27 main inventory slots with their top left corner at x, y and the 9 hotbar slots
	 * 58 pixels below, as the vanilla screens lay them out.
	 */
	public static void addInventorySlots(int x, int y, InventoryPlayer inv, Consumer<Slot> add)
	{
		for (int i = 0; i < 3; ++i)
		{
			for (int j = 0; j < 9; ++j)
			{
				add.accept(new Slot(inv, j + i * 9 + 9, x + j * 18, y + i * 18));
			}
		}
		for (int i = 0; i < 9; ++i)
		{
			add.accept(new Slot(inv, i, x + i * 18, y + 58));
		}
	}
}
