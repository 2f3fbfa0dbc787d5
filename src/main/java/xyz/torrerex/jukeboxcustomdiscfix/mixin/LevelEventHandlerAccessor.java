/*
 * Exposes class_9959's field_53071 map and method_62195 to other mixins; ClientLevelMixin casts
 * the handler to this interface to read songs by position and stop one.
 */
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
    @Accessor("field_53071")
    Map<class_2338, class_1113> getPlayingJukeboxSongs();

    @Invoker("method_62195")
    void invokeStopJukeboxSongAndNotifyNearby(class_2338 pos);
}
