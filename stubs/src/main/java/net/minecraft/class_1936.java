/*
 * Declares just two of the game interface's many level methods.
 */
package net.minecraft;

import java.util.Optional;

/** Stand-in for Minecraft's LevelAccessor. */
public interface class_1936 {
    void method_20290(int type, class_2338 pos, int data);

    <T> Optional<T> method_35230(class_2338 pos, class_2591<T> type);
}
