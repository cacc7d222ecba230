package dalrolin.common.gui;

import static org.junit.Assert.assertEquals;

import com.mojang.authlib.GameProfile;

import dalrolin.api.EnumStateSpaceship;
import dalrolin.common.FPMain;
import dalrolin.common.block.FPBlocks;
import dalrolin.common.block.TileEntityBoardComputer;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.IInventory;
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
	/** J33: the arrow picks Menelaus, a click on the planet makes the server computer check its fuel-less ship, and state and chat come back through the progress bar calls. */
	@Test
	public void planetClickChecksShipOnServer() throws Exception
	{
		MinecraftServer server = Loader.launch(Side.CLIENT, FPMain.class);
		World w = server.func_71218_a(0);
		EntityPlayerMP pl = server.loginPlayer("captain");
		EntityPlayerSP client = new EntityPlayerSP(w, new GameProfile(pl.func_110124_au(), "captain"));
		Minecraft.func_71410_x().field_71439_g = client;
		BlockPos pos = new BlockPos(0, 120, -400);
		w.func_175656_a(pos, FPBlocks.boardComputer.func_176223_P());
		w.func_175656_a(pos.func_177974_f(), FPBlocks.triebwerk.func_176223_P());
		FPBlocks.boardComputer.func_180639_a(w, pos, w.func_180495_p(pos), pl, EnumFacing.UP, 0F, 0F, 0F);
		
		TileEntityBoardComputer local = new TileEntityBoardComputer();
		local.func_145834_a(w);
		final GuiBoardComputer gui = new GuiBoardComputer(local, client);
		gui.field_147002_h.field_75152_c = pl.field_71070_bA.field_75152_c;
		gui.func_146280_a(Minecraft.func_71410_x(), 426, 240);
		gui.run();
		gui.func_146284_a(new GuiButton(1, 0, 0, 20, 20, "<--"));
		gui.func_146284_a(new GuiButton(0, 0, 0, 20, 20, "-->"));
		int mx = (426 - 248) / 2 + 40, my = (240 - 166) / 2 + 40;
		Mouse.setButtonDown(0, true);
		gui.func_73863_a(mx, my, 0F);
		Mouse.setButtonDown(0, false);
		gui.func_73863_a(mx, my, 0F);
		TileEntityBoardComputer tile = (TileEntityBoardComputer) w.func_175625_s(pos);
		assertEquals(EnumStateSpaceship.NO_FUEL, tile.getState());
		
		pl.field_71070_bA.func_75132_a(new ICrafting()
		{
			public void func_71110_a(Container c, List<ItemStack> items) {}
			public void func_71111_a(Container c, int slot, ItemStack stack) {}
			public void func_71112_a(Container c, int id, int value)
			{
				gui.field_147002_h.func_75137_b(id, value);
			}
			public void func_175173_a(Container c, IInventory inv) {}
		});
		pl.field_71070_bA.func_75142_b();
		assertEquals(EnumStateSpaceship.NO_FUEL, local.getState());
		assertEquals("Not enough fuel: 0 of 1000", local.chat.func_150260_c());
		assertEquals(local.chat, client.chat.get(client.chat.size() - 1));
	}
}
