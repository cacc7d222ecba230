/*
 * Exercises the research rules against one server that is launched before all tests and kept in a
 * static field. Every test logs in players under names no other test uses and reads their research
 * through CustomPlayerData. Research changes go either through that data or through /fp research
 * commands run by the server's command manager. The techtable tests place a table in world 0, open
 * it through open, set its grid with fill and read slot 9 with result, so every check goes through
 * the container the block hands the player.
 */
package dalrolin.common.research;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mojang.authlib.GameProfile;

import dalrolin.api.helper.HelperResearch;
import dalrolin.common.FPMain;
import dalrolin.common.block.FPBlocks;
import dalrolin.common.item.FPItems;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

public class ResearchTest
{
	private static MinecraftServer server;
	
	@BeforeClass
	public static void start()
	{
		server = Loader.launch(Side.CLIENT, FPMain.class);
	}
	
	/**
	 * Looks a research up by name; an unknown name gives a research named ERROR, as the rules test
	 * expects.
	 */
	private static Research r(String name)
	{
		return ResearchManager.getResearch(name);
	}
	
	/** The key of the last message the player got; for a usage message, the key of the usage. */
	private static String lastChat(EntityPlayer pl)
	{
		// Reads the newest entry, so the player must have had at least one message and it must be
		// a ChatComponentTranslation, or the get or the cast fails.
		ChatComponentTranslation c = (ChatComponentTranslation) pl.chat.get(pl.chat.size()-1);
		// A generic usage message carries the specific usage as its first argument; that argument
		// is taken instead, so tests can tell which command's usage was sent.
		if(c.func_150268_i().equals("commands.generic.usage"))
		{
			c = (ChatComponentTranslation) c.func_150271_j()[0];
		}
		return c.func_150268_i();
	}
	
	/** Rules: a research needs all its parents; only researches that enable an item restrict it. */
	@Test
	public void parentsGateResearchAndResearchGatesItems()
	{
		CustomPlayerData data = CustomPlayerData.getDataFromPlayer(server.loginPlayer("rules"));
		ItemStack fuelcell = new ItemStack(FPBlocks.fuelcell);
		// The fuelcell block is gated by research the fresh player lacks, while the vanilla block
		// passed next has no gate and is allowed from the start.
		assertFalse(data.canProduce(fuelcell));
		assertTrue(data.canProduce(new ItemStack(Blocks.field_150346_d)));
		
		// Without its parent get_started, addResearch leaves wireless unadded rather than failing;
		// after get_started the same call succeeds.
		data.addResearch(r("wireless"));
		assertFalse(data.hasResearch(r("wireless")));
		data.addResearch(r("get_started"));
		data.addResearch(r("wireless"));
		assertTrue(data.hasResearch(r("wireless")));
		// fuelcell turns researchable only after industrial is added, here through
		// addResearchUnsafe.
		assertFalse(data.canResearch(r("fuelcell")));
		data.addResearchUnsafe(r("industrial"));
		assertTrue(data.canResearch(r("fuelcell")));
		data.addResearch(r("fuelcell"));
		assertTrue(data.canProduce(fuelcell));
		assertEquals("ERROR", r("no_such_research").getName());
	}
	
	/** /fp research through the server's command manager. */
	@Test
	public void researchCommand()
	{
		EntityPlayerMP pl = server.loginPlayer("cmd");
		CustomPlayerData data = CustomPlayerData.getDataFromPlayer(pl);
		
		// A return of 1 marks success; unlocking fuelcell also grants its ancestors, so the player
		// ends with five researches, among them techtabel and wireless.
		assertEquals(1, server.func_71187_D().func_71556_a(pl, "fp research cmd unlock fuelcell"));
		assertEquals(5, data.getAllResearches().size());
		assertTrue(data.hasResearch(r("techtabel")) && data.hasResearch(r("wireless")));
		
		server.func_71187_D().func_71556_a(pl, "fp research cmd reset");
		assertTrue(data.getAllResearches().isEmpty());
		
		// With single only the named research is granted, so the count is exactly 1.
		server.func_71187_D().func_71556_a(pl, "fp research cmd unlock modules single");
		assertEquals(1, data.getAllResearches().size());
		assertTrue(data.hasResearch(r("modules")));
		
		// No reset comes before this, so the count going from 1 to 3 means basics grants two
		// researches the player did not yet hold.
		server.func_71187_D().func_71556_a(pl, "fp research cmd unlock basics");
		assertEquals(3, data.getAllResearches().size());
		
		server.func_71187_D().func_71556_a(pl, "fp research cmd unlock all");
		assertEquals(ResearchManager.getResearchCount(), data.getAllResearches().size());
		
		// Failures return 0 and tell the player why: a misspelled name gives noresearch, a missing
		// name the unlock usage, and a bare fp the top-level usage.
		assertEquals(0, server.func_71187_D().func_71556_a(pl, "fp research cmd unlock modulez"));
		assertEquals("command.fp.research.noresearch", lastChat(pl));
		assertEquals(0, server.func_71187_D().func_71556_a(pl, "fp research cmd unlock"));
		assertEquals("command.fp.research.unlock.usage", lastChat(pl));
		assertEquals(0, server.func_71187_D().func_71556_a(pl, "fp"));
		assertEquals("command.fp.usage", lastChat(pl));
		
		// Completion of the partial name tech is expected to offer techtabel.
		assertTrue(server.func_71187_D().func_180524_a(pl, "fp research cmd unlock tech", null).contains("techtabel"));
	}
	
	/** A right-click on a research-gated block opens its screen only after the research. */
	@Test
	public void gatedBlockOpensAfterResearch()
	{
		EntityPlayerMP pl = server.loginPlayer("opener");
		World w = server.func_71218_a(0);
		BlockPos pos = new BlockPos(40, 80, 40);
		w.func_175656_a(pos, FPBlocks.forscherBlock.func_176223_P());
		IBlockState state = w.func_180495_p(pos);
		// Cleared first, so the null check after the click reflects this click and not a container
		// left over from before.
		pl.field_71070_bA = null;
		
		assertFalse(HelperResearch.canOpen(pl, state));
		FPBlocks.forscherBlock.func_180639_a(w, pos, state, pl, EnumFacing.UP, 0F, 0F, 0F);
		assertNull(pl.field_71070_bA);
		
		// get_started alone is enough for the same click to open a container.
		CustomPlayerData.getDataFromPlayer(pl).addResearch(r("get_started"));
		FPBlocks.forscherBlock.func_180639_a(w, pos, state, pl, EnumFacing.UP, 0F, 0F, 0F);
		assertNotNull(pl.field_71070_bA);
	}
	
	/**
	 * Right-clicks the techtable at pos and returns the player's container afterwards; if the
	 * click opens nothing, whatever container was there before comes back.
	 */
	private static Container open(World w, BlockPos pos, EntityPlayer pl)
	{
		FPBlocks.techtable.func_180639_a(w, pos, w.func_180495_p(pos), pl, EnumFacing.UP, 0F, 0F, 0F);
		return pl.field_71070_bA;
	}
	
	private static void fill(Container c, ItemStack... items)
	{
		// Puts items[i] in slot i, each non-null stack as func_77946_l of it so the shared stacks
		// are not placed themselves; null empties the slot, and slots past the array keep their
		// contents.
		for(int i=0;i<items.length;i++)
		{
			c.func_75139_a(i).func_75215_d(items[i]==null ? null : items[i].func_77946_l());
		}
	}
	
	private static Item result(Container c)
	{
		// Slot 9 is the output beside the grid slots 0 to 8; an empty output gives null.
		ItemStack it = c.func_75139_a(9).func_75211_c();
		return it==null ? null : it.func_77973_b();
	}
	
	/** The techtable crafts the shaped, shapeless and board recipes only with the research. */
	@Test
	public void techtableCraftsOnlyWithResearch()
	{
		EntityPlayerMP pl = server.loginPlayer("crafter");
		World w = server.func_71218_a(0);
		BlockPos pos = new BlockPos(44, 80, 40);
		w.func_175656_a(pos, FPBlocks.techtable.func_176223_P());
		ItemStack s = new ItemStack(FPBlocks.stone, 1, 0), l = new ItemStack(FPBlocks.wood);
		ItemStack chip = new ItemStack(FPItems.chip, 1, 0);
		
		// The research is held just long enough to open the table and is then reset, so both fills
		// test the crafting gate on an already open screen.
		server.func_71187_D().func_71556_a(pl, "fp research crafter unlock techtabel");
		Container c = open(w, pos, pl);
		server.func_71187_D().func_71556_a(pl, "fp research crafter reset");
		// Chip in slot 0, two stones in the centre and one stone in slot 8; the same layout yields
		// a scanner block once researched.
		fill(c, chip, null, null, null, new ItemStack(FPBlocks.stone, 2, 0), null, null, null, s);
		assertNull(result(c));
		fill(c, s, s, s, s, l, s, s, s, s);
		assertNull(result(c));
		
		server.func_71187_D().func_71556_a(pl, "fp research crafter unlock techtabel");
		// The grid is not refilled: the ring placed before the reset is still in the reopened
		// table and now yields a techtable.
		c = open(w, pos, pl);
		assertEquals(Item.func_150898_a(FPBlocks.techtable), result(c));
		// Clicking the output hands the result to the player and takes one item from each input;
		// every input held one, so all ten slots end empty.
		c.func_75144_a(9, 0, 0, pl);
		assertEquals(Item.func_150898_a(FPBlocks.techtable), pl.field_71071_by.func_70445_o().func_77973_b());
		for(int i=0;i<10;i++)
		{
			assertNull(c.func_75139_a(i).func_75211_c());
		}
		
		// The held stack is cleared so the next click on the output starts with nothing held.
		pl.field_71071_by.func_70437_b(null);
		fill(c, chip, null, null, null, new ItemStack(FPBlocks.stone, 2, 0), null, null, null, s);
		assertEquals(Item.func_150898_a(FPBlocks.scannerBlock), result(c));
		c.func_75144_a(9, 0, 0, pl);
		// The centre goes from 2 stones to 1 while slots 0 and 8 go from 1 to empty, so the recipe
		// is no longer complete and the output stays empty.
		assertNull(c.func_75139_a(0).func_75211_c());
		assertEquals(1, c.func_75139_a(4).func_75211_c().field_77994_a);
		assertNull(result(c));
		
		// Ram, core and chip form the board recipe, which stays empty until maschinboard is
		// researched; the crafted board then carries tag data with a key tile.
		fill(c, null, new ItemStack(FPItems.ram, 1, 0), null, null, new ItemStack(FPItems.core, 1, 0), null, null, chip, null);
		assertNull(result(c));
		server.func_71187_D().func_71556_a(pl, "fp research crafter unlock maschinboard");
		c = open(w, pos, pl);
		assertTrue(c.func_75139_a(9).func_75211_c().func_77978_p().func_74764_b("tile"));
	}
	
	/** The client's screen shows the server's result; only a player with the research takes it. */
	@Test
	public void techtableScreenShowsServerResultOnlyResearchTakes()
	{
		EntityPlayerMP pl = server.loginPlayer("tabler"), visitor = server.loginPlayer("visitor");
		World w = server.func_71218_a(0);
		// A second world built from the server world's info; the player set on Minecraft gets
		// tabler's UUID so its container can be compared with tabler's.
		World client = new World(null, w.func_72912_H(), DimensionManager.createProviderFor(0), true);
		Minecraft.func_71410_x().field_71439_g = new EntityPlayerSP(client, new GameProfile(pl.func_110124_au(), "tabler"));
		BlockPos pos = new BlockPos(48, 80, 40);
		w.func_175656_a(pos, FPBlocks.techtable.func_176223_P());
		client.func_175656_a(pos, FPBlocks.techtable.func_176223_P());
		server.func_71187_D().func_71556_a(pl, "fp research tabler unlock techtabel");
		server.func_71187_D().func_71556_a(visitor, "fp research visitor unlock techtabel");
		Container v = open(w, pos, visitor), c = open(w, pos, pl);
		// Read after open(w, pos, pl), which is expected to have set this player's container as
		// well.
		Container screen = Minecraft.func_71410_x().field_71439_g.field_71070_bA;
		
		pl.field_71071_by.func_70437_b(new ItemStack(FPBlocks.stone, 9, 0));
		// With nine stones held, each button-1 click leaves one stone in a ring slot (a second
		// such click on slot 0 later makes 2), so eight clicks leave one stone held.
		for(int i : new int[]{0, 1, 2, 3, 5, 6, 7, 8})
		{
			c.func_75144_a(i, 1, 0, pl);
		}
		ItemStack stone = pl.field_71071_by.func_70445_o();
		pl.field_71071_by.func_70437_b(new ItemStack(FPBlocks.wood));
		c.func_75144_a(4, 1, 0, pl);
		c.func_75142_b(); // the server's tick
		assertEquals(Item.func_150898_a(FPBlocks.techtable), result(screen));
		pl.field_71071_by.func_70437_b(stone);
		c.func_75144_a(0, 1, 0, pl);
		c.func_75142_b();
		assertEquals(2, screen.func_75139_a(0).func_75211_c().field_77994_a);
		assertEquals(Item.func_150898_a(FPBlocks.techtable), result(screen));
		c.func_75144_a(9, 0, 0, pl);
		assertEquals(Item.func_150898_a(FPBlocks.techtable), pl.field_71071_by.func_70445_o().func_77973_b());
		
		// Only tabler gets maschinboard; the visitor still holds just techtabel.
		server.func_71187_D().func_71556_a(pl, "fp research tabler unlock maschinboard");
		fill(c, null, new ItemStack(FPItems.ram, 1, 0), null, null, new ItemStack(FPItems.core, 1, 0), null, null, new ItemStack(FPItems.chip, 1, 0), null);
		// The visitor's container shows the board from tabler's fill because both opened the same
		// table, but the visitor's click takes nothing and the inputs and output stay in place.
		assertTrue(v.func_75139_a(9).func_75211_c().func_77978_p().func_74764_b("tile"));
		v.func_75144_a(9, 0, 0, visitor);
		assertNull(visitor.field_71071_by.func_70445_o());
		assertTrue(v.func_75139_a(1).func_75216_d() && v.func_75139_a(9).func_75216_d());
	}
}
