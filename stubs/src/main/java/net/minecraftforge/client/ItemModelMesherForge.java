package net.minecraftforge.client; public class ItemModelMesherForge {}
