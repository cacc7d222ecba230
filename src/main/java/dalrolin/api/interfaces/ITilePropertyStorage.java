package dalrolin.api.interfaces;

/**
 * Numbered int values of a tile that a container sends to the client, ids 0 to
 * getPropertyCount()-1.
 */
public interface ITilePropertyStorage
{
	public int getProperty(int id);
	
	public void setProperty(int id, int value);
	
	public int getPropertyCount();
}
