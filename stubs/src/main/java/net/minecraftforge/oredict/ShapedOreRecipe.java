package net.minecraftforge.oredict; public class ShapedOreRecipe {}
