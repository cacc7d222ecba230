package dalrolin.api;

/**
 * The things a face can pass on. The logistic editor's damage value is the ordinal, and
 * ITileLogisticSided.getLogisticModes keeps them in this order.
 */
public enum EnumLogisticMode
{
	ITEMS(0xFF8000),
	ENERGIE(0x00A0FF),
	SUPPORT(0xFFFF00);
	
	/**
	 * The overlay tint as 0xRRGGBB.
	 */
	public final int color;
	
	private EnumLogisticMode(int color)
	{
		this.color = color;
	}
}
