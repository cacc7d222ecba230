// Stand-in for Minecraft 1.8.9's Block (with Forge's additions): properties, states, drops and the hooks the world calls.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumWorldBlockLayer;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block
{
	public static final RegistryNamespaced<ResourceLocation, Block> field_149771_c = new RegistryNamespaced<ResourceLocation, Block>();

	public static final Block.SoundType field_149769_e = new Block.SoundType("stone", 1.0F, 1.0F);
	public static final Block.SoundType field_149766_f = new Block.SoundType("wood", 1.0F, 1.0F);
	public static final Block.SoundType field_149767_g = new Block.SoundType("gravel", 1.0F, 1.0F);
	public static final Block.SoundType field_149779_h = new Block.SoundType("grass", 1.0F, 1.0F);
	public static final Block.SoundType field_149780_i = new Block.SoundType("stone", 1.0F, 1.0F);
	public static final Block.SoundType field_149777_j = new Block.SoundType("stone", 1.0F, 1.5F);
	public static final Block.SoundType field_149778_k = new Block.SoundType("stone", 1.0F, 1.0F);
	public static final Block.SoundType field_149775_l = new Block.SoundType("cloth", 1.0F, 1.0F);
	public static final Block.SoundType field_149776_m = new Block.SoundType("sand", 1.0F, 1.0F);

	private static final Random RANDOM = new Random();

	protected final Material field_149764_J;
	protected BlockState field_176227_L;
	private IBlockState field_176228_M;
	public Block.SoundType field_149762_H = field_149769_e;
	protected float field_149782_v;
	protected float field_149781_w;
	protected int field_149786_r;
	protected int field_149784_t;
	protected boolean field_149789_z;
	protected boolean field_149787_q;
	protected double field_149759_B;
	protected double field_149760_C;
	protected double field_149754_D;
	protected double field_149755_E;
	protected double field_149756_F;
	protected double field_149757_G;
	private CreativeTabs field_149772_a;
	private String field_149770_b;
	private final String[] harvestTool = new String[16];
	private final int[] harvestLevel = new int[] {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};

	public Block(Material material)
	{
		this.field_149764_J = material;
		this.field_149787_q = func_149662_c();
		this.field_149786_r = func_149662_c() ? 255 : 0;
		func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
		this.field_176227_L = func_180661_e();
		func_180632_j(this.field_176227_L.func_177621_b());
	}

	// ---- registry ----

	public static int func_149682_b(Block block)
	{
		return field_149771_c.func_148757_b(block);
	}

	public static Block func_149729_e(int id)
	{
		return field_149771_c.func_148754_a(id);
	}

	// ---- builder-style setters ----

	public Block func_149711_c(float hardness)
	{
		this.field_149782_v = hardness;
		if(this.field_149781_w < hardness * 5.0F)
			this.field_149781_w = hardness * 5.0F;
		return this;
	}

	public Block func_149752_b(float resistance)
	{
		this.field_149781_w = resistance * 3.0F;
		return this;
	}

	public Block func_149672_a(Block.SoundType sound)
	{
		this.field_149762_H = sound;
		return this;
	}

	public Block func_149663_c(String name)
	{
		this.field_149770_b = name;
		return this;
	}

	public Block func_149647_a(CreativeTabs tab)
	{
		this.field_149772_a = tab;
		return this;
	}

	public CreativeTabs func_149708_J()
	{
		return field_149772_a;
	}

	public Block func_149715_a(float light)
	{
		this.field_149784_t = (int) (15.0F * light);
		return this;
	}

	public Block func_149713_g(int opacity)
	{
		this.field_149786_r = opacity;
		return this;
	}

	public Block func_149675_a(boolean randomTicks)
	{
		this.field_149789_z = randomTicks;
		return this;
	}

	protected final void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ)
	{
		this.field_149759_B = minX;
		this.field_149760_C = minY;
		this.field_149754_D = minZ;
		this.field_149755_E = maxX;
		this.field_149756_F = maxY;
		this.field_149757_G = maxZ;
	}

	// ---- plain properties ----

	public String func_149739_a()
	{
		return "tile." + field_149770_b;
	}

	public Material func_149688_o()
	{
		return field_149764_J;
	}

	public float func_176195_g(World world, BlockPos pos)
	{
		return field_149782_v;
	}

	public float func_149638_a(Entity exploder)
	{
		return field_149781_w / 5.0F;
	}

	public int func_149750_m()
	{
		return field_149784_t;
	}

	public boolean func_149662_c()
	{
		return true;
	}

	public boolean func_149686_d()
	{
		return true;
	}

	public int func_149645_b()
	{
		return 3;
	}

	public EnumWorldBlockLayer func_180664_k()
	{
		return EnumWorldBlockLayer.SOLID;
	}

	public void func_149683_g()
	{
	}

	// ---- states ----

	protected BlockState func_180661_e()
	{
		return new BlockState(this, new IProperty[0]);
	}

	public BlockState func_176194_O()
	{
		return field_176227_L;
	}

	protected final void func_180632_j(IBlockState state)
	{
		this.field_176228_M = state;
	}

	public final IBlockState func_176223_P()
	{
		return field_176228_M;
	}

	public IBlockState func_176203_a(int meta)
	{
		return func_176223_P();
	}

	public int func_176201_c(IBlockState state)
	{
		if(state != null && !state.func_177227_a().isEmpty())
			throw new IllegalArgumentException("Don't know how to convert " + state + " back into data...");
		return 0;
	}

	public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		return state;
	}

	// ---- placing and neighbours ----

	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
	{
		return func_176203_a(meta);
	}

	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
	{
	}

	public void func_176213_c(World world, BlockPos pos, IBlockState state)
	{
	}

	public void func_180663_b(World world, BlockPos pos, IBlockState state)
	{
		if(hasTileEntity(state) && !(this instanceof BlockContainer))
			world.func_175713_t(pos);
	}

	public void func_176204_a(World world, BlockPos pos, IBlockState state, Block neighborBlock)
	{
	}

	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	public void func_176199_a(World world, BlockPos pos, Entity entity)
	{
	}

	public void func_180645_a(World world, BlockPos pos, IBlockState state, Random random)
	{
		func_180650_b(world, pos, state, random);
	}

	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand)
	{
	}

	// ---- bounds ----

	public void func_180654_a(IBlockAccess world, BlockPos pos)
	{
	}

	public AxisAlignedBB func_180640_a(World world, BlockPos pos, IBlockState state)
	{
		return new AxisAlignedBB(pos.func_177958_n() + field_149759_B, pos.func_177956_o() + field_149760_C, pos.func_177952_p() + field_149754_D, pos.func_177958_n() + field_149755_E, pos.func_177956_o() + field_149756_F, pos.func_177952_p() + field_149757_G);
	}

	public AxisAlignedBB func_180646_a(World world, BlockPos pos)
	{
		return new AxisAlignedBB(pos.func_177958_n() + field_149759_B, pos.func_177956_o() + field_149760_C, pos.func_177952_p() + field_149754_D, pos.func_177958_n() + field_149755_E, pos.func_177956_o() + field_149756_F, pos.func_177952_p() + field_149757_G);
	}

	public void func_180638_a(World world, BlockPos pos, IBlockState state, AxisAlignedBB mask, List list, Entity collidingEntity)
	{
		AxisAlignedBB box = func_180640_a(world, pos, state);
		if(box != null && mask.func_72326_a(box))
			list.add(box);
	}

	// ---- rendering questions ----

	public boolean func_176225_a(IBlockAccess world, BlockPos pos, EnumFacing side)
	{
		if(side == EnumFacing.DOWN && field_149760_C > 0.0D)
			return true;
		if(side == EnumFacing.UP && field_149756_F < 1.0D)
			return true;
		if(side == EnumFacing.NORTH && field_149754_D > 0.0D)
			return true;
		if(side == EnumFacing.SOUTH && field_149757_G < 1.0D)
			return true;
		if(side == EnumFacing.WEST && field_149759_B > 0.0D)
			return true;
		if(side == EnumFacing.EAST && field_149755_E < 1.0D)
			return true;
		return !world.func_180495_p(pos).func_177230_c().doesSideBlockRendering(world, pos, side.func_176734_d());
	}

	public boolean doesSideBlockRendering(IBlockAccess world, BlockPos pos, EnumFacing face)
	{
		return func_149662_c();
	}

	/**
	 * Passes this block's own light value. Minecraft asks the block at pos for its light value
	 * instead, and for a slab that gives 0 it tries the block below.
	 */
	public int func_176207_c(IBlockAccess world, BlockPos pos)
	{
		return world.func_175626_b(pos, func_149750_m());
	}

	// ---- redstone ----

	public int func_180656_a(IBlockAccess world, BlockPos pos, IBlockState state, EnumFacing side)
	{
		return 0;
	}

	public boolean func_149744_f()
	{
		return false;
	}

	public boolean canConnectRedstone(IBlockAccess world, BlockPos pos, EnumFacing side)
	{
		return func_149744_f() && side != null;
	}

	// ---- Forge queries ----

	public boolean isAir(IBlockAccess world, BlockPos pos)
	{
		return func_149688_o() == Material.field_151579_a;
	}

	public int getLightValue(IBlockAccess world, BlockPos pos)
	{
		Block block = world.func_180495_p(pos).func_177230_c();
		if(block != this)
			return block.getLightValue(world, pos);
		return func_149750_m();
	}

	public boolean isLadder(IBlockAccess world, BlockPos pos, EntityLivingBase entity)
	{
		return false;
	}

	public boolean canSustainLeaves(IBlockAccess world, BlockPos pos)
	{
		return false;
	}

	public boolean isWood(IBlockAccess world, BlockPos pos)
	{
		return false;
	}

	/**
	 * Always false in this stub; Forge counts any block whose material is leaves.
	 */
	public boolean isLeaves(IBlockAccess world, BlockPos pos)
	{
		return false;
	}

	public void beginLeavesDecay(World world, BlockPos pos)
	{
	}

	/**
	 * Checks only material and full cube. Forge also rejects blocks that provide redstone power,
	 * and it judges slabs, stairs and some other shaped blocks by their shape and state.
	 */
	public boolean isSideSolid(IBlockAccess world, BlockPos pos, EnumFacing side)
	{
		return func_149688_o().func_76218_k() && func_149686_d();
	}

	/**
	 * Forge also lets torches stand on fences, walls, glass and stained glass; this stub allows
	 * them only where the top side counts as solid.
	 */
	public boolean canPlaceTorchOnTop(IBlockAccess world, BlockPos pos)
	{
		return isSideSolid(world, pos, EnumFacing.UP);
	}

	public boolean hasTileEntity(IBlockState state)
	{
		return this instanceof ITileEntityProvider;
	}

	public TileEntity createTileEntity(World world, IBlockState state)
	{
		if(this instanceof ITileEntityProvider)
			return ((ITileEntityProvider) this).func_149915_a(world, func_176201_c(state));
		return null;
	}

	public void setHarvestLevel(String toolClass, int level)
	{
		for(IBlockState state : func_176194_O().func_177619_a())
			setHarvestLevel(toolClass, level, state);
	}

	public void setHarvestLevel(String toolClass, int level, IBlockState state)
	{
		int meta = func_176201_c(state);
		this.harvestTool[meta] = toolClass;
		this.harvestLevel[meta] = level;
	}

	public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player)
	{
		return func_149686_d() && !hasTileEntity(state);
	}

	/**
	 * Leaves out the player. Through Forge, Minecraft divides the player's dig speed (tool and
	 * effects included) by the hardness, then by 30 or 100 depending on whether the player can
	 * harvest the block. Here the numerator is 1 and the material alone picks the divisor, so
	 * hardness 2 gives 1/2/30 ≈ 0.0167 or 1/2/100 = 0.005.
	 */
	public float func_180647_a(EntityPlayer player, World world, BlockPos pos)
	{
		float hardness = func_176195_g(world, pos);
		if(hardness < 0.0F)
			return 0.0F;
		return 1.0F / hardness / (func_149688_o().func_76229_l() ? 30F : 100F);
	}

	// ---- drops ----

	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		return Item.func_150898_a(this);
	}

	public int func_180651_a(IBlockState state)
	{
		return 0;
	}

	public int func_149745_a(Random random)
	{
		return 1;
	}

	public int func_149679_a(int fortune, Random random)
	{
		return func_149745_a(random);
	}

	public int func_176222_j(World world, BlockPos pos)
	{
		return func_180651_a(world.func_180495_p(pos));
	}

	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		List<ItemStack> ret = new ArrayList<ItemStack>();
		Random rand = world instanceof World ? ((World) world).field_73012_v : RANDOM;
		int count = func_149679_a(fortune, rand);
		for(int i = 0; i < count; i++)
		{
			Item item = func_180660_a(state, rand, fortune);
			if(item != null)
				ret.add(new ItemStack(item, 1, func_180651_a(state)));
		}
		return ret;
	}

	public final void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune)
	{
		func_180653_a(world, pos, state, 1.0F, fortune);
	}

	/**
	 * Forge also fires its harvest-drops event, which may change the list and the chance, and
	 * drops nothing while block snapshots are being restored; this stub does neither.
	 */
	public void func_180653_a(World world, BlockPos pos, IBlockState state, float chance, int fortune)
	{
		if(world.field_72995_K)
			return;
		for(ItemStack stack : getDrops(world, pos, state, fortune))
		{
			if(world.field_73012_v.nextFloat() <= chance)
				func_180635_a(world, pos, stack);
		}
	}

	/**
	 * Unlike Minecraft, ignores the doTileDrops game rule and sets no pickup delay on the item;
	 * the 0.25 to 0.75 offset on each axis matches.
	 */
	public static void func_180635_a(World world, BlockPos pos, ItemStack stack)
	{
		if(world.field_72995_K || stack == null)
			return;
		double dx = world.field_73012_v.nextFloat() * 0.5F + 0.25D;
		double dy = world.field_73012_v.nextFloat() * 0.5F + 0.25D;
		double dz = world.field_73012_v.nextFloat() * 0.5F + 0.25D;
		world.func_72838_d(new EntityItem(world, pos.func_177958_n() + dx, pos.func_177956_o() + dy, pos.func_177952_p() + dz, stack));
	}

	public ItemStack getPickBlock(MovingObjectPosition target, World world, BlockPos pos)
	{
		Item item = Item.func_150898_a(this);
		if(item == null)
			return null;
		return new ItemStack(item, 1, func_176222_j(world, pos));
	}

	// ---- creative list ----

	public void func_149666_a(Item item, CreativeTabs tab, List list)
	{
		list.add(new ItemStack(item, 1, 0));
	}

	@Override
	public String toString()
	{
		return "Block{" + field_149771_c.func_177774_c(this) + "}";
	}

	public static class SoundType
	{
		public final String field_150501_a;
		public final float field_150499_b;
		public final float field_150500_c;

		public SoundType(String name, float volume, float frequency)
		{
			this.field_150501_a = name;
			this.field_150499_b = volume;
			this.field_150500_c = frequency;
		}
	}
}
