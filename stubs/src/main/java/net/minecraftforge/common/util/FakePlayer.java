// Stand-in for Forge 1.8.9's FakePlayer: a server player no client stands behind.
package net.minecraftforge.common.util;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.WorldServer;

public class FakePlayer extends EntityPlayerMP
{
	public FakePlayer(WorldServer world, GameProfile name)
	{
		super(MinecraftServer.func_71276_C(), world, name);
	}

	/** Nobody reads a fake player's chat. */
	public void func_145747_a(IChatComponent component)
	{
	}

	public boolean func_70003_b(int permLevel, String commandName)
	{
		return false;
	}
}
