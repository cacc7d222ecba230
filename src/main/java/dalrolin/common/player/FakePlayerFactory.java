package dalrolin.common.player;

import com.mojang.authlib.GameProfile;

import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

/**
 * Hands out one fake player per world and lets it use items on blocks.
 */
public class FakePlayerFactory
{
	public static final FakePlayerFactory INSTANCE = new FakePlayerFactory();
	
	private static final GameProfile PROFILE = new GameProfile(UUID.nameUUIDFromBytes("[Dalrolin]".getBytes()), "[Dalrolin]");
	
	private Map<WorldServer, DalrolinPlayer> players = new WeakHashMap<WorldServer, DalrolinPlayer>();
	
	public DalrolinPlayer getPlayer(WorldServer w)
	{
		DalrolinPlayer pl = players.get(w);
		if(pl == null)
		{
			pl = new DalrolinPlayer(w, PROFILE);
			players.put(w, pl);
		}
		return pl;
	}
	
	/**
	 * Turns the player to look towards face, so blocks it places face as a player's would.
	 */
	public static void setupPlayer(DalrolinPlayer pl, EnumFacing face)
	{
		if(face.func_176740_k() == EnumFacing.Axis.Y)
		{
			pl.field_70125_A = face == EnumFacing.UP ? -90F : 90F;
			pl.field_70177_z = 0F;
		}
		else
		{
			pl.field_70125_A = 0F;
			pl.field_70177_z = face.func_176736_b() * 90F;
		}
	}
	
	/**
	 * Right-clicks the block at pos on side face with it, as a player would: the block is activated
	 * first and, if it does nothing, the item is used on it. Returns what is left of the stack.
	 */
	public static ItemStack itemClick(World w, BlockPos pos, EnumFacing face, ItemStack it, DalrolinPlayer pl)
	{
		int slot = pl.field_71071_by.field_70461_c;
		pl.field_71071_by.func_70299_a(slot, it);
		IBlockState state = w.func_180495_p(pos);
		if(!state.func_177230_c().func_180639_a(w, pos, state, pl, face, 0.5F, 0.5F, 0.5F) && it != null)
		{
			it.func_179546_a(pl, w, pos, face, 0.5F, 0.5F, 0.5F);
		}
		ItemStack left = pl.field_71071_by.func_70301_a(slot);
		pl.field_71071_by.func_70299_a(slot, null);
		return left;
	}
}
