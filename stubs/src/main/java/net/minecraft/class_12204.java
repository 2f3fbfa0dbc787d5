package net.minecraft;

/** Stand-in for Minecraft's class_12204. */
public class class_12204 {
}
