/*
 * Lets a server-side player block damage at the head of class_1657.method_5643 by forcing it to
 * return false. The hit is cancelled only when LightsaberBlockManager reports the player's
 * method_5667 id as blocking and not bypassed, the source lacks tag class_8103.field_42247, and
 * the source's method_5529 entity is a class_1309. Any failed check returns early, and the damage
 * then proceeds.
 */
package fr.torrovio.mixin;

import fr.torrovio.combat.LightsaberBlockManager;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_3222;
import net.minecraft.class_8103;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class PlayerBlockMixin {

    @Inject(method = "method_5643", at = @At("HEAD"), cancellable = true)
    private void originalTrilogy$meleeBlock(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1657 self = (class_1657) (Object) this;

        if (!(self instanceof class_3222 serverPlayer)) {
            return;
        }

        if (!LightsaberBlockManager.isBlocking(serverPlayer.method_5667())) {
            return;
        }

        if (LightsaberBlockManager.isBypassed(serverPlayer.method_5667())) {
            return;
        }
        if (source.method_48789(class_8103.field_42247)) {
            return;
        }
        // Only melee hits from a living attacker are blocked
        if (!(source.method_5529() instanceof class_1309)) {
            return;
        }

        // Setting a return value on the cancellable inject ends method_5643 here, with false as
        // its result.
        cir.setReturnValue(false);
    }
}
