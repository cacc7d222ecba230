/*
 * Provides the "dimension" command, which either prints facts about a dimension's WorldProvider or
 * moves an entity into another dimension that has a WorldServer. func_71515_b chooses the action
 * by argument count. getInfosAboudDim prints the provider's name and id, its welcome and depart
 * messages and its save folder. The inner PortallessTeleporter lets player transfers finish with
 * no portal search or construction. Completion offers dimension ids from DimensionManager for the
 * first word and online player names for the second.
 */
package dalrolin.common.commands;

import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

public class CommandDimensionChange extends CommandBase
{
	
	@Override
	public String func_71517_b() 
	{
		return "dimension";
	}

	@Override
	public String func_71518_a(ICommandSender sender)
	{
		return "/"+func_71517_b() + " - return information aboud this Dimenson OR /"+func_71517_b() + " <id> [target] - teleports the target to the dimension";
	}
	
	@Override
	public int func_82362_a()
	{
		return 2;
	}
	
	@Override
	public void func_71515_b(ICommandSender sender, String[] args) throws CommandException 
	{
		// No arguments reports on the sender's own world, one argument is read as an integer id,
		// and two arguments teleport; longer argument lists match no branch and do nothing.
		if(args.length == 0)
		{
			getInfosAboudDim(sender, sender.func_130014_f_().field_73011_w.func_177502_q());
		}
		if(args.length == 1)
		{
			int id = func_175755_a(args[0]);
			getInfosAboudDim(sender, id);
		}
		if(args.length == 2)
		{
			int id = func_175755_a(args[0]);
			Entity e = func_175768_b(sender, args[1]);
			// The destination must already have a WorldServer; otherwise the usage text is thrown
			// before any entity is touched.
			if(MinecraftServer.func_71276_C().func_71218_a(id) == null)
			{
				throw new WrongUsageException(func_71518_a(sender), new Object[0]);
			}
			// Players go through transferPlayerToDimension with PortallessTeleporter, so no portal
			// is searched for or built.
			if(e instanceof EntityPlayerMP)
			{
				PortallessTeleporter tele = new PortallessTeleporter(MinecraftServer.func_71276_C().func_71218_a(id));
				MinecraftServer.func_71276_C().func_71203_ab().transferPlayerToDimension((EntityPlayerMP) e, id, tele);
			}else
			{
				// Other entities are moved by hand, and the old world is looked up from the
				// entity's dimension field before that field is overwritten with the new id.
				WorldServer now = MinecraftServer.func_71276_C().func_71218_a(e.field_71093_bK);
				WorldServer togo = MinecraftServer.func_71276_C().func_71218_a(id);
				// As for a player: the entity leaves its old world and takes the new dimension.
				e.field_71093_bK = id;
				now.func_72973_f(e);
				e.field_70128_L = false;
				MinecraftServer.func_71276_C().func_71203_ab().func_82448_a(e, id, now, togo);
			}
		}
	}
	
	private void getInfosAboudDim(ICommandSender sender, int id)
	{
		WorldProvider provider = null;
		WorldServer world = MinecraftServer.func_71276_C().func_71218_a(id);
		// An id with no WorldServer falls back to a provider that DimensionManager creates; if
		// that is null too, nothing is printed.
		if(world!=null)
		{
			provider = world.field_73011_w;
		}else{
			provider = DimensionManager.createProviderFor(id);
		}
		if(provider!=null)
		{
			ChatComponentText text1 = new ChatComponentText(provider.func_80007_l() + " (" + provider.func_177498_l() + ")");
			ChatComponentText text2 = new ChatComponentText("Welcome: " + provider.getWelcomeMessage());
			ChatComponentText text3 = new ChatComponentText("Depart: " + provider.getDepartMessage());
			ChatComponentText text4 = new ChatComponentText("Save Folder: " + provider.getSaveFolder());
			sender.func_145747_a(text1);
			sender.func_145747_a(text2);
			sender.func_145747_a(text3);
			sender.func_145747_a(text4);
		}
		
	}
	
	protected String[] getPlayers()
	{
		return MinecraftServer.func_71276_C().func_71213_z();
	}
	
	@Override
	public List func_180525_a(ICommandSender sender, String[] args, BlockPos pos)
	{
		if (args.length == 1)
		{
			// Each id becomes its decimal string, for example ids {0, -1, 1} give "0", "-1", "1";
			// getIDs is called again on every pass of the loop.
			String[] ids = new String[DimensionManager.getIDs().length];
			for(int i=0;i<ids.length;i++)
			{
				ids[i] = "" + DimensionManager.getIDs()[i];
			}
			return func_71530_a(args, ids);
		}
		else if (args.length == 2)
		{
			return func_71530_a(args, getPlayers());
		}
        else
        {
            return super.func_180525_a(sender, args, pos);
        }
	}
	
	@Override
    public boolean func_82358_a(String[] args, int index)
    {
        // Returns true only for index 1, the target argument.
        return index == 1;
    }
	
	/**
	 * Teleporter that neither searches for nor builds a portal.
	 */
	private class PortallessTeleporter extends Teleporter
	{
		public PortallessTeleporter(WorldServer worldIn)
		{
			super(worldIn);
		}

		/**
		 * All three overrides skip portal work: the two boolean hooks report success at once and
		 * the void hook does nothing.
		 */
		@Override
		public boolean func_85188_a(Entity entityIn) {
			return true;
		}

		@Override
		public boolean func_180620_b(Entity entityIn,  float rotationYaw) 
		{
			return true;
		}

		@Override
		public void func_180266_a(Entity entityIn, float rotationYaw) 
		{
		}
		
	}

}
