package dalrolin.api;

/**
 * How far the board computer got checking its ship: each state names the first check that
 * failed, so its ordinal is the number of checks passed. GO means all passed.
 */
public enum EnumStateSpaceship
{
	NO_SHIP,
	NO_ENGINE,
	NO_FUEL,
	GO;
}
