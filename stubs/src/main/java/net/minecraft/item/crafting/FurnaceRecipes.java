package net.minecraft.item.crafting; public class FurnaceRecipes {}
