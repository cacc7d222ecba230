// Stand-in for Minecraft 1.8.9's IProgressUpdate: receives progress of a save.
package net.minecraft.util;

public interface IProgressUpdate
{
	void func_73720_a(String message);

	void func_73721_b(String message);

	void func_73719_c(String message);

	void func_73718_a(int progress);

	void func_146586_a();
}
