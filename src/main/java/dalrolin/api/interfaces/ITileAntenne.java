package dalrolin.api.interfaces;

/**
 * A tile that passes FunkPackets wirelessly to antennas on the same frequency.
 */
public interface ITileAntenne extends ITileNetwork
{
	public int getFrequenz();
	
	public void setFrequenz(int f);
	
	/**
	 * @return how far this antenna reaches, in blocks
	 */
	public int getRange();
}
