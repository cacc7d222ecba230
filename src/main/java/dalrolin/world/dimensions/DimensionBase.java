/*
 * Base dimension that keeps its own type, picks a chunk position only when the block there passes
 * a material test, and turns world time into an eased fraction.
 */
package dalrolin.world.dimensions;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;

public abstract class DimensionBase extends Dimension
{
	protected final DimensionType field_222669_f;

	public DimensionBase(World world, DimensionType type, float idk)
	{
		super(world, type, idk);
		field_222669_f = type;
	}
	
	@Override
	public boolean func_76569_d()
	{
		return false;
	}

	@Override
	public DimensionType func_186058_p()
	{
		return field_222669_f;
	}

	
	@Nullable
	public BlockPos func_206920_a(ChunkPos chunk, boolean b)
	{
			// Seeding from the world value makes the pick repeatable for that world. Each offset
			// falls in 0 to 14, and the position always has y 0.
			Random random = new Random(field_76579_a.func_72905_C());
	      BlockPos blockpos = new BlockPos(chunk.func_180334_c() + random.nextInt(15), 0, chunk.func_180330_f() + random.nextInt(15));
	      return field_76579_a.func_184141_c(blockpos).func_185904_a().func_76230_c() ? blockpos : null;
	}
	
    public BlockPos func_206921_a(int x, int z, boolean b)
    {
        // Shifting by 4 floors block coordinates to chunk coordinates: x 31 gives 1, and x -1
        // gives -1.
        return this.func_206920_a(new ChunkPos(x >> 4, z >> 4), b);
    }
    
	@Override
	public float func_76563_a(long worldTime, float partialTicks)
	{
		// Example: time 18000 gives f 0.5 and f1 0.5, so the result is 0.5. Time 0 wraps f from
		// -0.25 to 0.75, then moves a third of the way toward f1 0.854, giving about 0.785.
		int i = (int) (worldTime % 24000L);
	      float f = ((float)i + partialTicks) / 24000.0F - 0.25F;
	      if (f < 0.0F) {
	         ++f;
	      }

	      if (f > 1.0F) {
	         --f;
	      }

	      float f1 = 1.0F - (float)((Math.cos((double)f * Math.PI) + 1.0D) / 2.0D);
	      f = f + (f1 - f) / 3.0F;
	      return f;
	}
}
