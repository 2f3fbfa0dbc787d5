package net.minecraft;

/** Stand-in for Minecraft's JukeboxBlockEntity. */
public class class_2619 {
    /**
     * A flag set by setDisc; the game checks its held item instead.
     */
    private boolean empty = true;

    public void setDisc(boolean disc) {
        empty = !disc;
    }

    public boolean method_5442() {
        return empty;
    }
}
