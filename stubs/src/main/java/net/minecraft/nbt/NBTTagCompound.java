package net.minecraft.nbt; public class NBTTagCompound {}
