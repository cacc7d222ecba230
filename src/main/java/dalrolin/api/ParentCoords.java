package dalrolin.api;

import net.minecraft.util.BlockPos;

/**
 * A position that remembers the position it was reached from. The start of a selection has no
 * parent, so walking getParent() from any position ends at the start and then at null.
 */
public class ParentCoords extends BlockPos
{
	private final ParentCoords parent;
	
	public ParentCoords(BlockPos pos, ParentCoords parent)
	{
		super(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		this.parent = parent;
	}
	
	public ParentCoords getParent()
	{
		return parent;
	}
}
