package net.minecraft;

/** Stand-in for Minecraft's ChunkAccess. */
public class class_2791 {
}
