package net.minecraftforge.common; public class BiomeDictionary {}
