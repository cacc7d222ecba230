package net.minecraftforge.fml.client; public class FMLClientHandler {}
