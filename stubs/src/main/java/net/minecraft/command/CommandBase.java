package net.minecraft.command; public class CommandBase {}
