/*
 * Reduces the amount entering class_1657.method_5643 by 2 for server-side players whose
 * method_5667 id ResistanceManager reports as active; all other players keep the original amount.
 */
package fr.torrovio.mixin;

import fr.torrovio.power.resistance.ResistanceManager;

import net.minecraft.class_1282;
import net.minecraft.class_1657;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_1657.class)
public abstract class PlayerResistanceMixin {

    @ModifyVariable(method = "method_5643", at = @At("HEAD"), argsOnly = true)
    private float originalTrilogy$resistance(float amount, class_1282 source) {
        class_1657 self = (class_1657) (Object) this;

        if (!(self instanceof class_3222 serverPlayer)) {
            return amount;
        }

        if (!ResistanceManager.isActive(serverPlayer.method_5667())) {
            return amount;
        }

        // The floor at zero stops small hits from going negative: 5.0 becomes 3.0, and 1.5 becomes
        // 0.
        return Math.max(0f, amount - 2.0f);
    }
}
