/*
 * Sets up the Tyros dimension. The whole world uses the single biome BiomeGenTyros.tyros and
 * terrain from ChunkProviderTyros. The provider also sets the name "Tyros", the save folder and
 * the travel messages.
 */
package dalrolin.common.dim;

import dalrolin.common.FPMain;

import net.minecraft.world.WorldProvider;
import net.minecraft.world.biome.WorldChunkManagerHell;
import net.minecraft.world.chunk.IChunkProvider;

public class ProviderTyros extends WorldProvider{

	public void func_76572_b()
	{
		field_76578_c = new WorldChunkManagerHell(BiomeGenTyros.tyros, 1.0F);
        // The dimension id comes from FPMain.dimTyrosID, so it must be set before registration.
        field_76574_g = FPMain.dimTyrosID;
	}
	
	public IChunkProvider func_76555_c()
    {
        // The chunk provider receives the world itself and two values read from it.
        return new ChunkProviderTyros(field_76579_a, field_76579_a.func_72905_C(), field_76579_a.func_72912_H().func_76089_r());
    }
	
	@Override
	public String func_80007_l()
	{
		return "Tyros";
	}

	@Override
	public String func_177498_l() 
	{
		return "tyros";
	}
	
	@Override
	public String getSaveFolder() 
	{
		// Gives "DIM_Tyros", built from func_80007_l.
		return "DIM_" + this.func_80007_l();
	}

	@Override
    public String getWelcomeMessage()
    {
        if (!(this instanceof ProviderTyros))
        {
            return super.getWelcomeMessage();
        }
        else
        {
            return "To the Stars";
        }
    }

    @Override
    public String getDepartMessage()
    {
        if (!(this instanceof ProviderTyros))
        {
            return super.getDepartMessage();
        }
        else
        {
            return "Back to Earth";
        }
    }

	public boolean func_76567_e() 
	{
		return true;
	}
}
