package net.minecraft.client.resources; public class I18n {}
