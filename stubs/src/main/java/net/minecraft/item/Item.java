package net.minecraft.item; public class Item {}
