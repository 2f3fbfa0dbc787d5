package net.minecraft;

/** Stand-in for Minecraft's SoundInstance. */
public class class_1113 {
}
