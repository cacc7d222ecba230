package dalrolin.common.dim;

import net.minecraft.world.World;

/**
 * Chunks of Tyros: the Menelaus terrain, higher and hillier.
 */
public class ChunkProviderTyros extends ChunkProviderMenelaus
{
	public ChunkProviderTyros(World w, long seed, boolean mapFeatures)
	{
		super(w, seed, 68, 16);
	}
}
