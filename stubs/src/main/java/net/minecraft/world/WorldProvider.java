// Stand-in for Minecraft 1.8.9's WorldProvider (with Forge's additions): a dimension's id, names, biomes and chunk generator.
package net.minecraft.world;

import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.biome.WorldChunkManagerHell;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderFlat;

public abstract class WorldProvider
{
	/** worldObj */
	protected World field_76579_a;
	/** worldChunkMgr */
	public WorldChunkManager field_76578_c;
	/** dimensionId */
	protected int field_76574_g;

	/** registerWorld */
	public final void func_76558_a(World world)
	{
		this.field_76579_a = world;
		this.func_76572_b();
	}

	/** registerWorldChunkManager: plains everywhere. */
	protected void func_76572_b()
	{
		this.field_76578_c = new WorldChunkManagerHell(BiomeGenBase.field_76772_c, 0.5F);
	}

	/** createChunkGenerator: the stand-in's flat terrain. */
	public IChunkProvider func_76555_c()
	{
		return new ChunkProviderFlat(field_76579_a);
	}

	/** getDimensionName */
	public abstract String func_80007_l();

	/** getInternalNameSuffix */
	public abstract String func_177498_l();

	/** getDimensionId */
	public int func_177502_q()
	{
		return field_76574_g;
	}

	public void setDimension(int dim)
	{
		this.field_76574_g = dim;
	}

	public String getSaveFolder()
	{
		return field_76574_g == 0 ? null : "DIM" + field_76574_g;
	}

	public String getWelcomeMessage()
	{
		return "Entering the " + func_80007_l();
	}

	public String getDepartMessage()
	{
		return "Leaving the " + func_80007_l();
	}

	/** calculateCelestialAngle: 0 at noon, 0.5 at midnight. */
	public float func_76563_a(long worldTime, float partialTicks)
	{
		int i = (int) (worldTime % 24000L);
		float f = (i + partialTicks) / 24000.0F - 0.25F;
		if(f < 0.0F)
		{
			++f;
		}
		if(f > 1.0F)
		{
			--f;
		}
		float f1 = f;
		f = 1.0F - (float) ((Math.cos(f * Math.PI) + 1.0D) / 2.0D);
		return f1 + (f - f1) / 3.0F;
	}

	/** Star brightness from the sun's angle. */
	public float getStarBrightness(float partialTicks)
	{
		float angle = func_76563_a(field_76579_a.func_72912_H().func_76073_f(), partialTicks);
		float f = 1.0F - (float) (Math.cos(angle * Math.PI * 2.0D) * 2.0D + 0.25D);
		f = Math.max(0.0F, Math.min(1.0F, f));
		return f * f * 0.5F;
	}

	/** calcSunriseSunsetColors: the sky colour near sunrise and sunset, else null. */
	public float[] func_76560_a(float celestialAngle, float partialTicks)
	{
		float f = (float) Math.cos(celestialAngle * Math.PI * 2.0D);
		if(f >= -0.4F && f <= 0.4F)
		{
			float f3 = f / 0.4F * 0.5F + 0.5F;
			float f4 = 1.0F - (1.0F - (float) Math.sin(f3 * Math.PI)) * 0.99F;
			f4 = f4 * f4;
			return new float[]{f3 * 0.3F + 0.7F, f3 * f3 * 0.7F + 0.2F, 0.2F, f4};
		}
		return null;
	}
}
