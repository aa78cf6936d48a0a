/*
 * Keeps a server-side tick countdown per player UUID and mirrors its start and end to that player
 * with network payloads. start sets or resets the count, and tick counts it down and ends it
 * through stop.
 */
package fr.torrovio.power.vision;

import fr.torrovio.network.VisionEndPayload;
import fr.torrovio.network.VisionStartPayload;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

public class VisionManager {

    private static final Map<UUID, Integer> ACTIVE = new HashMap<>();
    public static final int DURATION_TICKS = 200;

    public static void start(class_3222 player) {
        ACTIVE.put(player.method_5667(), DURATION_TICKS);
        ServerPlayNetworking.send(player, new VisionStartPayload(DURATION_TICKS));
    }

    public static boolean isActive(UUID id) { return ACTIVE.containsKey(id); }

    public static void stop(class_3222 player) {
        // The end payload is sent only when an entry was actually removed, so calling stop twice
        // sends it once.
        if (ACTIVE.remove(player.method_5667()) != null) {
            ServerPlayNetworking.send(player, new VisionEndPayload());
        }
    }

    /**
     * Returns -1 with no countdown, 0 on the tick it ends, and otherwise the ticks left: after
     * start, the 200th call returns 0.
     */
    public static int tick(class_3222 player) {
        Integer remaining = ACTIVE.get(player.method_5667());
        if (remaining == null) return -1;
        int next = remaining - 1;
        if (next <= 0) {
            stop(player);
            return 0;
        }
        ACTIVE.put(player.method_5667(), next);
        return next;
    }
}
