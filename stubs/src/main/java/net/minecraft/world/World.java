// Stand-in for Minecraft 1.8.9's World: plain, in memory; chunks made on demand by the dimension's chunk provider.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraft.world.storage.WorldInfo;

public class World implements IBlockAccess
{
	/** isRemote */
	public final boolean field_72995_K;
	/** rand */
	public Random field_73012_v = new Random();
	/** provider */
	public final WorldProvider field_73011_w;
	/** loadedEntityList */
	public final List<Entity> field_72996_f = new ArrayList<Entity>();
	/** loadedTileEntityList */
	public final List<TileEntity> field_147482_g = new ArrayList<TileEntity>();
	protected final WorldInfo field_72986_A;
	protected final ISaveHandler field_73019_z;
	protected IChunkProvider field_73020_y;
	private final Map<Long, Chunk> chunks = new HashMap<Long, Chunk>();
	private boolean populating;

	public World(ISaveHandler saveHandler, WorldInfo info, WorldProvider provider, boolean client)
	{
		this.field_73019_z = saveHandler;
		this.field_72986_A = info;
		this.field_73011_w = provider;
		this.field_72995_K = client;
		provider.func_76558_a(this);
		this.field_73020_y = provider.func_76555_c();
	}

	// ---- chunks ----

	/** getChunkFromChunkCoords: made by the chunk provider when missing, populated once when first asked for outside population (a client world's chunks come populated from the server). */
	public Chunk func_72964_e(int x, int z)
	{
		long key = (long) x & 4294967295L | ((long) z & 4294967295L) << 32;
		Chunk chunk = chunks.get(key);
		if(chunk == null)
		{
			chunk = field_73020_y.func_73154_d(x, z);
			chunks.put(key, chunk);
		}
		if(!chunk.field_76646_k && !populating && !field_72995_K)
		{
			chunk.field_76646_k = true;
			populating = true;
			try
			{
				field_73020_y.func_73153_a(field_73020_y, x, z);
				net.minecraftforge.fml.common.registry.GameRegistry.generateWorld(x, z, this, field_73020_y, field_73020_y);
			}
			finally
			{
				populating = false;
			}
		}
		return chunk;
	}

	/** getChunkFromBlockCoords */
	public Chunk func_175726_f(BlockPos pos)
	{
		return func_72964_e(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
	}

	// ---- blocks ----

	public IBlockState func_180495_p(BlockPos pos)
	{
		if(pos.func_177956_o() < 0 || pos.func_177956_o() > 255)
		{
			return Blocks.field_150350_a.func_176223_P();
		}
		return func_175726_f(pos).func_177435_g(pos);
	}

	/** isAirBlock */
	public boolean func_175623_d(BlockPos pos)
	{
		return func_180495_p(pos).func_177230_c().isAir(this, pos);
	}

	/**
	 * setBlockState: flag 1 notifies the neighbours, flag 2 sends the change to clients
	 * (nothing to send here). False outside the world or when nothing changed.
	 */
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags)
	{
		if(pos.func_177956_o() < 0 || pos.func_177956_o() > 255)
		{
			return false;
		}
		IBlockState old = func_175726_f(pos).func_177436_a(pos, state);
		if(old == null)
		{
			return false;
		}
		if(!field_72995_K && (flags & 1) != 0)
		{
			func_175685_c(pos, old.func_177230_c());
		}
		return true;
	}

	/** setBlockState with flags 3 */
	public boolean func_175656_a(BlockPos pos, IBlockState state)
	{
		return func_180501_a(pos, state, 3);
	}

	/** setBlockToAir */
	public boolean func_175698_g(BlockPos pos)
	{
		return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	/** notifyNeighborsOfStateChange: the six neighbours, west, east, down, up, north, south. */
	public void func_175685_c(BlockPos pos, Block block)
	{
		func_180496_d(pos.func_177972_a(EnumFacing.WEST), block);
		func_180496_d(pos.func_177972_a(EnumFacing.EAST), block);
		func_180496_d(pos.func_177972_a(EnumFacing.DOWN), block);
		func_180496_d(pos.func_177972_a(EnumFacing.UP), block);
		func_180496_d(pos.func_177972_a(EnumFacing.NORTH), block);
		func_180496_d(pos.func_177972_a(EnumFacing.SOUTH), block);
	}

	/** notifyBlockOfStateChange: the block at pos gets onNeighborBlockChange. */
	public void func_180496_d(BlockPos pos, Block block)
	{
		if(!field_72995_K)
		{
			IBlockState state = func_180495_p(pos);
			state.func_177230_c().func_176204_a(this, pos, state, block);
		}
	}

	/** markBlockForUpdate: sends the block to the clients; there are none to send to here. */
	public void func_175689_h(BlockPos pos)
	{
	}

	// ---- tile entities ----

	/** getTileEntity: made on demand for a block that has one, as Forge does. */
	public TileEntity func_175625_s(BlockPos pos)
	{
		if(pos.func_177956_o() < 0 || pos.func_177956_o() > 255)
		{
			return null;
		}
		Chunk chunk = func_175726_f(pos);
		TileEntity te = chunk.field_150816_i.get(pos);
		if(te == null)
		{
			IBlockState state = chunk.func_177435_g(pos);
			if(state.func_177230_c().hasTileEntity(state))
			{
				te = state.func_177230_c().createTileEntity(this, state);
				func_175690_a(pos, te);
			}
		}
		return te;
	}

	/** setTileEntity: kept only where the block has a tile; a replaced tile is invalidated. */
	public void func_175690_a(BlockPos pos, TileEntity te)
	{
		if(te == null || te.func_145837_r())
		{
			return;
		}
		Chunk chunk = func_175726_f(pos);
		te.func_145834_a(this);
		te.func_174878_a(pos);
		IBlockState state = chunk.func_177435_g(pos);
		if(!state.func_177230_c().hasTileEntity(state))
		{
			return;
		}
		TileEntity old = chunk.field_150816_i.get(pos);
		if(old != null)
		{
			old.func_145843_s();
			field_147482_g.remove(old);
		}
		te.func_145829_t();
		chunk.field_150816_i.put(pos, te);
		field_147482_g.add(te);
		te.onLoad();
	}

	/** removeTileEntity */
	public void func_175713_t(BlockPos pos)
	{
		Chunk chunk = func_175726_f(pos);
		TileEntity te = chunk.field_150816_i.remove(pos);
		if(te != null)
		{
			te.func_145843_s();
			field_147482_g.remove(te);
		}
	}

	// ---- redstone ----

	/** getRedstonePower: the weak power the block at pos gives towards facing. */
	public int func_175651_c(BlockPos pos, EnumFacing facing)
	{
		IBlockState state = func_180495_p(pos);
		return state.func_177230_c().func_180656_a(this, pos, state, facing);
	}

	/** isBlockIndirectlyGettingPowered: the strongest power from the six neighbours. */
	public int func_175687_A(BlockPos pos)
	{
		int power = 0;
		for(EnumFacing facing : EnumFacing.values())
		{
			int p = func_175651_c(pos.func_177972_a(facing), facing);
			if(p >= 15)
			{
				return 15;
			}
			power = Math.max(power, p);
		}
		return power;
	}

	/** isBlockPowered: some neighbour gives power. */
	public boolean func_175640_z(BlockPos pos)
	{
		return func_175687_A(pos) > 0;
	}

	// ---- height, light, biome ----

	/** getHeight: pos at the height of its column. */
	public BlockPos func_175645_m(BlockPos pos)
	{
		return new BlockPos(pos.func_177958_n(), func_175726_f(pos).func_76611_b(pos.func_177958_n() & 15, pos.func_177952_p() & 15), pos.func_177952_p());
	}

	/** getTopSolidOrLiquidBlock: the position above the highest block that blocks movement and is no leaves. */
	public BlockPos func_175672_r(BlockPos pos)
	{
		BlockPos p = new BlockPos(pos.func_177958_n(), func_175645_m(pos).func_177956_o(), pos.func_177952_p());
		while(p.func_177956_o() > 0)
		{
			BlockPos below = p.func_177977_b();
			Block block = func_180495_p(below).func_177230_c();
			if(block.func_149688_o().func_76230_c() && !block.isLeaves(this, below))
			{
				break;
			}
			p = below;
		}
		return p;
	}

	/** canSeeSky */
	public boolean func_175678_i(BlockPos pos)
	{
		return pos.func_177956_o() >= func_175645_m(pos).func_177956_o();
	}

	/** getLightFor: sky light 15 where the sky is seen, else 0; block light of the block itself. */
	public int func_175642_b(EnumSkyBlock type, BlockPos pos)
	{
		if(type == EnumSkyBlock.SKY)
		{
			return func_175678_i(pos) ? 15 : 0;
		}
		return func_180495_p(pos).func_177230_c().func_149750_m();
	}

	public int func_175626_b(BlockPos pos, int lightValue)
	{
		int sky = func_175642_b(EnumSkyBlock.SKY, pos);
		int block = Math.max(lightValue, func_175642_b(EnumSkyBlock.BLOCK, pos));
		return sky << 20 | block << 4;
	}

	/** calculateSkylightSubtracted: from the time of day and the weather, 0 at noon to 11 at night. */
	public int func_72967_a(float partialTicks)
	{
		float angle = field_73011_w.func_76563_a(field_72986_A.func_76073_f(), partialTicks);
		float f = 1.0F - (float) (Math.cos(angle * Math.PI * 2.0D) * 2.0D + 0.5D);
		f = Math.max(0.0F, Math.min(1.0F, f));
		f = 1.0F - f;
		if(func_72911_I())
		{
			f = (float) (f * (1.0D - 5.0D / 16.0D));
		}
		return (int) ((1.0F - f) * 11.0F);
	}

	/** getBiomeGenForCoords */
	public BiomeGenBase func_180494_b(BlockPos pos)
	{
		return field_73011_w.field_76578_c.func_180631_a(pos);
	}

	/** getActualHeight */
	public int func_72800_K()
	{
		return 256;
	}

	/** getHeight */
	public int func_72940_L()
	{
		return 256;
	}

	// ---- entities ----

	/** spawnEntityInWorld */
	public boolean func_72838_d(Entity entity)
	{
		entity.field_70170_p = this;
		entity.field_70128_L = false;
		if(!field_72996_f.contains(entity))
		{
			field_72996_f.add(entity);
		}
		return true;
	}

	/** removePlayerEntityDangerously: the entity, set dead, leaves the world at once. */
	public void func_72973_f(Entity entity)
	{
		entity.func_70106_y();
		field_72996_f.remove(entity);
	}

	/** getEntitiesWithinAABB */
	public <T extends Entity> List<T> func_72872_a(Class<? extends T> cls, AxisAlignedBB box)
	{
		return func_175647_a(cls, box, Predicates.<T>alwaysTrue());
	}

	/** getEntitiesWithinAABB with a filter: living entities of the class whose box meets the given one. */
	public <T extends Entity> List<T> func_175647_a(Class<? extends T> cls, AxisAlignedBB box, Predicate<? super T> filter)
	{
		List<T> list = new ArrayList<T>();
		for(Entity e : field_72996_f)
		{
			if(cls.isInstance(e) && !e.field_70128_L && e.func_174813_aQ().func_72326_a(box))
			{
				T t = cls.cast(e);
				if(filter.apply(t))
				{
					list.add(t);
				}
			}
		}
		return list;
	}

	// ---- effects (nothing visible or audible here) ----

	/** playSoundEffect */
	public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch)
	{
	}

	/** spawnParticle */
	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... params)
	{
	}

	// ---- info ----

	/** getSeed */
	public long func_72905_C()
	{
		return field_72986_A.func_76063_b();
	}

	/** getWorldInfo */
	public WorldInfo func_72912_H()
	{
		return field_72986_A;
	}

	/** getSaveHandler */
	public ISaveHandler func_72860_G()
	{
		return field_73019_z;
	}

	/** getGameRules */
	public GameRules func_82736_K()
	{
		return field_72986_A.func_82574_x();
	}

	/** isThundering */
	public boolean func_72911_I()
	{
		return field_72986_A.func_76061_m();
	}

	// ---- ticking ----

	/**
	 * tick: one game tick; the clock advances, ITickable tiles update, dead entities leave.
	 */
	public void func_72835_b()
	{
		field_72986_A.func_82572_b(field_72986_A.func_82573_f() + 1L);
		field_72986_A.func_76068_b(field_72986_A.func_76073_f() + 1L);
		for(TileEntity te : new ArrayList<TileEntity>(field_147482_g))
		{
			if(te instanceof ITickable && !te.func_145837_r() && te.func_145830_o())
			{
				((ITickable) te).func_73660_a();
			}
		}
		for(Iterator<Entity> it = field_72996_f.iterator(); it.hasNext();)
		{
			if(it.next().field_70128_L)
			{
				it.remove();
			}
		}
	}
}
