package dalrolin.api;

/**
 * The aspects a research asks for at the scanner. The scanner packs one flag per entry into an
 * int, so there are at most 32.
 */
public enum EnumAspects
{
	metal("metal"),
	energy("energy"),
	neon("neon"),
	logistic("logistic"),
	mechanic("mechanic"),
	chemistry("chemistry"),
	biology("biology"),
	space("space"),
	computer("computer"),
	light("light"),
	heat("heat"),
	magnet("magnet");
	
	/**
	 * One scanner button per aspect, indexed by ordinal.
	 */
	public static final EnumAspects[] buttons = values();
	
	public final String id;
	
	private EnumAspects(String id)
	{
		this.id = id;
	}
}
