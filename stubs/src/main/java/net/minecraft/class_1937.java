package net.minecraft;

/** Stand-in for Minecraft's Level. */
public abstract class class_1937 {
    /**
     * Ignores every argument, whereas Minecraft's Level stores them, including its client-side
     * flag.
     */
    protected class_1937(class_5269 writableLevelData, class_5321<class_1937> resourceKey, class_5455 registryAccess,
            class_6880<class_2874> holder, boolean isClientSide, boolean isDebug, long seed, int maxNeighborUpdates) {
    }

    public class_12204 method_75598() {
        return method_75728();
    }

    public class_12204 method_75728() {
        return null;
    }

    public class_2791 method_8392(int x, int z) {
        return method_8497(x, z);
    }

    public class_2791 method_8497(int x, int z) {
        return null;
    }
}
