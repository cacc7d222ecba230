package net.minecraft.inventory; public class InventoryCrafting {}
