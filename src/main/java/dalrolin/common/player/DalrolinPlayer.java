package dalrolin.common.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.WorldServer;
import net.minecraftforge.common.util.FakePlayer;

/**
 * The fake player machines use to act in a world as a player would.
 */
public class DalrolinPlayer extends FakePlayer
{
	public DalrolinPlayer(WorldServer world, GameProfile profile)
	{
		super(world, profile);
	}
}
