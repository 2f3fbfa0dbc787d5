package net.minecraft;

import java.util.Map;

/** Stand-in for Minecraft's BlockState. */
public record class_2680(class_2248 block, Map<String, Boolean> values) {
    public class_2248 method_26204() {
        return block;
    }

    /** Throws for a property the block lacks, as the game does. */
    public Boolean method_11654(String property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("No such property: " + property);
        }
        return values.get(property);
    }
}
