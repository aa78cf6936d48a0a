/*
 * Swaps the class_1657.method_6025(float) call inside method_6007 for an empty method, so that one
 * call applies nothing; calls to method_6025 from elsewhere still run.
 */
package fr.torrovio.mixin;

import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_1657.class)
public abstract class PlayerNaturalRegenMixin {

    @Redirect(
        method = "method_6007",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1657;method_6025(F)V")
    )
    private void originalTrilogy$disablePeacefulRegen(class_1657 player, float amount) {
    }
}
