package dalrolin.common;

public class FPConfig
{
	/** Ore veins per chunk. */
	public static int zincOre = 10;
	public static int copperOre = 10;
	public static int bauxiteOre = 6;
	public static int magnetiteOre = 6;
}
