// Stand-in for MineTweaker's IItemStack: one item stack as scripts see it.
package minetweaker.api.item;

public interface IItemStack extends IIngredient
{
	/** The Minecraft ItemStack behind it. */
	Object getInternal();

	@Override
	IItemStack amount(int amount);
}
