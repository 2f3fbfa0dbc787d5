package net.minecraft;

/** Stand-in for Minecraft's JukeboxSongPlayer. */
public class class_9794 {
    private final class_2338 field_52035;
    private boolean playing;

    public class_9794(class_2338 pos) {
        field_52035 = pos;
    }

    public void start(class_1936 level) {
        playing = true;
        level.method_20290(1010, field_52035, 0);
    }

    /** Stops the song: returns at once when nothing plays, else sends 1011. */
    public void method_60755(class_1936 level, class_2680 state) {
        if (!playing) {
            return;
        }
        playing = false;
        level.method_20290(1011, field_52035, 0);
    }
}
