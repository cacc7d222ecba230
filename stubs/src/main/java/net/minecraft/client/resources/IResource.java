package net.minecraft.client.resources; public interface IResource {}
