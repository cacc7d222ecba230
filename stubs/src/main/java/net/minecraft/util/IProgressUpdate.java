package net.minecraft.util; public interface IProgressUpdate {}
