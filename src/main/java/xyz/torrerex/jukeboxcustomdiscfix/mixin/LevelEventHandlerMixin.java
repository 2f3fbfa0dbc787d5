package xyz.torrerex.jukeboxcustomdiscfix.mixin;

import net.minecraft.class_2338;
import net.minecraft.class_9959;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_9959.class)
public abstract class LevelEventHandlerMixin {
    /**
     * Only calls made inside method_62194 become no-ops. The invoker and other callers still reach
     * method_62195.
     */
    @Redirect(method = "method_62194", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_9959;method_62195(Lnet/minecraft/class_2338;)V"))
    public void cancelStopJukeboxSong(class_9959 instance, class_2338 blockPos) {
        // Keeps the current song playing; it is stopped in ClientLevelMixin once the jukebox no longer has a record.
    }
}
