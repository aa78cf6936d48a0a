/*
 * Narrows the client field of view returned by class_757.method_3196 as ZoomStateTracker's
 * tick-interpolated zoom progress rises, blending toward 45% of the normal value.
 */
package fr.torrovio.mixin.client;

import fr.torrovio.blaster.ZoomStateTracker;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4184;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_757.class)
public class BlasterZoomMixin {

    @Inject(method = "method_3196", at = @At("RETURN"), cancellable = true)
    private void onGetFov(class_4184 camera, float tickDelta, boolean changingFov,
                          CallbackInfoReturnable<Double> cir) {
        float progress = ZoomStateTracker.getInterpolatedProgress(tickDelta);
        if (progress <= 0.0f) return;

        double baseFov = cir.getReturnValue();
        double zoomFov = baseFov * 0.45;
        // Linear blend: a base of 70 at progress 0.5 gives a zoom of 31.5, and the result is 70 +
        // (31.5 - 70) * 0.5 = 50.75.
        cir.setReturnValue(baseFov + (zoomFov - baseFov) * progress);
    }
}
