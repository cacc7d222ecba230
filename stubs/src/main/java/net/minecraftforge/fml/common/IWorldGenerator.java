package net.minecraftforge.fml.common; public interface IWorldGenerator {}
