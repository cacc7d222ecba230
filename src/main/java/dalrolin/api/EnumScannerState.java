package dalrolin.api;

/**
 * Outcome of a scan in TileEntityScannerBlock.searchForItems, in the order the search sets them.
 * The ordinal is saved, so new states go at the end.
 */
public enum EnumScannerState
{
	Error,
	WrongItem,
	ResearchedEverything,
	MissingBasses,
	WrongAspects,
	Partwise,
	Succses;
}
