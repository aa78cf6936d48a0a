/*
 * Rewrites the player model's pose after the target's method_17087 has finished, but only for
 * class_1657 entities. Two trackers are checked using the entity's method_5667 value. Meditation
 * sets fixed limb values and moves six parts by a swinging offset. Blocking is checked afterwards,
 * so when both states hold, the blocking arm values win and the meditation offset stays.
 */
package fr.torrovio.mixin.client;

import fr.torrovio.combat.BlockStateTracker;
import fr.torrovio.power.meditation.MeditationStateTracker;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_572;
import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Modifie la posture des joueurs en méditation ou en blocage.
 * <ul>
 *   <li>Méditation : jambes repliées, bras écartés et légère lévitation</li>
 *   <li>Blocage : bras levés devant le corps</li>
 * </ul>
 */
@Mixin(class_572.class)
@Environment(EnvType.CLIENT)
public abstract class PlayerModelMixin<T extends class_1309> {

    /**
     * Shadowed final parts of the target model. Only their public fields are written here; the
     * references themselves are never reassigned.
     */
    @Shadow @Final public class_630 field_27433; // bras gauche
    @Shadow @Final public class_630 field_3401;  // bras droit
    @Shadow @Final public class_630 field_3397;  // jambe gauche
    @Shadow @Final public class_630 field_3392;  // jambe droite
    @Shadow @Final public class_630 field_3391;  // corps
    @Shadow @Final public class_630 field_3398;  // tête

    /**
     * TAIL injection: these writes run after the target has set the pose, so they replace its
     * values for this call.
     */
    @Inject(method = "method_17087", at = @At("TAIL"))
    private void onSetAngles(T entity, float limbAngle, float limbDistance,
                              float animationProgress, float headYaw, float headPitch,
                              CallbackInfo ci) {
        // Entities that are not class_1657 keep their pose unchanged. The pattern variable gives
        // the key used by both trackers.
        if (!(entity instanceof class_1657 player)) return;

        // ── Méditation : jambes repliées ──────────────────────────────────
        if (MeditationStateTracker.isMeditating(player.method_5667())) {
            // Fixed values, mirrored by side: field_3675 is -0.6 and 0.6 on the two leg parts, and
            // field_3674 is -0.4 and 0.4 on the two arm parts.
            field_3397.field_3654  = -1.5f;
            field_3392.field_3654  = -1.5f;
            field_3397.field_3675  = -0.6f;
            field_3392.field_3675  =  0.6f;
            field_27433.field_3654 = -0.3f;
            field_3401.field_3654  = -0.3f;
            field_27433.field_3674 = -0.4f;
            field_3401.field_3674  =  0.4f;

            // Légère lévitation visuelle
            float hover = -6.0f + (float) Math.sin(animationProgress * 0.1f) * 0.5f;
            // hover swings between -6.5 and -5.5 (it is -6.0 at animationProgress 0). It is added
            // with += to field_3656 on all six parts, so they all shift by the same amount from
            // their current values.
            field_3398.field_3656  += hover;
            field_3391.field_3656  += hover;
            field_27433.field_3656 += hover;
            field_3401.field_3656  += hover;
            field_3397.field_3656  += hover;
            field_3392.field_3656  += hover;
        }

        // ── Blocage : bras devant le corps ───────────────────────────────
        if (BlockStateTracker.isBlocking(player.method_5667())) {
            // This block comes after the meditation block, so these arm values overwrite the
            // meditation ones.
            field_3401.field_3654  = -1.3f;
            field_3401.field_3675  = -0.45f;
            field_3401.field_3674  =  0.2f;
            field_27433.field_3654 = -1.1f;
            field_27433.field_3675 =  0.45f;
            field_27433.field_3674 = -0.2f;
        }
    }
}
