// Stand-in for Minecraft 1.8.9's EntityPlayerMP: a player on the stand-in server, with its connection.
package net.minecraft.entity.player;

import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer implements ICrafting
{
	/** playerNetServerHandler */
	public NetHandlerPlayServer field_71135_a;
	/** mcServer */
	public final MinecraftServer field_71133_b;
	/** currentWindowId */
	public int field_71139_cq;

	public EntityPlayerMP(MinecraftServer server, WorldServer world, GameProfile profile)
	{
		super(world, profile);
		this.field_71133_b = server;
		this.field_71135_a = new NetHandlerPlayServer(this);
	}

	/** getNextWindowId */
	public void func_71117_bO()
	{
		this.field_71139_cq = this.field_71139_cq % 100 + 1;
	}

	// The listener calls update the player's client; client and server share the container here, so there is nothing to send.

	public void func_71110_a(Container container, List<ItemStack> items)
	{
	}

	public void func_71111_a(Container container, int slot, ItemStack stack)
	{
	}

	public void func_71112_a(Container container, int id, int value)
	{
	}

	public void func_175173_a(Container container, IInventory inventory)
	{
	}
}
