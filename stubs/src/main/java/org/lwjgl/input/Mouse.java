package org.lwjgl.input; public class Mouse {}
