package dalrolin.api.interfaces;

import dalrolin.api.FunkPacket;

/**
 * true widens collection to networkable tiles without a GUI; false limits it to tiles that have
 * one.
 */
public interface ITileNetwork
{
	/**
	 * @return <code>true</code> if the TileEntity does not have a GUI. For example a Computer monitor is trying to collect data from all networkable Blocks like <code>true</code>.
	 * <br> If it returns <code>false</code> it will only collects information from GUIs, those do have <code>field_147002_h != null</code>
	 */
	public boolean isNetworkAble();
	
	public boolean isWire();
	
	
	public void onFunkPacket(FunkPacket pkt);
}
