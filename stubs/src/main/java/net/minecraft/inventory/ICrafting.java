package net.minecraft.inventory; public interface ICrafting {}
