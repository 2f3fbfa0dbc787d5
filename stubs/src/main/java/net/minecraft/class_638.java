package net.minecraft;

/** Stand-in for Minecraft's ClientLevel. */
public class class_638 extends class_1937 {
    private final class_9959 field_53028 = new class_9959();

    public class_638() {
        super(null, null, null, null, true, false, 0, 0);
    }

    /**
     * Empty here; Minecraft's ClientLevel applies the block state.
     */
    public void method_41928(class_2338 pos, class_2680 state, int flags) {
    }

    public void method_20290(int type, class_2338 pos, int data) {
        field_53028.method_62194(type, pos, data);
    }

    public boolean isPlayingSong(class_2338 pos) {
        return field_53028.field_53071.containsKey(pos);
    }
}
