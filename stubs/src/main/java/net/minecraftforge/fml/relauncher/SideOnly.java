package net.minecraftforge.fml.relauncher; public @interface SideOnly {}
