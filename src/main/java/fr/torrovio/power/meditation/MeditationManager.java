/*
 * Server-side registry of active meditation sessions keyed by player UUID, which announces each
 * start and end to every online player. start ignores a player who is already meditating, and stop
 * does nothing for one who is not, so a session yields one start message and at most one end
 * message.
 */
package fr.torrovio.power.meditation;

import fr.torrovio.network.MeditationEndPayload;
import fr.torrovio.network.MeditationStartPayload;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class MeditationManager {
    private static final Map<UUID, MeditationSession> ACTIVE = new HashMap<>();

    public static boolean isMeditating(UUID id) {
        return ACTIVE.containsKey(id);
    }

    public static MeditationSession get(UUID id) {
        return ACTIVE.get(id);
    }

    public static void start(class_3222 player) {
        UUID id = player.method_5667();
        if (ACTIVE.containsKey(id)) return;
        ACTIVE.put(id, new MeditationSession(player));
        broadcast(player.method_5682(), new MeditationStartPayload(id));
    }

    public static void stop(UUID id, MinecraftServer server) {
        if (ACTIVE.remove(id) == null) return;
        broadcast(server, new MeditationEndPayload(id));
    }

    /**
     * Only the two meditation payload types are sent; any other object reaches no one, and a null
     * server skips broadcasting entirely.
     */
    private static void broadcast(MinecraftServer server, Object payload) {
        if (server == null) return;
        for (class_3222 p : server.method_3760().method_14571()) {
            if (payload instanceof MeditationStartPayload s) ServerPlayNetworking.send(p, s);
            else if (payload instanceof MeditationEndPayload e) ServerPlayNetworking.send(p, e);
        }
    }
}
