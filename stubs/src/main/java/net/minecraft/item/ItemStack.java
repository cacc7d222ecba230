// Stand-in for Minecraft 1.8.9's ItemStack: an item, a count, a damage and an NBT tag (null is the empty stack).
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public final class ItemStack
{
	public int field_77994_a;
	private Item field_151002_e;
	private int field_77991_e;
	private NBTTagCompound field_77990_d;

	public ItemStack(Block block)
	{
		this(block, 1);
	}

	public ItemStack(Block block, int amount)
	{
		this(block, amount, 0);
	}

	public ItemStack(Block block, int amount, int meta)
	{
		this(Item.func_150898_a(block), amount, meta);
	}

	public ItemStack(Item item)
	{
		this(item, 1);
	}

	public ItemStack(Item item, int amount)
	{
		this(item, amount, 0);
	}

	public ItemStack(Item item, int amount, int meta)
	{
		this.field_151002_e = item;
		this.field_77994_a = amount;
		this.field_77991_e = meta < 0 ? 0 : meta;
	}

	private ItemStack()
	{
	}

	public static ItemStack func_77949_a(NBTTagCompound nbt)
	{
		ItemStack stack = new ItemStack();
		stack.func_77963_c(nbt);
		return stack.field_151002_e != null ? stack : null;
	}

	public NBTTagCompound func_77955_b(NBTTagCompound nbt)
	{
		ResourceLocation name = Item.field_150901_e.func_177774_c(field_151002_e);
		nbt.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
		nbt.func_74774_a("Count", (byte) field_77994_a);
		nbt.func_74777_a("Damage", (short) field_77991_e);
		if(field_77990_d != null)
			nbt.func_74782_a("tag", field_77990_d);
		return nbt;
	}

	public void func_77963_c(NBTTagCompound nbt)
	{
		// This stub looks up a numeric string id only as a name, while Minecraft falls back to
		// parsing it as a numeric id.
		if(nbt.func_150297_b("id", 8))
			this.field_151002_e = Item.field_150901_e.func_82594_a(new ResourceLocation(nbt.func_74779_i("id")));
		else
			this.field_151002_e = Item.func_150899_d(nbt.func_74765_d("id"));
		this.field_77994_a = nbt.func_74771_c("Count");
		this.field_77991_e = Math.max(0, nbt.func_74765_d("Damage"));
		this.field_77990_d = nbt.func_150297_b("tag", 10) ? nbt.func_74775_l("tag") : null;
	}

	public Item func_77973_b()
	{
		return field_151002_e;
	}

	public int func_77952_i()
	{
		return field_77991_e;
	}

	public int func_77960_j()
	{
		return field_77991_e;
	}

	public void func_77964_b(int meta)
	{
		this.field_77991_e = meta < 0 ? 0 : meta;
	}

	public boolean func_179546_a(EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		// Minecraft also counts a successful use in the player's statistics, but this stub does
		// not.
		return field_151002_e.func_180614_a(this, player, world, pos, side, hitX, hitY, hitZ);
	}

	public boolean func_77981_g()
	{
		return field_151002_e.func_77614_k();
	}

	public int func_77976_d()
	{
		return field_151002_e.func_77639_j();
	}

	public boolean func_77985_e()
	{
		return func_77976_d() > 1 && (!field_151002_e.func_77645_m() || field_77991_e == 0);
	}

	public ItemStack func_77979_a(int amount)
	{
		ItemStack split = new ItemStack(field_151002_e, amount, field_77991_e);
		if(field_77990_d != null)
			split.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
		this.field_77994_a -= amount;
		return split;
	}

	public ItemStack func_77946_l()
	{
		ItemStack copy = new ItemStack(field_151002_e, field_77994_a, field_77991_e);
		if(field_77990_d != null)
			copy.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
		return copy;
	}

	public boolean func_77942_o()
	{
		return field_77990_d != null;
	}

	public NBTTagCompound func_77978_p()
	{
		return field_77990_d;
	}

	public void func_77982_d(NBTTagCompound nbt)
	{
		this.field_77990_d = nbt;
	}

	public String func_77977_a()
	{
		return field_151002_e.func_77667_c(this);
	}

	/** Same item and damage. */
	public boolean func_77969_a(ItemStack other)
	{
		return other != null && field_151002_e == other.field_151002_e && field_77991_e == other.field_77991_e;
	}

	public static boolean func_179545_c(ItemStack a, ItemStack b)
	{
		return a == b || (a != null && b != null && a.func_77969_a(b));
	}

	public static boolean func_77970_a(ItemStack a, ItemStack b)
	{
		if(a == null && b == null)
			return true;
		if(a == null || b == null)
			return false;
		if(a.field_77990_d == null)
			return b.field_77990_d == null;
		return a.field_77990_d.equals(b.field_77990_d);
	}

	public static boolean func_77989_b(ItemStack a, ItemStack b)
	{
		if(a == null && b == null)
			return true;
		if(a == null || b == null)
			return false;
		return a.field_77994_a == b.field_77994_a && a.func_77969_a(b) && func_77970_a(a, b);
	}

	@Override
	public String toString()
	{
		// A null item prints as null here, where Minecraft would throw.
		return field_77994_a + "x" + (field_151002_e == null ? "null" : field_151002_e.func_77658_a()) + "@" + field_77991_e;
	}
}
