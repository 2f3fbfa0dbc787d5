package xyz.torrerex.jukeboxcustomdiscfix.mixin;

import java.util.Map;

import net.minecraft.class_1113;
import net.minecraft.class_2338;
import net.minecraft.class_9959;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_9959.class)
public interface LevelEventHandlerAccessor {
    /**
     * Reads the target's song map, keyed by position.
     */
    @Accessor
    Map<class_2338, class_1113> getPlayingJukeboxSongs();

    /**
     * Mixin strips the invoke prefix to name the target method.
     */
    @Invoker
    void invokeStopJukeboxSongAndNotifyNearby(class_2338 pos);
}
