package net.minecraftforge.client.model; public class ModelLoader {}
