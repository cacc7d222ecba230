// Stand-in for Minecraft 1.8.9's TileEntity (with Forge's hooks): world, position, NBT with its registered id,
// validate/invalidate, onLoad and the shouldRefresh rule the world applies when the block changes.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity
{
	public static final Map<String, Class<? extends TileEntity>> field_145855_i = new HashMap<String, Class<? extends TileEntity>>();
	public static final Map<Class<? extends TileEntity>, String> field_145853_j = new HashMap<Class<? extends TileEntity>, String>();

	protected World field_145850_b;
	protected BlockPos field_174879_c = new BlockPos(0, 0, 0);
	protected boolean field_145846_f;
	private int field_145847_g = -1;
	protected Block field_145854_h;
	private final boolean isVanilla = getClass().getName().startsWith("net.minecraft.tileentity");

	public static void func_145826_a(Class<? extends TileEntity> cl, String id)
	{
		if(field_145855_i.containsKey(id))
			throw new IllegalArgumentException("Duplicate id: " + id);
		field_145855_i.put(id, cl);
		field_145853_j.put(cl, id);
	}

	public World func_145831_w()
	{
		return field_145850_b;
	}

	public void func_145834_a(World world)
	{
		this.field_145850_b = world;
	}

	public boolean func_145830_o()
	{
		return field_145850_b != null;
	}

	public BlockPos func_174877_v()
	{
		return field_174879_c;
	}

	public void func_174878_a(BlockPos pos)
	{
		this.field_174879_c = pos;
	}

	public void func_145839_a(NBTTagCompound nbt)
	{
		this.field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
	}

	public void func_145841_b(NBTTagCompound nbt)
	{
		String id = field_145853_j.get(getClass());
		if(id == null)
			throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
		nbt.func_74778_a("id", id);
		nbt.func_74768_a("x", field_174879_c.func_177958_n());
		nbt.func_74768_a("y", field_174879_c.func_177956_o());
		nbt.func_74768_a("z", field_174879_c.func_177952_p());
	}

	public int func_145832_p()
	{
		if(field_145847_g == -1)
		{
			IBlockState state = field_145850_b.func_180495_p(field_174879_c);
			field_145847_g = state.func_177230_c().func_176201_c(state);
		}
		return field_145847_g;
	}

	public Block func_145838_q()
	{
		if(field_145854_h == null)
			field_145854_h = field_145850_b.func_180495_p(field_174879_c).func_177230_c();
		return field_145854_h;
	}

	public void func_145836_u()
	{
		this.field_145854_h = null;
		this.field_145847_g = -1;
	}

	/**
	 * Only refreshes the cached metadata; the game also marks the chunk as changed and updates
	 * comparator output next to the block.
	 */
	public void func_70296_d()
	{
		if(field_145850_b != null)
		{
			IBlockState state = field_145850_b.func_180495_p(field_174879_c);
			this.field_145847_g = state.func_177230_c().func_176201_c(state);
		}
	}

	public boolean func_145837_r()
	{
		return field_145846_f;
	}

	public void func_145843_s()
	{
		this.field_145846_f = true;
	}

	public void func_145829_t()
	{
		this.field_145846_f = false;
	}

	public Packet func_145844_m()
	{
		return null;
	}

	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
	{
	}

	public void onLoad()
	{
	}

	public void onChunkUnload()
	{
	}

	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState)
	{
		return isVanilla ? oldState.func_177230_c() != newState.func_177230_c() : oldState != newState;
	}

	/**
	 * Always the one-block cube at the position; Forge starts from an infinite box and uses the
	 * block's collision box, or a wider box for chests.
	 */
	public AxisAlignedBB getRenderBoundingBox()
	{
		return new AxisAlignedBB(field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), field_174879_c.func_177958_n() + 1, field_174879_c.func_177956_o() + 1, field_174879_c.func_177952_p() + 1);
	}
}
