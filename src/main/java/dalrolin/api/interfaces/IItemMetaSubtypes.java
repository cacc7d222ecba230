/*
 * Declares how many meta values an item has and a name for each meta.
 */
package dalrolin.api.interfaces;

public interface IItemMetaSubtypes
{
	public int getMaxMetas();
	public String getMetaName(int meta);
}
