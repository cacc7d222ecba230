// Stand-in for Minecraft 1.8.9's ICommandSender.
package net.minecraft.command;

import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public interface ICommandSender
{
	/** getName */
	String func_70005_c_();

	/** addChatMessage */
	void func_145747_a(IChatComponent component);

	/** canCommandSenderUseCommand */
	boolean func_70003_b(int permLevel, String commandName);

	/** getEntityWorld */
	World func_130014_f_();
}
