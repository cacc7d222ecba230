package net.minecraftforge.oredict; public class OreDictionary {}
