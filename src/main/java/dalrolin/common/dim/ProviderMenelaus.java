/*
 * Sets up the Menelaus dimension. The whole world uses the single biome BiomeGenMenelaus.menelaus
 * and terrain from ChunkProviderMenelaus. The provider also fixes the names, the save folder, the
 * travel messages, doubled star brightness and a fixed sky value.
 */
package dalrolin.common.dim;

import dalrolin.common.FPMain;

import net.minecraft.world.WorldProvider;
import net.minecraft.world.biome.WorldChunkManagerHell;
import net.minecraft.world.chunk.IChunkProvider;

public class ProviderMenelaus extends WorldProvider
{
	@Override
	protected void func_76572_b()
	{
		field_76578_c = new WorldChunkManagerHell(BiomeGenMenelaus.menelaus, 0.0F);
        // The dimension id comes from FPMain, so it must be set there before this provider is
        // registered.
        field_76574_g = FPMain.dimMenelausID;
	}
	
	@Override
    public IChunkProvider func_76555_c()
    {
        return new ChunkProviderMenelaus(this.field_76579_a, field_76579_a.func_72905_C(), field_76579_a.func_72912_H().func_76089_r());
    }
	
	@Override
	public String func_80007_l()
	{
		return "Menelaus";
	}

	@Override
    public String getWelcomeMessage()
    {
        if (!(this instanceof ProviderMenelaus))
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
        if (!(this instanceof ProviderMenelaus))
        {
            return super.getDepartMessage();
        }
        else
        {
            return "Back to Earth";
        }
    }
	
	@Override
    public float getStarBrightness(float partialTicks)
    {
        // Doubles the brightness that the base class computes.
        return super.getStarBrightness(partialTicks) * 2F;
    }

	public boolean func_76567_e() 
	{
		return true;
	}
	
	@Override
	public float[] func_76560_a(float celestialAngle, float partialTicks)
	{
		// Ignores both arguments and always passes 0.5F and 0.0F, so the result does not change
		// over time.
		return super.func_76560_a(0.5F, 0.0F);
	}

	@Override
	public String getSaveFolder() 
	{
		// Gives "DIM_Menelaus", because the folder is built from func_80007_l.
		return "DIM_" + this.func_80007_l();
	}

	@Override
	public String func_177498_l() 
	{
		return "menelaus";
	}

}
