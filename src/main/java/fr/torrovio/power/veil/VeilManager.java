/*
 * Tracks, by UUID, which players have the veil on and sends a start or end packet to every
 * connected player when that changes. Force is only spent through drainTick, which callers run
 * once per tick; they stop the veil when it returns false.
 */
package fr.torrovio.power.veil;

import fr.torrovio.api.PlayerDataStore;
import fr.torrovio.network.VeilEndPayload;
import fr.torrovio.network.VeilStartPayload;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class VeilManager {

    public static final int FORCE_PER_TICK = 2;

    private static final Set<UUID> ACTIVE = new HashSet<>();

    public static boolean isActive(UUID id) {
        return ACTIVE.contains(id);
    }

    public static void start(class_3222 player) {
        // Adding an id that is already present leaves the set unchanged, but the start packet is
        // still sent again.
        ACTIVE.add(player.method_5667());
        broadcastStart(player.method_5682(), player.method_5667());
    }

    public static void stop(UUID id, MinecraftServer server) {
        // remove returns false for an unknown id, so stop never sends a second end packet.
        if (!ACTIVE.remove(id)) return;
        broadcastEnd(server, id);
    }

    public static boolean drainTick(class_3222 player) {
        int actualForce = PlayerDataStore.getInt(player, "actualForce", 0);
        // With 3 force the call leaves 1 and returns true; on the next call 1 is below 2, so it
        // returns false and spends nothing.
        if (actualForce < FORCE_PER_TICK) return false;
        PlayerDataStore.setData(player, "actualForce", actualForce - FORCE_PER_TICK);
        return true;
    }

    private static void broadcastStart(MinecraftServer server, UUID id) {
        // With no server there is nobody to notify, so the packet is skipped.
        if (server == null) return;
        VeilStartPayload p = new VeilStartPayload(id);
        for (class_3222 pl : server.method_3760().method_14571()) {
            ServerPlayNetworking.send(pl, p);
        }
    }

    private static void broadcastEnd(MinecraftServer server, UUID id) {
        if (server == null) return;
        VeilEndPayload p = new VeilEndPayload(id);
        for (class_3222 pl : server.method_3760().method_14571()) {
            ServerPlayNetworking.send(pl, p);
        }
    }
}
