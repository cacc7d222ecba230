package net.minecraftforge.oredict; public class ShapelessOreRecipe {}
