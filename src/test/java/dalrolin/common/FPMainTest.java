/*
 * Launches the mod on the client side and checks that startup set the mod instance, the dust
 * manager and both mod dimensions. It then runs commands through the server's command manager with
 * an in-memory console. The console records every chat message as plain text and passes every
 * permission check.
 */
package dalrolin.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Test;

public class FPMainTest
{
	@Test
	public void lifecycleStartsTheModAndTheConsoleRunsItsCommands()
	{
		final MinecraftServer server = Loader.launch(Side.CLIENT, FPMain.class);
		assertNotNull(FPMain.instance);
		assertNotNull(FPMain.dustManager);
		assertNotNull(server.func_71218_a(FPMain.dimMenelausID));
		assertNotNull(server.func_71218_a(FPMain.dimTyrosID));

		final List<String> said = new ArrayList<String>();
		ICommandSender console = new ICommandSender()
		{
			public String func_70005_c_()
			{
				return "Console";
			}

			public void func_145747_a(IChatComponent component)
			{
				said.add(component.func_150260_c());
			}

			public boolean func_70003_b(int permLevel, String commandName)
			{
				return true;
			}

			public World func_130014_f_()
			{
				return server.func_71218_a(0);
			}
		};
		// An unknown command returns 0 and sends the notFound key; each successful command below
		// returns 1.
		assertEquals(0, server.func_71187_D().func_71556_a(console, "nosuchcommand"));
		assertEquals("commands.generic.notFound", said.get(0));
		assertEquals(1, server.func_71187_D().func_71556_a(console, "dimension " + FPMain.dimMenelausID));
		// The research reset names its target player, so Tester is logged in before it runs.
		server.loginPlayer("Tester");
		assertEquals(1, server.func_71187_D().func_71556_a(console, "fp research Tester reset"));
	}
}
