// Stand-in for Minecraft 1.8.9's BlockPos: an immutable integer position with offsets.
package net.minecraft.util;

/**
 * Unlike Minecraft's BlockPos, this stub does not extend Vec3i, so equals matches only another
 * BlockPos, and the copy constructor takes only a BlockPos where Minecraft's takes any Vec3i.
 */
public class BlockPos
{
	private final int x;
	private final int y;
	private final int z;

	public BlockPos(int x, int y, int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockPos(double x, double y, double z)
	{
		this(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
	}

	public BlockPos(BlockPos source)
	{
		this(source.func_177958_n(), source.func_177956_o(), source.func_177952_p());
	}

	public int func_177958_n()
	{
		return x;
	}

	public int func_177956_o()
	{
		return y;
	}

	public int func_177952_p()
	{
		return z;
	}

	public BlockPos func_177982_a(int dx, int dy, int dz)
	{
		return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(x + dx, y + dy, z + dz);
	}

	public BlockPos func_177984_a()
	{
		return func_177982_a(0, 1, 0);
	}

	public BlockPos func_177977_b()
	{
		return func_177982_a(0, -1, 0);
	}

	public BlockPos func_177978_c()
	{
		return func_177982_a(0, 0, -1);
	}

	public BlockPos func_177968_d()
	{
		return func_177982_a(0, 0, 1);
	}

	public BlockPos func_177976_e()
	{
		return func_177982_a(-1, 0, 0);
	}

	public BlockPos func_177974_f()
	{
		return func_177982_a(1, 0, 0);
	}

	public BlockPos func_177972_a(EnumFacing facing)
	{
		return func_177967_a(facing, 1);
	}

	public BlockPos func_177967_a(EnumFacing facing, int n)
	{
		return func_177982_a(facing.func_82601_c() * n, facing.func_96559_d() * n, facing.func_82599_e() * n);
	}

	public double func_177951_i(BlockPos to)
	{
		double dx = x - to.func_177958_n();
		double dy = y - to.func_177956_o();
		double dz = z - to.func_177952_p();
		return dx * dx + dy * dy + dz * dz;
	}

	@Override
	public boolean equals(Object o)
	{
		if(this == o)
			return true;
		if(!(o instanceof BlockPos))
			return false;
		BlockPos p = (BlockPos) o;
		return x == p.func_177958_n() && y == p.func_177956_o() && z == p.func_177952_p();
	}

	@Override
	public int hashCode()
	{
		return (y + z * 31) * 31 + x;
	}

	@Override
	public String toString()
	{
		return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}";
	}
}
