package xyz.torrerex.jukeboxcustomdiscfix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The four jobs. Minecraft types are locals only: one loaded before ModLoader.load() gets no mixins. */
class JukeboxCustomDiscFixTest {
    @BeforeAll
    static void load() throws Exception {
        ModLoader.load();
    }

    @Test
    void loaderCreatesTheModClass() throws Exception {
        assertEquals(JukeboxCustomDiscFix.class, ModLoader.load().getClass());
    }
}
