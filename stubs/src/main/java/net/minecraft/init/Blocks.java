package net.minecraft.init; public class Blocks {}
