/*
 * Client-only. Each time class_757.method_3192 starts, it compares whether vision should apply
 * with whether it was last applied. It calls method_3168 with the desaturate post shader when
 * vision turns on, and method_3207 when it turns off. On frames where nothing changes, neither
 * call is made.
 */
package fr.torrovio.mixin.client;

import fr.torrovio.power.vision.VisionStateTracker;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_279;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_757.class)
@Environment(EnvType.CLIENT)
public abstract class VisionGameRendererMixin {
	@Shadow private class_279 field_4024;
	@Shadow public abstract void method_3168(class_2960 id);
	@Shadow public abstract void method_3207();

	/**
	 * Remembers the last call made, so each shader call happens once per transition rather than on
	 * every frame.
	 */
	private boolean originalTrilogy$visionApplied = false;

	@Inject(method = "method_3192", at = @At("HEAD"))
	private void onRender(float tickDelta, long startTime, boolean tick, CallbackInfo ci) {
		// A null field_1724 counts as not applying, so the shader is removed when field_1724
		// becomes null, even while the tracker stays active.
		boolean shouldApply = VisionStateTracker.isActive() && class_310.method_1551().field_1724 != null;
		if (shouldApply && !originalTrilogy$visionApplied) {
			method_3168(class_2960.method_43902("minecraft", "shaders/post/desaturate.json"));
			originalTrilogy$visionApplied = true;
		} else if (!shouldApply && originalTrilogy$visionApplied) {
			method_3207();
			originalTrilogy$visionApplied = false;
		}

	}
}
