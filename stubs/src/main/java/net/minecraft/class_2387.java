package net.minecraft;

/** Stand-in for Minecraft's JukeboxBlock. */
public class class_2387 extends class_2248 {
    public static final String field_11180 = "has_record";
}
