package net.minecraft.item; public class ItemFood {}
