package dalrolin.common.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mojang.authlib.GameProfile;

import dalrolin.api.EnumAspects;
import dalrolin.api.EnumScannerState;
import dalrolin.common.FPMain;
import dalrolin.common.block.FPBlocks;
import dalrolin.common.block.TileEntityAntenne;
import dalrolin.common.block.TileEntityScannerBlock;
import dalrolin.common.item.FPItems;
import dalrolin.common.research.CustomPlayerData;
import dalrolin.common.research.ResearchManager;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Mouse;

public class ResearchScreensTest
{
	private static MinecraftServer server;
	private static World w;
	private static EntityPlayerMP pl;
	private static EntityPlayerSP client;
	
	@BeforeClass
	public static void start()
	{
		server = Loader.launch(Side.CLIENT, FPMain.class);
		w = server.func_71218_a(0);
		pl = server.loginPlayer("screens");
		client = new EntityPlayerSP(w, new GameProfile(pl.func_110124_au(), "screens"));
		Minecraft.func_71410_x().field_71439_g = client;
		server.func_71187_D().func_71556_a(pl, "fp research screens unlock wireless");
	}
	
	/** Places the block and right-clicks it, so the server player has its container open. */
	private static BlockPos open(Block b, int x)
	{
		BlockPos pos = new BlockPos(x, 120, -300);
		w.func_175656_a(pos, b.func_176223_P());
		b.func_180639_a(w, pos, w.func_180495_p(pos), pl, EnumFacing.UP, 0F, 0F, 0F);
		return pos;
	}
	
	/** J31: dragging the lowest dial to the right (a quarter turn) sets digit 4 on the server tile. */
	@Test
	public void antennaDialSetsServerFrequency()
	{
		TileEntityAntenne server = (TileEntityAntenne) w.func_175625_s(open(FPBlocks.antenne, 0));
		server.setFrequenz(0x300);
		TileEntityAntenne local = new TileEntityAntenne();
		local.setFrequenz(0x300);
		GuiAntenne gui = new GuiAntenne(client, local);
		gui.field_147002_h.field_75152_c = pl.field_71070_bA.field_75152_c;
		gui.func_146280_a(Minecraft.func_71410_x(), 426, 240);
		
		Mouse.setButtonDown(0, true);
		gui.func_73863_a((426 - 176) / 2 + 34 + 12, (240 - 166) / 2 + 43, 0F);
		Mouse.setButtonDown(0, false);
		assertEquals(0x304, server.getFrequenz());
	}
	
	/** J32: aspect buttons and the scan on the screen give the server scanner its state and blueprint. */
	@Test
	public void scannerScreenScansOnServer() throws Exception
	{
		ItemStack antenne = new ItemStack(FPBlocks.antenne);
		TileEntityScannerBlock server = (TileEntityScannerBlock) w.func_175625_s(open(FPBlocks.scannerBlock, 5));
		TileEntityScannerBlock local = new TileEntityScannerBlock();
		local.func_70299_a(0, antenne);
		GuiBlockScanner gui = new GuiBlockScanner(client, local);
		gui.field_147002_h.field_75152_c = pl.field_71070_bA.field_75152_c;
		gui.func_146280_a(Minecraft.func_71410_x(), 426, 240);
		CustomPlayerData.getDataFromPlayer(pl).addResearchUnsafe(ResearchManager.getResearch("industrial"));
		
		gui.func_146284_a(new ButtonAspect(0, 0, 0, EnumAspects.chemistry));
		gui.func_146284_a(new ButtonAspect(1, 0, 0, EnumAspects.energy));
		gui.run();
		assertEquals(EnumScannerState.Succses, server.state);
		assertEquals(FPItems.researchBlueprint, server.func_70301_a(1).func_77973_b());
		assertEquals("fuelcell", server.func_70301_a(1).func_77978_p().func_74779_i("research"));
		
		ButtonAspect energy = new ButtonAspect(1, 0, 0, EnumAspects.energy);
		energy.activated = true;
		gui.func_146284_a(energy);
		gui.run();
		assertEquals(EnumScannerState.Partwise, server.state);
		assertTrue(local.getAspect(EnumAspects.chemistry));
	}
}
