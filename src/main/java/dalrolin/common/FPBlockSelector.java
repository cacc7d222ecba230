package dalrolin.common;

import dalrolin.api.ParentCoords;
import dalrolin.api.interfaces.IBlockSelector;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * Flood selection from a start position. The start always joins; from each selected position the
 * 6 face neighbours (diagonal=false) and the 20 other surrounding positions (diagonal=true) are
 * offered to the selector, each position at most once. Face neighbours go first: diagonal links
 * are only followed once no face link is left, so a selector refusing diagonals gets the whole
 * face-connected network. canContinue is asked for a selected position (not the start) before its
 * neighbours are offered; false means the selection does not go on through it (it stays selected).
 * Positions are kept in the order they were reached, each with the position it was reached from
 * as parent.
 */
public class FPBlockSelector
{
	/**
	 * Follows blocks of the original material, diagonals included.
	 */
	public static final IBlockSelector base = new IBlockSelector()
	{
		@Override
		public boolean isValidBlock(World world, BlockPos pos, Material orginalMaterial, boolean diagonal, ParentCoords relative)
		{
			return world.func_180495_p(pos).func_177230_c().func_149688_o() == orginalMaterial;
		}
		
		@Override
		public boolean canContinue(World world, BlockPos pos, Material orginalMaterial, boolean diagonal, ParentCoords relative)
		{
			return true;
		}
	};
	
	public final World w;
	private final IBlockSelector selector;
	
	private List<ParentCoords> selected = new ArrayList<ParentCoords>();
	private Material material;
	private Map<Block, Integer> statistiks = new HashMap<Block, Integer>();
	
	public FPBlockSelector(World w, IBlockSelector selector)
	{
		this.w = w;
		this.selector = selector;
	}
	
	/**
	 * Selects from pos, the original material being the one of the block at pos.
	 */
	public void selectBlocks(BlockPos pos)
	{
		getBlocks(pos, w.func_180495_p(pos).func_177230_c().func_149688_o());
	}
	
	/**
	 * Selects from pos with m as original material, replacing the previous selection and its
	 * statistics.
	 * @return the number of selected positions
	 */
	public int getBlocks(BlockPos pos, Material m)
	{
		material = m;
		selected = new ArrayList<ParentCoords>();
		statistiks.clear();
		
		Set<BlockPos> checked = new HashSet<BlockPos>();
		ArrayDeque<ParentCoords> faces = new ArrayDeque<ParentCoords>();
		ArrayDeque<ParentCoords> diagonals = new ArrayDeque<ParentCoords>();
		ParentCoords start = new ParentCoords(pos, null);
		checked.add(new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()));
		select(start);
		faces.add(start);
		diagonals.add(start);
		
		while(!faces.isEmpty() || !diagonals.isEmpty())
		{
			boolean diagonal = faces.isEmpty();
			ParentCoords current = diagonal ? diagonals.poll() : faces.poll();
			if(current != start && !selector.canContinue(w, current, m, false, current.getParent()))
			{
				continue;
			}
			for(int dx=-1;dx<=1;dx++)
			{
				for(int dy=-1;dy<=1;dy++)
				{
					for(int dz=-1;dz<=1;dz++)
					{
						int offsets = Math.abs(dx) + Math.abs(dy) + Math.abs(dz);
						if(offsets==0 || (offsets > 1) != diagonal)
						{
							continue;
						}
						BlockPos next = current.func_177982_a(dx, dy, dz);
						if(checked.add(next) && selector.isValidBlock(w, next, m, diagonal, current))
						{
							ParentCoords c = new ParentCoords(next, current);
							select(c);
							faces.add(c);
							diagonals.add(c);
						}
					}
				}
			}
		}
		return selected.size();
	}
	
	private void select(ParentCoords c)
	{
		selected.add(c);
		addBlockToStatistiks(w.func_180495_p(c).func_177230_c());
	}
	
	/**
	 * The selected positions that filter accepts (asked with diagonal=false and the position's
	 * parent), or all of them for a null filter.
	 */
	public Collection<ParentCoords> getValidBlocks(IBlockSelector filter)
	{
		List<ParentCoords> list = new ArrayList<ParentCoords>(selected.size());
		for(ParentCoords c : selected)
		{
			if(filter == null || filter.isValidBlock(w, c, material, false, c.getParent()))
			{
				list.add(c);
			}
		}
		return list;
	}
	
	/**
	 * How many of block were selected or added by addBlockToStatistiks.
	 */
	public int getBlockCount(Block block)
	{
		Integer i = statistiks.get(block);
		return i == null ? 0 : i;
	}
	
	public void addBlockToStatistiks(Block block)
	{
		statistiks.put(block, getBlockCount(block) + 1);
	}
}
