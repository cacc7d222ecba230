package net.minecraft.entity.passive; public class EntityPig {}
