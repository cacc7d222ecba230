// Stand-in for Minecraft 1.8.9's EntityPlayerSP: the client's own player.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer
{
	public EntityPlayerSP(World world, GameProfile profile)
	{
		super(world, profile);
	}
}
