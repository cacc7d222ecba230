package net.minecraft.entity.player; public class InventoryPlayer {}
