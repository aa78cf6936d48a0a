/*
 * Client-only. While VisionStateTracker is active, it forces class_1297.method_5851 to return true
 * for entities that report method_5767 true. The client's own field_1724 and class_1657 instances
 * whose method_7337 is true are excluded. Every other case falls through to the original method.
 */
package fr.torrovio.mixin.client;

import fr.torrovio.power.vision.VisionStateTracker;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1297.class)
@Environment(EnvType.CLIENT)
public abstract class VisionEntityGlowMixin {

	@Inject(method = "method_5851", at = @At("HEAD"), cancellable = true)
	private void originalTrilogy$visionGlow(CallbackInfoReturnable<Boolean> cir) {
		if (!VisionStateTracker.isActive()) {
			return;
		}

		class_1297 self = (class_1297) (Object) this;
		// A reference comparison, so only the client's own field_1724 instance is skipped.
		if (self == class_310.method_1551().field_1724) {
			return;
		}

		// Only invisible entities are revealed.
		if (!self.method_5767()) {
			return;
		}

		// Creative players stay hidden.
		if (self instanceof class_1657 player && player.method_7337()) {
			return;
		}

		// Setting a return value cancels the original method, which is why the injection is marked
		// cancellable.
		cir.setReturnValue(true);
	}
}
