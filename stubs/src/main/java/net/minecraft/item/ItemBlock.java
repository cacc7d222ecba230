package net.minecraft.item; public class ItemBlock {}
