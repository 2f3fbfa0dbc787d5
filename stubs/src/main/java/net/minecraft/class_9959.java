package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's LevelEventHandler. */
public class class_9959 {
    final Map<class_2338, class_1113> field_53071 = new HashMap<>();

    /** Starts a song on 1010 and stops it on 1011. */
    public void method_62194(int type, class_2338 pos, int data) {
        if (type == 1010) {
            field_53071.put(pos, new class_1113());
        } else if (type == 1011) {
            method_62195(pos);
        }
    }

    void method_62195(class_2338 pos) {
        field_53071.remove(pos);
    }
}
