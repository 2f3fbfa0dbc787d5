/*
 * Stops a tracked jukebox song after method_41928 changes a block, and forwards two methods to
 * superclass versions. Tracked songs come from the shadowed field_53028 handler through
 * LevelEventHandlerAccessor. The stop is called through its invoker, which the redirect in
 * LevelEventHandlerMixin does not touch, since that redirect only covers calls inside
 * method_62194.
 */
package xyz.torrerex.jukeboxcustomdiscfix.mixin;

import java.util.Map;

import net.minecraft.class_1113;
import net.minecraft.class_12204;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2387;
import net.minecraft.class_2680;
import net.minecraft.class_2791;
import net.minecraft.class_2874;
import net.minecraft.class_5269;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_638;
import net.minecraft.class_6880;
import net.minecraft.class_9959;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_638.class)
public abstract class ClientLevelMixin extends class_1937 {
    @Shadow
    @Final
    private class_9959 field_53028;

    /**
     * Only passes its arguments on so the class compiles against class_1937; Mixin never
     * instantiates it.
     */
    protected ClientLevelMixin(class_5269 writableLevelData, class_5321<class_1937> resourceKey,
            class_5455 registryAccess, class_6880<class_2874> holder, boolean isClientSide, boolean isDebug, long seed, int maxNeighborUpdates) {
        super(writableLevelData, resourceKey, registryAccess, holder, isClientSide, isDebug, seed, maxNeighborUpdates);
    }

    @Inject(method = "method_41928", at = @At("TAIL"))
    public void checkForJukeboxStateAndStopSong(class_2338 pos, class_2680 state, int flags, CallbackInfo callbackInfo) {
        Map<class_2338, class_1113> playingJukeboxSongs = ((LevelEventHandlerAccessor) field_53028).getPlayingJukeboxSongs();
        // Stops only when a song is tracked at pos and either the block is no longer
        // class_2246.field_10223 or its class_2387.field_11180 property is false; that same block
        // with the property true keeps playing.
        if (playingJukeboxSongs.containsKey(pos)
                && (state.method_26204() != class_2246.field_10223 || !state.method_11654(class_2387.field_11180))) {
            ((LevelEventHandlerAccessor) field_53028).invokeStopJukeboxSongAndNotifyNearby(pos);
        }
    }

    @Override
    public class_12204 method_75598() {
        return super.method_75728();
    }

    @Override
    public class_2791 method_8392(int x, int z) {
        return super.method_8497(x, z);
    }
}
