package net.minecraftforge.event.terraingen; public class OreGenEvent {}
