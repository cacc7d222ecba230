package net.minecraft.block.properties; public class PropertyBool {}
