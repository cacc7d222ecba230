package net.minecraft.network; public class NetworkManager {}
