package net.minecraftforge.fml.common.registry; public class GameRegistry {}
