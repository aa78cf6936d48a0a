package fr.torrovio.combat;

import fr.torrovio.api.PlayerDataStore;
import fr.torrovio.item.DoubleLightsaberItem;
import fr.torrovio.item.LightsaberItem;
import fr.torrovio.network.BlockEndPayload;
import fr.torrovio.network.BlockStartPayload;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/**
 * Server-side record of blocking players, keyed by UUID. A player counts as blocking exactly while
 * present in START_TICK, and every start and stop is broadcast to all online players.
 */
public class LightsaberBlockManager {

    /** A block within this many ticks of its start counts as a perfect parry. */
    public static final int PERFECT_PARRY_WINDOW_TICKS = 5;

    /** Force cost of one deflect. */
    public static final int DEFLECT_FORCE_COST = 20;

    /** Player UUID → tick when blocking input started. */
    private static final Map<UUID, Integer> START_TICK = new HashMap<>();

    /** Players currently flagged to bypass blocking. */
    private static final Set<UUID> BYPASS = new HashSet<>();

    public static boolean isBlocking(UUID player) {
        return START_TICK.containsKey(player);
    }

    /**
     * Starts block input. No-op if the player isn't holding an ignited
     * lightsaber or is already blocking. Broadcasts the start event.
     */
    public static void start(class_3222 player) {
        if (!holdingIgnitedSaber(player)) return;
        // A repeated start keeps the first start tick, so holding the input cannot reset the parry
        // window.
        if (START_TICK.containsKey(player.method_5667())) return;
        // The stored value is the server tick counter, the same scale isPerfectParry compares
        // against.
        START_TICK.put(player.method_5667(), player.method_5682().method_3780());
        broadcastStart(player.method_5682(), player.method_5667());
    }

    /** Stops block input. Broadcasts the end event. */
    public static void stop(UUID player, MinecraftServer server) {
        // Only a player who was really blocking triggers the end broadcast, so repeated stops send
        // nothing.
        if (START_TICK.remove(player) == null) return;
        broadcastEnd(server, player);
    }

    /** True if the block is still within the perfect-parry window. */
    public static boolean isPerfectParry(UUID playerUuid, int currentTick) {
        Integer start = START_TICK.get(playerUuid);
        // The window is inclusive: for a start at tick 100, a hit at 105 is perfect and one at 106
        // is not. A player who isn't blocking always gives false.
        return start != null && currentTick - start <= PERFECT_PARRY_WINDOW_TICKS;
    }

    /**
     * Consumes {@link #DEFLECT_FORCE_COST} force. Returns false if insufficient.
     */
    public static boolean consumeDeflectForce(class_3222 player) {
        // Missing data counts as 0 force, so the deflect is refused and nothing is written.
        int actualForce = PlayerDataStore.getInt(player, "actualForce", 0);
        if (actualForce < DEFLECT_FORCE_COST) return false;
        PlayerDataStore.setData(player, "actualForce", actualForce - DEFLECT_FORCE_COST);
        return true;
    }

    public static void setBypass(UUID player, boolean on) {
        if (on) BYPASS.add(player);
        else BYPASS.remove(player);
    }

    public static boolean isBypassed(UUID player) {
        return BYPASS.contains(player);
    }

    public static boolean holdingIgnitedSaber(class_3222 player) {
        // Every hand is checked, so an ignited single or double saber in either hand counts.
        for (class_1268 hand : class_1268.values()) {
            class_1799 stack = player.method_5998(hand);
            if (stack.method_7909() instanceof LightsaberItem && LightsaberItem.isActive(stack)) return true;
            if (stack.method_7909() instanceof DoubleLightsaberItem && DoubleLightsaberItem.isActive(stack)) return true;
        }
        return false;
    }

    /**
     * Called once per server tick. Cancels blocking when the player has
     * disconnected, died or lost the ignited lightsaber.
     */
    public static void tick(MinecraftServer server) {
        // Quick exit for the common case where nobody is blocking.
        if (START_TICK.isEmpty()) return;
        // Ids are collected first and stopped afterwards, because stop removes from START_TICK and
        // removing during iteration of its keySet would throw ConcurrentModificationException.
        List<UUID> toStop = new ArrayList<>();
        for (UUID id : START_TICK.keySet()) {
            class_3222 player = server.method_3760().method_14602(id);
            if (player == null || !player.method_5805() || !holdingIgnitedSaber(player)) {
                toStop.add(id);
            }
        }
        for (UUID id : toStop) stop(id, server);
    }

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(LightsaberBlockManager::tick);
    }

    private static void broadcastStart(MinecraftServer server, UUID player) {
        if (server == null) return;
        BlockStartPayload payload = new BlockStartPayload(player);
        for (class_3222 p : server.method_3760().method_14571()) {
            ServerPlayNetworking.send(p, payload);
        }
    }

    private static void broadcastEnd(MinecraftServer server, UUID player) {
        if (server == null) return;
        BlockEndPayload payload = new BlockEndPayload(player);
        for (class_3222 p : server.method_3760().method_14571()) {
            ServerPlayNetworking.send(p, payload);
        }
    }
}
