/*
 * Intercepts client mouse input in class_312 and turns it into payloads sent to the server through
 * ClientPlayNetworking. Scrolling becomes a speeder gear change or a power slot change, and a left
 * press with a blaster in either hand becomes a shot. Both handlers run at the head and ignore
 * input while there is no player or field_1755 holds a screen.
 */
package fr.torrovio.mixin.client;

import fr.torrovio.CustomPlayerDataClient;
import fr.torrovio.item.BlasterItem;
import fr.torrovio.network.PowerChangeScrollPayload;
import fr.torrovio.network.ShootBlastPayload;
import fr.torrovio.network.SpeederGearPayload;
import fr.torrovio.speeder.entity.SpeederEntity;
import fr.torrovio.util.KeyInputHandler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_312;
import net.minecraft.class_746;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_312.class)
public class MouseMixin {
    @Shadow private class_310 field_1779;

    /**
     * Molette, aucun écran ouvert :
     *   - En speeder (pilote), touche de saut maintenue : envoie +1/-1 via SpeederGearPayload et annule le
     *     scroll vanilla.
     *   - Touche de sélection de pouvoir maintenue : change le slot de pouvoir actif.
     */
    @Inject(method = "method_1598", at = @At("HEAD"), cancellable = true)
    private void onScroll(long window, double horizontal, double vertical, CallbackInfo ci) {
        if (field_1779.field_1724 == null || field_1779.field_1755 != null) return;

        // Only the sign of the vertical scroll is used, so -2.5 becomes -1; purely horizontal
        // scrolling does nothing here.
        int direction = (int) Math.signum(vertical);
        if (direction == 0) return;

        // This is checked before the power key, so holding both keys while piloting changes gear
        // only. The scroll is cancelled even when the payload cannot be sent.
        if (field_1779.field_1724.method_5854() instanceof SpeederEntity speeder
                && speeder.method_5642() == field_1779.field_1724
                && field_1779.field_1690.field_1903.method_1434()) {
            if (ClientPlayNetworking.canSend(SpeederGearPayload.ID)) {
                ClientPlayNetworking.send(new SpeederGearPayload(direction));
            }
            ci.cancel();
            return;
        }

        // As with gears, the scroll is swallowed whenever the key is held, even with no power
        // slots or no matching receiver on the server.
        if (KeyInputHandler.selectPower.method_1434()) {
            if (CustomPlayerDataClient.getClientInt("powerSlotSize", 0) > 0
                    && ClientPlayNetworking.canSend(PowerChangeScrollPayload.ID)) {
                ClientPlayNetworking.send(new PowerChangeScrollPayload(direction));
            }
            ci.cancel();
        }
    }

    /**
     * Clic gauche quand un blaster est en main → ShootBlastPayload.
     * Skip l'input si un écran est ouvert.
     */
    @Inject(method = "method_1601", at = @At("HEAD"), cancellable = true)
    private void onMouseButton(long window, int button, int action, int mods, CallbackInfo ci) {
        // Only a press of the left button counts; releases and other buttons fall through to
        // vanilla.
        if (button != GLFW.GLFW_MOUSE_BUTTON_LEFT || action != GLFW.GLFW_PRESS) return;
        class_746 player = this.field_1779.field_1724;
        if (player == null || this.field_1779.field_1755 != null) return;
        boolean holding = player.method_6047().method_7909() instanceof BlasterItem
                || player.method_6079().method_7909() instanceof BlasterItem;
        if (!holding) return;
        // Unlike the scroll payloads, this send is not preceded by a canSend check; cancelling
        // keeps vanilla from also handling the same click.
        ClientPlayNetworking.send(new ShootBlastPayload());
        ci.cancel();
    }
}
