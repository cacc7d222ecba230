package dalrolin.api;

import dalrolin.common.FPMain;
import dalrolin.common.research.CustomPlayerData;
import dalrolin.common.research.ResearchManager;

import net.minecraft.util.ResourceLocation;

/**
 * The worlds a spaceship can jump to. VALUES holds the planets in ordinal order; UNKNOWN comes last
 * and stands for no planet.
 */
public enum EnumPlanets
{
	EARTH(null),
	MENELAUS("menelaus"),
	TYROS("tyros"),
	UNKNOWN(null);
	
	public static final EnumPlanets[] VALUES = {EARTH, MENELAUS, TYROS};
	
	/**
	 * The research a player needs to reach the planet, null when none is needed.
	 */
	private final String research;
	
	private EnumPlanets(String research)
	{
		this.research = research;
	}
	
	/**
	 * Read from FPMain each time, so the planet follows the configured dimension id. UNKNOWN has
	 * no dimension and gives Integer.MIN_VALUE.
	 */
	public int getDimenion()
	{
		switch(this)
		{
		case EARTH: return 0;
		case MENELAUS: return FPMain.dimMenelausID;
		case TYROS: return FPMain.dimTyrosID;
		default: return Integer.MIN_VALUE;
		}
	}
	
	/**
	 * Earth is always reachable and UNKNOWN never; the others need their research.
	 */
	public boolean canReachPlanet(CustomPlayerData data)
	{
		if(this == UNKNOWN)
			return false;
		if(research == null)
			return true;
		return data != null && data.hasResearch(ResearchManager.getResearch(research));
	}
	
	public ResourceLocation getTexture()
	{
		return new ResourceLocation("fp", "textures/planets/" + name().toLowerCase() + ".png");
	}
}
