/*
 * Changes how method_60755 of class_9794 emits level events. Its own calls to method_20290 pass
 * through a filter, and an extra event 1011 at the stored position is added at its first return.
 */
package xyz.torrerex.jukeboxcustomdiscfix.mixin;

import java.util.Optional;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2591;
import net.minecraft.class_2619;
import net.minecraft.class_2680;
import net.minecraft.class_9794;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_9794.class)
public abstract class JukeboxSongPlayerMixin {
    @Shadow
    @Final
    private class_2338 field_52035;

    /**
     * This handler's call is not itself redirected, so the event is sent whenever that first
     * return is reached, whatever the block entity holds.
     */
    @Inject(method = "method_60755", at = @At(value = "RETURN", ordinal = 0))
    public void sendStopRecordEvent(class_1936 levelAccessor, class_2680 blockState, CallbackInfo callbackInfo) {
        // 1011: jukebox stop-play level event
        levelAccessor.method_20290(1011, this.field_52035, 0);
    }

    @Redirect(method = "method_60755", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1936;method_20290(ILnet/minecraft/class_2338;I)V"))
    public void onlySendStopRecordEventIfJukeboxEmpty(class_1936 levelAccessor, int type, class_2338 pos, int data) {
        // Looks up the class_2591.field_11907 block entity at the event's position; an empty
        // Optional means the event is forwarded.
        Optional<class_2619> jukeboxBlockEntity = levelAccessor.method_35230(pos, class_2591.field_11907);

        // Only send stop record event if it has been stopped because of removed record
        if (jukeboxBlockEntity.isPresent() && !jukeboxBlockEntity.orElseThrow().method_5442()) {
            return;
        }

        levelAccessor.method_20290(type, pos, data);
    }
}
