package dalrolin.api.interfaces;

import dalrolin.api.ParentCoords;

import net.minecraft.block.material.Material;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * isValidBlock decides once per position whether it joins the selection. canContinue is polled
 * repeatedly and ends the run as soon as it returns false. Both receive the first block's
 * material, so neighbours can be compared against it, for example a 3x3 mode accepting only rock.
 */
public interface IBlockSelector
{
	/**
	 * This Method is called whenever a Player is highlighting a Block to check if the Selection mode may be applied to this Block.
	 * Example Lasrgun 3x3 design can only mine Blocks with {@link Material#ROCK} for example.
	 * @param world
	 * @param pos
	 * @param orginalMaterial
	 * @param isFirstBlock <code>true</code> if this is the first Block, the one the player is selecting in this cycle; <code>false</code> all Blocks selected around this first one
	 * @param relative
	 * @return if this block position {@link BlockPos} pos may be used to apply this Selection mode on
	 */
	public boolean isValidBlock(World world, BlockPos pos, Material orginalMaterial, boolean isFirstBlock, ParentCoords relative);
	
	/**
	 * This Method is called continuously to check if the selector may continue.
	 * Example: Drill may not mine more Blocks if it reaches air blocks 
	 * @param world
	 * @param pos  get current block of {@link ParentCoords#getCurrentPos()}
	 * @param orginalMaterial
	 * @param isFirstBlock <code>true</code> if this is the first Block, the one the player is selecting in this cycle; <code>false</code> all Blocks selected around this first one
	 * @param relative
	 * @return <code>false</code> if the continously selection may be stopped. <code>true</code> if it should continue
	 */
	public boolean canContinue(World world, BlockPos pos, Material orginalMaterial, boolean isFirstBlock, ParentCoords relative);
}
