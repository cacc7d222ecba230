// Stand-in for Forge 1.8.9's ForgeChunkManager: tickets that keep chunks loaded.
package net.minecraftforge.common;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.World;

public class ForgeChunkManager
{
	public enum Type
	{
		NORMAL, ENTITY;
	}

	public static class Ticket
	{
		public final Object mod;
		public final World world;
		public final Type type;
		private int maxDepth = 25;
		private final Set<ChunkCoordIntPair> requestedChunks = new LinkedHashSet<ChunkCoordIntPair>();

		Ticket(Object mod, World world, Type type)
		{
			this.mod = mod;
			this.world = world;
			this.type = type;
		}

		/** How many chunks the ticket holds at most; the oldest goes first. */
		public void setChunkListDepth(int depth)
		{
			if(depth > 0)
			{
				maxDepth = depth;
			}
		}
	}

	public static Ticket requestTicket(Object mod, World world, Type type)
	{
		return new Ticket(mod, world, type);
	}

	/** Loads the chunk and holds it on the ticket. */
	public static void forceChunk(Ticket ticket, ChunkCoordIntPair chunk)
	{
		ticket.world.func_72964_e(chunk.field_77276_a, chunk.field_77275_b);
		ticket.requestedChunks.add(chunk);
		if(ticket.requestedChunks.size() > ticket.maxDepth)
		{
			ticket.requestedChunks.remove(ticket.requestedChunks.iterator().next());
		}
	}

	/** The ticket lets go of all its chunks. */
	public static void releaseTicket(Ticket ticket)
	{
		ticket.requestedChunks.clear();
	}
}
