package net.minecraft;

/** Stand-in for Minecraft's RegistryAccess. */
public class class_5455 {
}
