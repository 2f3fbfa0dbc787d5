package net.minecraft;

/** Stand-in for Minecraft's BlockEntityType. */
public record class_2591<T>(Class<T> type) {
    public static final class_2591<class_2619> field_11907 = new class_2591<>(class_2619.class);
}
