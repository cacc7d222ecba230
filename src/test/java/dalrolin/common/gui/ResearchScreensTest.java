package dalrolin.common.gui;

import static org.junit.Assert.assertEquals;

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
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Mouse;

public class ResearchScreensTest
{
	private static World w, client;
	private static EntityPlayerMP pl;
	
	@BeforeClass
	public static void start()
	{
		MinecraftServer server = Loader.launch(Side.CLIENT, FPMain.class);
		w = server.func_71218_a(0);
		pl = server.loginPlayer("screens");
		// The client's own world: the server's tiles reach it as their NBT, as the host's chunk data does.
		client = new World(null, w.func_72912_H(), DimensionManager.createProviderFor(0), true);
		Minecraft.func_71410_x().field_71439_g = new EntityPlayerSP(client, new GameProfile(pl.func_110124_au(), "screens"));
		server.func_71187_D().func_71556_a(pl, "fp research screens unlock wireless");
	}
	
	private static TileEntity place(Block b, int x)
	{
		BlockPos pos = new BlockPos(x, 120, -300);
		w.func_175656_a(pos, b.func_176223_P());
		client.func_175656_a(pos, b.func_176223_P());
		return w.func_175625_s(pos);
	}
	
	/** The tile's data as the client gets it. */
	private static void sync(TileEntity tile)
	{
		NBTTagCompound nbt = new NBTTagCompound();
		tile.func_145841_b(nbt);
		client.func_175625_s(tile.func_174877_v()).func_145839_a(nbt);
	}
	
	/** Right-clicks the tile's block: the server opens its container, the client its screen. */
	private static GuiScreen open(TileEntity tile)
	{
		sync(tile);
		BlockPos pos = tile.func_174877_v();
		w.func_180495_p(pos).func_177230_c().func_180639_a(w, pos, w.func_180495_p(pos), pl, EnumFacing.UP, 0F, 0F, 0F);
		return Minecraft.func_71410_x().field_71462_r;
	}
	
	/**
	 * A client that joins again gets a new antenna tile, as the host sends none; its screen shows the server's
	 * frequency, and a quarter turn of the middle dial sets only that digit on the server tile.
	 */
	@Test
	public void antennaScreenStartsFromServerFrequency()
	{
		TileEntityAntenne tile = (TileEntityAntenne) place(FPBlocks.antenne, 0);
		tile.setFrequenz(0xC84);
		BlockPos pos = tile.func_174877_v();
		FPBlocks.antenne.func_180639_a(w, pos, w.func_180495_p(pos), pl, EnumFacing.UP, 0F, 0F, 0F);
		GuiAntenne gui = (GuiAntenne) Minecraft.func_71410_x().field_71462_r;
		assertEquals(0xC84, ((GuiAntenne.ContainerAntenne) gui.field_147002_h).tile.getFrequenz());
		Mouse.setButtonDown(0, true);
		gui.func_73863_a((427 - 176) / 2 + 34 + 54 + 12, (240 - 166) / 2 + 43, 0F);
		Mouse.setButtonDown(0, false);
		assertEquals(0xC44, tile.getFrequenz());
	}
	
	/** Aspect buttons and the scan on the screen give the server scanner its state and blueprint. */
	@Test
	public void scannerScreenScansOnServer() throws Exception
	{
		TileEntityScannerBlock tile = (TileEntityScannerBlock) place(FPBlocks.scannerBlock, 5);
		tile.func_70299_a(0, new ItemStack(FPBlocks.antenne));
		CustomPlayerData.getDataFromPlayer(pl).addResearchUnsafe(ResearchManager.getResearch("industrial"));
		GuiBlockScanner gui = (GuiBlockScanner) open(tile);
		gui.func_146284_a(new ButtonAspect(0, 0, 0, EnumAspects.chemistry));
		gui.func_146284_a(new ButtonAspect(1, 0, 0, EnumAspects.energy));
		gui.run();
		assertEquals(EnumScannerState.Succses, tile.state);
		assertEquals(FPItems.researchBlueprint, tile.func_70301_a(1).func_77973_b());
		assertEquals("fuelcell", tile.func_70301_a(1).func_77978_p().func_74779_i("research"));
		
		ButtonAspect energy = new ButtonAspect(1, 0, 0, EnumAspects.energy);
		energy.activated = true;
		gui.func_146284_a(energy);
		gui.run();
		assertEquals(EnumScannerState.Partwise, tile.state);
	}
}
