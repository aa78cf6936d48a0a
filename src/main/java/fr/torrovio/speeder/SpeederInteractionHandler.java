/*
 * Registers Fabric player event callbacks that check whether the acting player drives a
 * SpeederEntity and choose one of two results from that check for item use, block use, entity use,
 * block attacks and entity attacks. The check runs anew in each callback, so no state is kept
 * between events. register must run during setup before any of these hooks take effect.
 */
package fr.torrovio.speeder;

import fr.torrovio.speeder.entity.SpeederEntity;

import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1657;

/**
 * Locks down world interaction (item use, block and entity interaction,
 * attacks) while a player is driving a speeder.
 */
public final class SpeederInteractionHandler {
    
    private SpeederInteractionHandler() {}
    
    /**
     * A player counts as driving only when the entity from method_5854 is a SpeederEntity whose
     * method_5642 returns that same player; SpeederEntity returns the entity from method_31483
     * only if it is a player, otherwise null.
     */
    private static boolean isDriving(class_1657 player) {
        return player.method_5854() instanceof SpeederEntity speeder
                && speeder.method_5642() == player;
    }
    
    public static void register() {
        // Item use returns a typed class_1271 result wrapping the stack in the given hand, unlike
        // the other callbacks, which return a bare class_1269.
        UseItemCallback.EVENT.register((player, world, hand) ->
                isDriving(player) ? class_1271.method_22431(player.method_5998(hand))
                                  : class_1271.method_22430(player.method_5998(hand)));
        // The remaining four callbacks share one rule: field_5814 while driving and field_5811
        // otherwise.
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) ->
                isDriving(player) ? class_1269.field_5814 : class_1269.field_5811);
        UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) ->
                isDriving(player) ? class_1269.field_5814 : class_1269.field_5811);
        AttackBlockCallback.EVENT.register((player, world, hand, pos, direction) ->
                isDriving(player) ? class_1269.field_5814 : class_1269.field_5811);
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) ->
                isDriving(player) ? class_1269.field_5814 : class_1269.field_5811);
    }
}
