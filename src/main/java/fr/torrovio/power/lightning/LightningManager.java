/*
 * Keeps the server's table of running lightning sessions, one per caster UUID, and sends a start
 * or end packet to every connected player when a session begins or ends. start replaces any
 * session the caster already has. Once register has run, tick is called at the end of each server
 * tick and ends the sessions whose own tick reports completion. stop is the only path that removes
 * an entry, so each end packet matches exactly one removed session.
 */
package fr.torrovio.power.lightning;

import fr.torrovio.network.LightningEndPayload;
import fr.torrovio.network.LightningStartPayload;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1309;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class LightningManager {

    /**
     * Keyed by caster UUID, so a caster holds at most one session at a time; the map is static and
     * shared by every caller.
     */
    private static final Map<UUID, LightningSession> ACTIVE = new HashMap<>();

    public static boolean isCasting(UUID id) {
        return ACTIVE.containsKey(id);
    }

    public static void start(class_3222 caster, class_1309 target) {
        UUID id = caster.method_5667();
        // Ending the old session first sends its end packet, so clients drop the old beam before
        // the new start packet arrives.
        if (ACTIVE.containsKey(id)) stop(id, caster.method_5682());
        ACTIVE.put(id, new LightningSession(caster, target));
        broadcastStart(caster.method_5682(), id, target.method_5628());
    }

    public static void stop(UUID id, MinecraftServer server) {
        // An unknown id returns early, so a repeated stop sends no second end packet.
        if (ACTIVE.remove(id) == null) return;
        broadcastEnd(server, id);
    }

    private static void broadcastStart(MinecraftServer server, UUID casterId, int targetId) {
        // With no server there is no player list to send to, so the packet is skipped.
        if (server == null) return;
        LightningStartPayload payload = new LightningStartPayload(casterId, targetId);
        for (class_3222 p : server.method_3760().method_14571()) {
            ServerPlayNetworking.send(p, payload);
        }
    }

    private static void broadcastEnd(MinecraftServer server, UUID casterId) {
        if (server == null) return;
        LightningEndPayload payload = new LightningEndPayload(casterId);
        for (class_3222 p : server.method_3760().method_14571()) {
            ServerPlayNetworking.send(p, payload);
        }
    }

    public static void tick(MinecraftServer server) {
        // Finished ids are gathered first and removed afterwards, because removing from ACTIVE
        // while iterating its entry set would throw ConcurrentModificationException.
        List<UUID> toStop = new java.util.ArrayList<>();
        for (Map.Entry<UUID, LightningSession> e : ACTIVE.entrySet()) {
            if (e.getValue().tick()) toStop.add(e.getKey());
        }
        for (UUID id : toStop) stop(id, server);
    }

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(LightningManager::tick);
    }
}
