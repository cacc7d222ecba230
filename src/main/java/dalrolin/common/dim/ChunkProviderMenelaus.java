package dalrolin.common.dim;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.util.IProgressUpdate;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * Chunks of Menelaus: stone up to a height that rolls with the seed, water up to sea level, then
 * the biome lays its surface on each column and decorates each chunk.
 */
public class ChunkProviderMenelaus implements IChunkProvider
{
	/**
	 * Water fills every column up to y 62.
	 */
	private static final int SEA_LEVEL = 63;
	
	private final World world;
	private final long seed;
	private final Random rand;
	/**
	 * The mean ground height and how far the ground rises above or sinks below it.
	 */
	private final int ground;
	private final int hills;
	
	public ChunkProviderMenelaus(World w, long seed, boolean mapFeatures)
	{
		this(w, seed, 64, 10);
	}
	
	protected ChunkProviderMenelaus(World w, long seed, int ground, int hills)
	{
		this.world = w;
		this.seed = seed;
		this.rand = new Random(seed);
		this.ground = ground;
		this.hills = hills;
	}
	
	@Override
	public Chunk func_73154_d(int x, int z)
	{
		rand.setSeed(x * 341873128712L + z * 132897987541L);
		ChunkPrimer primer = new ChunkPrimer();
		IBlockState stone = Blocks.field_150348_b.func_176223_P();
		IBlockState water = Blocks.field_150355_j.func_176223_P();
		for(int cx=0;cx<16;cx++)
		{
			for(int cz=0;cz<16;cz++)
			{
				int top = getHeight(x*16 + cx, z*16 + cz);
				for(int y=0;y<SEA_LEVEL || y<=top;y++)
				{
					primer.func_177855_a(cx, y, cz, y <= top ? stone : water);
				}
			}
		}
		for(int cx=0;cx<16;cx++)
		{
			for(int cz=0;cz<16;cz++)
			{
				int bx = x*16 + cx;
				int bz = z*16 + cz;
				BiomeGenBase biome = world.func_180494_b(new BlockPos(bx, 0, bz));
				biome.func_180622_a(world, rand, primer, bx, bz, noise(bx, bz, 4) * 6D);
			}
		}
		return new Chunk(world, primer, x, z);
	}
	
	/**
	 * The top stone block of a column: two layers of noise, one 32 blocks wide and a weaker one 8
	 * wide, around the mean ground height.
	 */
	private int getHeight(int x, int z)
	{
		double n = noise(x, z, 32) + noise(x, z, 8) * 0.3D;
		return ground + (int)Math.round(n * hills / 1.3D);
	}
	
	/**
	 * Smooth noise from -1 to 1: random values from the seed at the corners of a grid of the
	 * given cell size, blended between them.
	 */
	private double noise(int x, int z, int scale)
	{
		int gx = Math.floorDiv(x, scale);
		int gz = Math.floorDiv(z, scale);
		double fx = smooth((x - gx * scale) / (double)scale);
		double fz = smooth((z - gz * scale) / (double)scale);
		double a = corner(gx, gz, scale) + (corner(gx+1, gz, scale) - corner(gx, gz, scale)) * fx;
		double b = corner(gx, gz+1, scale) + (corner(gx+1, gz+1, scale) - corner(gx, gz+1, scale)) * fx;
		return a + (b - a) * fz;
	}
	
	private static double smooth(double f)
	{
		return f * f * (3D - 2D * f);
	}
	
	private double corner(int gx, int gz, int scale)
	{
		return new Random(seed ^ (gx * 341873128712L + gz * 132897987541L + scale * 42317861L)).nextDouble() * 2D - 1D;
	}
	
	@Override
	public void func_73153_a(IChunkProvider provider, int x, int z)
	{
		BlockPos pos = new BlockPos(x * 16, 0, z * 16);
		BiomeGenBase biome = world.func_180494_b(pos.func_177982_a(16, 0, 16));
		rand.setSeed(seed);
		long i = rand.nextLong() / 2L * 2L + 1L;
		long j = rand.nextLong() / 2L * 2L + 1L;
		rand.setSeed(x * i + z * j ^ seed);
		biome.func_180624_a(world, rand, pos);
	}
	
	/**
	 * Chunks live in the world's memory, so there is nothing to write.
	 */
	@Override
	public boolean func_73151_a(boolean saveAll, IProgressUpdate progress)
	{
		return true;
	}
}
