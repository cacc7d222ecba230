package net.minecraft.world; public class Teleporter {}
