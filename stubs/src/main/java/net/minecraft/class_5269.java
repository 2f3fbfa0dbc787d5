package net.minecraft;

/** Stand-in for Minecraft's WritableLevelData. */
public class class_5269 {
}
