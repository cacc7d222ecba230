// Stand-in for Minecraft 1.8.9's WorldInfo: seed, times, weather, flags and game rules of a save.
package net.minecraft.world.storage;

import net.minecraft.world.GameRules;

public class WorldInfo
{
	private final long seed;
	private final boolean mapFeaturesEnabled = true;
	private long totalTime;
	private long worldTime;
	private boolean thundering;
	private final GameRules gameRules = new GameRules();

	public WorldInfo(long seed)
	{
		this.seed = seed;
	}

	/** getSeed */
	public long func_76063_b()
	{
		return seed;
	}

	/** isMapFeaturesEnabled */
	public boolean func_76089_r()
	{
		return mapFeaturesEnabled;
	}

	/** getWorldTotalTime */
	public long func_82573_f()
	{
		return totalTime;
	}

	/** setWorldTotalTime */
	public void func_82572_b(long time)
	{
		totalTime = time;
	}

	/** getWorldTime */
	public long func_76073_f()
	{
		return worldTime;
	}

	/** setWorldTime */
	public void func_76068_b(long time)
	{
		worldTime = time;
	}

	/** isThundering */
	public boolean func_76061_m()
	{
		return thundering;
	}

	/** getGameRulesInstance */
	public GameRules func_82574_x()
	{
		return gameRules;
	}
}
