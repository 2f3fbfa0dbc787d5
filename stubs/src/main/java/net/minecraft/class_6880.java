package net.minecraft;

/** Stand-in for Minecraft's Holder. */
public interface class_6880<T> {
}
