// Stand-in for Minecraft 1.8.9's EntityPlayerMP: a player on the stand-in server, with its connection. What the
// host sends this player's client as packets reaches the client's own player when it is this player (CLIENT launch).
package net.minecraft.entity.player;

import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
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

	/** The client's own player when it plays as this player, else null (only a CLIENT launch has a client). */
	public EntityPlayer client()
	{
		EntityPlayer own = Minecraft.func_71410_x() == null ? null : Minecraft.func_71410_x().field_71439_g;
		return own != null && own.func_110124_au().equals(func_110124_au()) ? own : null;
	}

	/** The client's open container if it has the window id of the server's container, as the client checks each packet. */
	private Container clientContainer(Container container)
	{
		EntityPlayer own = client();
		return own != null && own.field_71070_bA != null && own.field_71070_bA.field_75152_c == container.field_75152_c ? own.field_71070_bA : null;
	}

	/** Stacks cross the network: the client gets copies. */
	private static ItemStack copy(ItemStack stack)
	{
		return stack == null ? null : stack.func_77946_l();
	}

	/** sendContainerAndContentsToPlayer: the window's stacks, then the stack held on the mouse. */
	public void func_71110_a(Container container, List<ItemStack> items)
	{
		Container open = clientContainer(container);
		if(open != null)
		{
			ItemStack[] stacks = new ItemStack[items.size()];
			for(int i = 0; i < stacks.length; i++)
				stacks[i] = copy(items.get(i));
			open.func_75131_a(stacks);
		}
		if(client() != null)
			client().field_71071_by.func_70437_b(copy(field_71071_by.func_70445_o()));
	}

	/** sendSlotContents */
	public void func_71111_a(Container container, int slot, ItemStack stack)
	{
		Container open = clientContainer(container);
		if(open != null)
			open.func_75141_a(slot, copy(stack));
	}

	/** sendProgressBarUpdate: the window property packet carries id and value as shorts. */
	public void func_71112_a(Container container, int id, int value)
	{
		Container open = clientContainer(container);
		if(open != null)
			open.func_75137_b((short) id, (short) value);
	}

	/** sendAllWindowProperties: a property per field of the inventory. */
	public void func_175173_a(Container container, IInventory inventory)
	{
		for(int i = 0; i < inventory.func_174890_g(); i++)
			func_71112_a(container, i, inventory.func_174887_a_(i));
	}
}
