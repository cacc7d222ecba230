// Stand-in for Minecraft 1.8.9's MovingObjectPosition: the target a pick-block call is given.
package net.minecraft.util;

public class MovingObjectPosition
{
}
