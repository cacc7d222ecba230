package dalrolin.api.interfaces;

/**
 * A tile a spaceship draws its fuel from.
 */
public interface ITileFuelProvider
{
	/**
	 * Takes amount of fuel if that much is there.
	 * @return false, taking nothing, when there is less than amount
	 */
	public boolean useFuel(int amount);
	
	/**
	 * The fuel useFuel could take in total.
	 */
	public int getFuel();
}
