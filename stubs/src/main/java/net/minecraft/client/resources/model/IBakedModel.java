package net.minecraft.client.resources.model; public interface IBakedModel {}
