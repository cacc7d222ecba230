// Stand-in for ZenScript's IZenSymbol: what a global name stands for in scripts (here: the object it gives).
package stanhebben.zenscript.symbols;

public interface IZenSymbol
{
	Object instance();
}
