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
     * Fires only at the first return of stop. This call is not one of stop's own calls, so the
     * redirect below never filters it.
     */
    @Inject(method = "stop", at = @At(value = "RETURN", ordinal = 0))
    public void sendStopRecordEvent(class_1936 levelAccessor, class_2680 blockState, CallbackInfo callbackInfo) {
        // Send the stop record level event for this jukebox
        levelAccessor.method_20290(1011, this.field_52035, 0);
    }

    @Redirect(method = "stop", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/LevelAccessor;levelEvent(ILnet/minecraft/core/BlockPos;I)V"))
    public void onlySendStopRecordEventIfJukeboxEmpty(class_1936 levelAccessor, int type, class_2338 pos, int data) {
        Optional<class_2619> jukeboxBlock = levelAccessor.method_35230(pos, class_2591.field_11907);
        // Skip only when such a block entity exists and method_5442 is false; if none is found,
        // the event is still sent.
        if (jukeboxBlock.isPresent() && !jukeboxBlock.orElseThrow().method_5442()) {
            return;
        }
        levelAccessor.method_20290(type, pos, data);
    }
}
