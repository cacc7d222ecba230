package net.minecraft.entity; public class EntityList {}
