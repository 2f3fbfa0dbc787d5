/*
 * Checks the jukebox stop fix against the stub game classes, with the mod loaded first so its
 * mixins apply. Server-side cases run a song player over a level that records level events instead
 * of sending them, and compare what its stop produces. Client-side cases feed level events and
 * block changes to a client level and ask whether a song still plays at a position.
 */
package xyz.torrerex.jukeboxcustomdiscfix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2387;
import net.minecraft.class_2619;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_638;
import net.minecraft.class_9794;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Minecraft types are locals only: one loaded before ModLoader.load() gets no mixins. */
class JukeboxCustomDiscFixTest {
    @BeforeAll
    static void load() throws Exception {
        ModLoader.load();
    }

    @Test
    void loaderCreatesTheModClass() throws Exception {
        // load() caches its instance, so this second call returns the one created by the
        // @BeforeAll call.
        assertEquals(JukeboxCustomDiscFix.class, ModLoader.load().getClass());
    }

    /** The level events that a song player's stop sends; disc null: no jukebox block entity. */
    private static List<String> eventsOnStop(Boolean disc, boolean playing) {
        List<String> events = new ArrayList<>();
        // Records each event as "type pos data"; since the send method is overridden, the null
        // client is never used.
        class_3218 level = new class_3218(null) {
            @Override
            public void method_20290(int type, class_2338 pos, int data) {
                events.add(type + " " + pos + " " + data);
            }
        };
        class_2338 pos = new class_2338(1, 2, 3);
        if (disc != null) {
            class_2619 jukebox = new class_2619();
            jukebox.setDisc(disc);
            level.setBlockEntity(pos, jukebox);
        }
        class_9794 songPlayer = new class_9794(pos);
        if (playing) {
            songPlayer.start(level);
            // Drops the 1010 from start so that only the stop's events remain.
            events.clear();
        }
        songPlayer.method_60755(level, null);
        return events;
    }

    @Test
    void serverSendsStopOnlyWhenNoDiscIsInOrNothingPlays() {
        List<String> stop = List.of("1011 " + new class_2338(1, 2, 3) + " 0");
        // Playing cases reach the redirected call: a jukebox with a disc drops the 1011, and an
        // empty jukebox or none sends it. The non-playing case leaves at the early return, where
        // the injected call sends 1011 whatever the disc.
        assertEquals(List.of(), eventsOnStop(true, true));
        assertEquals(stop, eventsOnStop(false, true));
        assertEquals(stop, eventsOnStop(null, true));
        assertEquals(stop, eventsOnStop(true, false));
    }

    @Test
    void clientIgnoresTheStopLevelEvent() {
        class_638 client = new class_638();
        class_2338 pos = new class_2338(0, 0, 0);
        client.method_20290(1010, pos, 0);
        client.method_20290(1011, pos, 0);
        // Passes only if the 1011 no longer removes the song that the 1010 put at pos.
        assertTrue(client.isPlayingSong(pos));
    }

    /** Plays a song at x 0, sets a jukebox (other block: record null) at x, tells if it plays. */
    private static boolean playingAfterBlockChange(int x, Boolean record) {
        class_638 client = new class_638();
        client.method_20290(1010, new class_2338(0, 0, 0), 0);
        class_2680 state = record == null ? new class_2680(new class_2248(), Map.of())
                : new class_2680(class_2246.field_10223, Map.of(class_2387.field_11180, record));
        client.method_41928(new class_2338(x, 0, 0), state, 0);
        return client.isPlayingSong(new class_2338(0, 0, 0));
    }

    @Test
    void clientStopsTheSongWhenTheBlockLosesItsRecord() {
        assertTrue(playingAfterBlockChange(0, true));
        assertFalse(playingAfterBlockChange(0, false));
        assertFalse(playingAfterBlockChange(0, null));
        // A change at x 1 must leave the song at x 0 playing.
        assertTrue(playingAfterBlockChange(1, null));
    }
}
