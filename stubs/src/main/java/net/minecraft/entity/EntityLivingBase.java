package net.minecraft.entity; public class EntityLivingBase {}
