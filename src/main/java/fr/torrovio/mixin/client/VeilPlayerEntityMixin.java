/*
 * Client-only. Before the class_1007 renderer's method_4215 draws a class_742, it sets the
 * field_38456 flag on twelve parts of the renderer's model. The flag is true when VeilStateTracker
 * reports that entity's method_5667 id as active, and false otherwise. The model comes from the
 * renderer through method_4038, not from the entity, so the flags are rewritten on every call in
 * both branches. No earlier value carries over into a later draw.
 */
package fr.torrovio.mixin.client;

import fr.torrovio.power.veil.VeilStateTracker;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1007;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_591;
import net.minecraft.class_742;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_1007.class)
public abstract class VeilPlayerEntityMixin
		extends class_922<class_742, class_591<class_742>> {

	/**
	 * Only needed so the class compiles against class_922's constructor.
	 */
	public VeilPlayerEntityMixin(class_5617.class_5618 ctx, class_591<class_742> model, float shadowRadius) {
		super(ctx, model, shadowRadius);
	}

	/**
	 * Runs at HEAD, so the parts are hidden or shown before the model is drawn.
	 */
	@Inject(method = "method_4215", at = @At("HEAD"))
	private void originalTrilogy$veilInvisible(class_742 player, float yaw, float tickDelta,
											   class_4587 matrices, class_4597 vertexConsumers,
											   int light, CallbackInfo ci) {
		class_591<class_742> playerModel = this.method_4038();

		// The false branch matters: once the veil stops, the next draw resets every listed part.
		if (VeilStateTracker.isActive(player.method_5667())) {
			changePlayerVisibility(playerModel, player, true);
		} else {
			changePlayerVisibility(playerModel, player, false);
		}
	}

	/**
	 * Any part of the model not listed here keeps whatever field_38456 value it already had.
	 */
	private void changePlayerVisibility(class_591<class_742> playerModel, class_742 player, boolean hidden) {
		playerModel.field_3391.field_38456 = hidden;
		playerModel.field_3392.field_38456 = hidden;
		playerModel.field_3397.field_38456 = hidden;
		playerModel.field_27433.field_38456 = hidden;
		playerModel.field_3401.field_38456 = hidden;
		playerModel.field_3398.field_38456 = hidden;
		playerModel.field_3394.field_38456 = hidden;
		playerModel.field_3483.field_38456 = hidden;
		playerModel.field_3484.field_38456 = hidden;
		playerModel.field_3486.field_38456 = hidden;
		playerModel.field_3482.field_38456 = hidden;
		playerModel.field_3479.field_38456 = hidden;
	}
}
