package net.minecraft.world; public interface IBlockAccess {}
