package net.minecraft.command; public class WrongUsageException {}
