package net.minecraft.util; public class ChatComponentTranslation {}
