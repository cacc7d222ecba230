package net.minecraft.command; public class CommandException {}
