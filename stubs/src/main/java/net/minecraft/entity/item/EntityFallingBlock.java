package net.minecraft.entity.item; public class EntityFallingBlock {}
