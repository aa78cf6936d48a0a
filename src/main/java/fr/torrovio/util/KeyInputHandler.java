package fr.torrovio.util;

import fr.torrovio.CustomPlayerDataClient;
import fr.torrovio.blaster.ZoomStateTracker;
import fr.torrovio.item.BlasterItem;
import fr.torrovio.item.DoubleLightsaberItem;
import fr.torrovio.item.LightsaberItem;
import fr.torrovio.network.SetBlockingPayload;
import fr.torrovio.network.SpeederFreewheelPayload;
import fr.torrovio.network.ToggleLightsaberPayload;
import fr.torrovio.network.ToggleShootModePayload;
import fr.torrovio.network.UsePowerPayload;
import fr.torrovio.screen.PowerSelectorScreen;
import fr.torrovio.speeder.entity.SpeederEntity;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_746;
import org.lwjgl.glfw.GLFW;

/**
 * Client-only. Registers the mod key bindings, then once per client tick turns key state into
 * server payloads and zoom state.
 */
@Environment(EnvType.CLIENT)
public final class KeyInputHandler {

    public static class_304 activateLightsaber;
    public static class_304 usePower;
    public static class_304 selectPower;
    public static class_304 openPowerSelector;
    public static class_304 toggleShootMode;

    /** Derniere valeur de blocage envoyee au serveur (evite les paquets inutiles). */
    private static boolean wasBlocking = false;
    /** Derniere valeur de freewheel envoyee au serveur (evite les paquets inutiles). */
    private static boolean wasFreewheel = false;

    /**
     * Call once: a second call would add a second tick listener, and both would send packets.
     */
    public static void register() {
        activateLightsaber = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.original-trilogy.activateLightsaber",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_R,
                "category.original-trilogy.original-trilogy"
        ));

        usePower = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.original-trilogy.usePower",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_F,
                "category.original-trilogy.original-trilogy"
        ));

        selectPower = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.original-trilogy.selectPower",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_KP_1,
                "category.original-trilogy.original-trilogy"
        ));

        openPowerSelector = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.original-trilogy.openPowerSelector",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_V,
                "category.original-trilogy.original-trilogy"
        ));

        toggleShootMode = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.original-trilogy.toggleShootMode",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_G,
                "category.original-trilogy.original-trilogy"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            class_746 player = client.field_1724;
            if (player == null) {
                // With no player, the zoom target still drops to false and keeps ticking, so a
                // zoom left over from the last session winds down.
                ZoomStateTracker.setTarget(false);
                ZoomStateTracker.tick();
                /* Fin de session : reinitialise le suivi du blocage local. */
                wasBlocking = false;
                // Resetting to false means the first true after rejoining is sent, not swallowed
                // as an unchanged state.
                wasFreewheel = false;
                return;
            }

            /*
             * Libre rotation : active le tant que la touche est MAINTENUE dans un speeder
             * que le joueur pilote (n'importe quel modele). Edge-trigger (traque
             * wasFreewheel) + verif canSend pour eviter un paquet par tick.
             */
            class_1297 rawVehicle = player.method_5854();
            // Only the entity from method_5642 counts, and it must be this player. Riding a
            // speeder someone else controls never turns freewheel on.
            boolean driving = rawVehicle instanceof SpeederEntity speeder
                    && speeder.method_5642() == player;
            boolean wantFreewheel = driving && client.field_1690.field_1903.method_1434();
            if (wantFreewheel != wasFreewheel) {
                if (ClientPlayNetworking.canSend(SpeederFreewheelPayload.ID)) {
                    ClientPlayNetworking.send(new SpeederFreewheelPayload(wantFreewheel));
                }
                // Updated even when canSend fails, so a lost change is not retried until the
                // wanted state flips again.
                wasFreewheel = wantFreewheel;
            }

            // L'ADS du blaster ne tourne que si un blaster est en main.
            boolean holdingBlaster = player.method_6047().method_7909() instanceof BlasterItem
                    || player.method_6079().method_7909() instanceof BlasterItem;

            /*
             * Chaque appui d'activation est envoye au serveur si un sabre est en main.
             */
            while (activateLightsaber.method_1436()) {
                // Loops until method_1436 returns false, so every queued press is drained. A press
                // with no saber in either hand is still consumed and dropped.
                boolean hasSaber = player.method_6047().method_7909() instanceof LightsaberItem
                        || player.method_6079().method_7909() instanceof LightsaberItem
                        || player.method_6047().method_7909() instanceof DoubleLightsaberItem
                        || player.method_6079().method_7909() instanceof DoubleLightsaberItem;
                if (hasSaber) {
                    ClientPlayNetworking.send(new ToggleLightsaberPayload());
                }
            }
            // Every press is sent with no client-side check on items or powers.
            while (usePower.method_1436()) {
                ClientPlayNetworking.send(new UsePowerPayload());
            }

            while (openPowerSelector.method_1436()) {
                // The screen opens only when powerIds has at least one entry. A null or empty list
                // consumes the press silently.
                List<Integer> poweridList = CustomPlayerDataClient.getList("powerIds", new ArrayList<>());
                if (poweridList != null && !poweridList.isEmpty()) {
                    class_310.method_1551().method_1507(new PowerSelectorScreen());
                }
            }

            // holdingBlaster was read once before the key loops, so shoot mode and zoom see the
            // same hand state in a tick.
            while (toggleShootMode.method_1436()) {
                // Fonctionne pour tout blaster en main.
                if (holdingBlaster) {
                    ClientPlayNetworking.send(new ToggleShootModePayload());
                }
            }

            /*
             * ADS du blaster : la cible de zoom suit l'etat reel de la touche USE
             * tant qu'un blaster est en main.
             */
            ZoomStateTracker.setTarget(holdingBlaster && client.field_1690.field_1904.method_1434());
            // Ticked after the target is set, so releasing use or putting the blaster away takes
            // effect on the same tick.
            ZoomStateTracker.tick();

            /*
             * Blocage lightsaber : tient-on USE avec un sabre allume en main, sans
             * ecran ouvert ? Edge-trigger comme le freewheel : on publie l'etat
             * UNIQUEMENT au changement (un appui maintenu ne renvoie qu'un paquet).
             */
            boolean wantBlock = client.field_1755 == null && holdingIgnitedSaber(player)
                    && client.field_1690.field_1904.method_1434();
            if (wantBlock != wasBlocking) {
                if (ClientPlayNetworking.canSend(SetBlockingPayload.ID)) {
                    ClientPlayNetworking.send(new SetBlockingPayload(wantBlock));
                }
                // Same rule as wasFreewheel: the state is recorded even if nothing was sent.
                wasBlocking = wantBlock;
            }
        });
    }

    /** Vrai si la main tenant un sabre (laser ou double) le possede ALLUME. */
    private static boolean holdingIgnitedSaber(class_746 player) {
        // Either hand is enough. Unlike hasSaber in the tick loop, this also requires the blade to
        // be active.
        return isIgnitedSaber(player.method_6047()) || isIgnitedSaber(player.method_6079());
    }

    /**
     * Any item other than the two saber types counts as not ignited.
     */
    private static boolean isIgnitedSaber(class_1799 stack) {
        if (stack.method_7909() instanceof LightsaberItem) {
            return LightsaberItem.isActive(stack);
        }
        if (stack.method_7909() instanceof DoubleLightsaberItem) {
            return DoubleLightsaberItem.isActive(stack);
        }
        return false;
    }

    private KeyInputHandler() {}
}
