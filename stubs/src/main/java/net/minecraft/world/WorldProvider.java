package net.minecraft.world; public class WorldProvider {}
