/*
 * Drives the board computer's client screen to jump a small ship to Menelaus and home again. The
 * server player and a client player share one profile id, and the client player becomes the game's
 * player, so screens and chat reach it. The test builds a ship at y 120: a 3 by 1 by 3 base with a
 * computer, an engine and a fuel cell on it and two more blocks above. It then clicks screen
 * points through the helper, first without fuel and then with coal in the fuel cell.
 */
package dalrolin.common.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.mojang.authlib.GameProfile;

import dalrolin.common.FPMain;
import dalrolin.common.WorldGenFP;
import dalrolin.common.block.FPBlocks;
import dalrolin.common.block.TileEntityFuelCell;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Test;
import org.lwjgl.input.Mouse;

public class BoardComputerScreenTest
{
	/** Right-clicks the computer (the client's screen opens) and clicks the screen at each x, y from its corner in turn. */
	private static void click(World w, BlockPos pos, EntityPlayerMP pl, int... xy) throws Exception
	{
		FPBlocks.boardComputer.func_180639_a(w, pos, w.func_180495_p(pos), pl, EnumFacing.UP, 0F, 0F, 0F);
		GuiBoardComputer gui = (GuiBoardComputer) Minecraft.func_71410_x().field_71462_r;
		// The arrow button, id 0, is pressed first, before any of the points are clicked.
		gui.func_146284_a(new GuiButton(0, 0, 0, 20, 20, "-->"));
		// Each x, y pair is drawn twice, first with the mouse button down and then up, so a press
		// and a release reach the screen.
		for(int j = 0; j < xy.length; j += 2)
			for(int i = 0; i < 2; i++)
			{
				Mouse.setButtonDown(0, i == 0);
				// The panel is 248 by 166, centred in 427 by 240, so its corner lies at x 89 and y
				// 37 and each click is taken from there.
				gui.func_73863_a((427 - 248) / 2 + xy[j], (240 - 166) / 2 + xy[j + 1], 0F);
			}
	}
	
	/** A jump without fuel shows the server's fuel message; with fuel the ship and its pilot jump to Menelaus, after a home click on the same screen too, and home on the screen there brings them back. */
	@Test
	public void jumpAndHomeFromTheScreen() throws Exception
	{
		MinecraftServer server = Loader.launch(Side.CLIENT, FPMain.class);
		World earth = server.func_71218_a(0);
		EntityPlayerMP pl = server.loginPlayer("captain");
		EntityPlayerSP client = new EntityPlayerSP(earth, new GameProfile(pl.func_110124_au(), "captain"));
		Minecraft.func_71410_x().field_71439_g = client;
		BlockPos p = new BlockPos(0, 120, -400);
		WorldGenFP.fill(earth, p, 3, 1, 3, FPBlocks.erzBlocke.func_176223_P());
		earth.func_175656_a(p.func_177982_a(0, 1, 0), FPBlocks.boardComputer.func_176223_P());
		earth.func_175656_a(p.func_177982_a(2, 1, 0), FPBlocks.triebwerk.func_176223_P());
		earth.func_175656_a(p.func_177982_a(0, 1, 2), FPBlocks.fuelcell.func_176223_P());
		earth.func_175656_a(p.func_177982_a(2, 2, 1), FPBlocks.erzBlocke.func_176223_P());
		earth.func_175656_a(p.func_177982_a(1, 3, 1), FPBlocks.erzBlocke.func_176223_P());
		// The player stands on the base, inside the ship.
		pl.func_70107_b(1.5D, 121D, -398.5D);
		
		click(earth, p.func_177984_a(), pl, 40, 40);
		pl.field_71070_bA.func_75142_b(); // the server's tick
		// With an empty fuel cell the jump is refused, and the client's last chat line gives 0 of
		// the 1000 needed.
		assertEquals("Not enough fuel: 0 of 1000", client.chat.get(client.chat.size() - 1).func_150260_c());
		
		((TileEntityFuelCell) earth.func_175625_s(p.func_177982_a(0, 1, 2))).func_70299_a(0, new ItemStack(Items.field_151044_h, 2));
		// The click at 209, 109 is the home point; on earth it does not stop the jump click at 40,
		// 40 after it.
		click(earth, p.func_177984_a(), pl, 209, 109, 40, 40);
		World menelaus = server.func_71218_a(FPMain.dimMenelausID);
		assertSame(menelaus, pl.field_70170_p);
		// On Menelaus the computer stands at y 201, 80 above its earth position of y 121, and a
		// home click there brings the ship back.
		click(menelaus, new BlockPos(0, 201, -400), pl, 209, 109);
		assertSame(FPBlocks.boardComputer, earth.func_180495_p(p.func_177984_a()).func_177230_c());
		assertSame(earth, pl.field_70170_p);
	}
}
