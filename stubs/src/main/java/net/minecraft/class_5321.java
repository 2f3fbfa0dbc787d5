package net.minecraft;

/** Stand-in for Minecraft's ResourceKey. */
public class class_5321<T> {
}
