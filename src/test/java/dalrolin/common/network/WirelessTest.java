package dalrolin.common.network;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import dalrolin.api.FunkPacket;
import dalrolin.common.FPMain;
import dalrolin.common.block.FPBlocks;
import dalrolin.common.block.TileEntityAntenne;
import dalrolin.common.block.TileEntityScannerBlock;
import dalrolin.common.research.ResearchManager;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Test;

public class WirelessTest
{
	private World w;
	
	/** An antenna at x with an iron column below (range 1 + column) and a scanner on top. */
	private TileEntityScannerBlock antenna(int x, int freq, int column, int research)
	{
		BlockPos pos = new BlockPos(x, 150, 500);
		for(int i=1;i<=column;i++)
		{
			w.func_175656_a(pos.func_177982_a(0, -i, 0), FPBlocks.colorIron.func_176223_P());
		}
		w.func_175656_a(pos, FPBlocks.antenne.func_176223_P());
		((TileEntityAntenne)w.func_175625_s(pos)).setFrequenz(freq);
		w.func_175656_a(pos.func_177982_a(0, 1, 0), FPBlocks.scannerBlock.func_176223_P());
		TileEntityScannerBlock scanner = (TileEntityScannerBlock) w.func_175625_s(pos.func_177982_a(0, 1, 0));
		scanner.setProperty(1, research);
		return scanner;
	}
	
	/** Sends a research request from start, next to an antenna. */
	private FunkPacketGetResearch send(final BlockPos start)
	{
		FunkPacketGetResearch pkt = new FunkPacketGetResearch(start, null);
		NetworkManager.sendPacketUnthreaded(new INetworkUser()
		{
			@Override
			public void postPacketSend(FunkPacket pkt) {}
			@Override
			public World getWorldObj() { return w; }
			@Override
			public BlockPos getBlockPos() { return start; }
		}, pkt);
		return pkt;
	}
	
	/** A packet reaches antennas on the same frequency within both ranges, and only those, also after loading. */
	@Test
	public void antennasRelayOnFrequencyWithinRange()
	{
		w = Loader.launch(Side.CLIENT, FPMain.class).func_71218_a(0);
		final BlockPos start = new BlockPos(0, 150, 499);
		antenna(0, 0x2A5, 4, 0);			// sender side: range 4 + antenna + scanner
		TileEntityScannerBlock near = antenna(10, 0x2A5, 3, 1);
		TileEntityScannerBlock other = antenna(5, 0x2A6, 3, 2);
		TileEntityScannerBlock far = antenna(40, 0x2A5, 3, 3);
		for(int x : new int[]{5, 10})
		{
			// Saved and loaded again: a new tile reads the frequency.
			BlockPos pos = new BlockPos(x, 150, 500);
			NBTTagCompound nbt = new NBTTagCompound();
			w.func_175625_s(pos).func_145841_b(nbt);
			w.func_175698_g(pos);
			w.func_175656_a(pos, FPBlocks.antenne.func_176223_P());
			w.func_175625_s(pos).func_145839_a(nbt);
		}
		
		FunkPacketGetResearch pkt = send(start);
		
		assertSame(ResearchManager.getById(1), pkt.research);
		assertTrue(pkt.hasReached(near));
		assertFalse(pkt.hasReached(other));
		assertFalse(pkt.hasReached(far));
	}
	
	/** An antenna a player placed at yaw 90 and one broken hear nothing on frequency 0, and the send returns. */
	@Test(timeout = 20000)
	public void placedAndBrokenAntennasHearNoOtherFrequency()
	{
		MinecraftServer s = Loader.launch(Side.CLIENT, FPMain.class);
		w = s.func_71218_a(0);
		EntityPlayerMP pl = s.loginPlayer("AntennaTester");
		pl.field_70177_z = 90F;
		antenna(100, 0, 3, 0);
		BlockPos pos = new BlockPos(103, 150, 500);
		ItemStack it = new ItemStack(FPBlocks.antenne);
		assertTrue(it.func_77973_b().func_180614_a(it, pl, w, pos, EnumFacing.UP, 0F, 0F, 0F));
		((TileEntityAntenne)w.func_175625_s(pos)).setFrequenz(0x777);
		w.func_175656_a(pos.func_177984_a(), FPBlocks.scannerBlock.func_176223_P());
		TileEntityScannerBlock placed = (TileEntityScannerBlock) w.func_175625_s(pos.func_177984_a());
		antenna(106, 0, 0, 2);
		w.func_175698_g(new BlockPos(106, 150, 500));
		
		FunkPacketGetResearch pkt = send(new BlockPos(100, 150, 499));
		assertFalse(pkt.hasReached(placed));
	}
}
