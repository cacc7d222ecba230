package dalrolin.common.item;

/**
 * Chips go into a machine's chip slots (TileEntityModificationBase, slots 0 to 8); the damage
 * value is the chip kind. Each chip adds to its kind's chip power and needs one unit of core
 * power.
 */
public class ItemChip extends ItemMetaNamed
{
	public static final int LogisticChip = 0;
	public static final int UltimateChip = 1;
	public static final int SupportChip = 2;
	public static final int ProduktionChip = 3;
	
	public ItemChip()
	{
		super("logistic", "ultimate", "support", "produktion");
	}
}
