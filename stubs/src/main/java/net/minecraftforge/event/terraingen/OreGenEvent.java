// Stand-in for Forge 1.8.9's OreGenEvent: posted on MinecraftForge.ORE_GEN_BUS around a chunk's ores.
package net.minecraftforge.event.terraingen;

import java.util.Random;

import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class OreGenEvent extends Event
{
	public final World world;
	public final Random rand;
	/** The chunk's corner (x and z of its first block, y 0). */
	public final BlockPos pos;

	public OreGenEvent(World world, Random rand, BlockPos pos)
	{
		this.world = world;
		this.rand = rand;
		this.pos = pos;
	}

	/** After the ores of a chunk are placed. */
	public static class Post extends OreGenEvent
	{
		/** The constructor Forge gives every event for its bus. */
		public Post()
		{
			this(null, null, null);
		}

		public Post(World world, Random rand, BlockPos pos)
		{
			super(world, rand, pos);
		}
	}
}
