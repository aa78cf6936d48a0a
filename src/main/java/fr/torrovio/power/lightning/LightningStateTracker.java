/*
 * Client-side map from caster UUID to target entity id, filled by start and emptied by stop. all()
 * returns the live map itself, which LightningRenderer iterates every frame; a second start for
 * the same caster replaces its target.
 */
package fr.torrovio.power.lightning;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class LightningStateTracker {

    private static final Map<UUID, Integer> CASTING = new HashMap<>();

    public static void start(UUID casterUuid, int targetEntityId) {
        CASTING.put(casterUuid, targetEntityId);
    }

    public static void stop(UUID casterUuid) {
        CASTING.remove(casterUuid);
    }

    public static boolean isCasting(UUID uuid) {
        return CASTING.containsKey(uuid);
    }

    public static Map<UUID, Integer> all() {
        return CASTING;
    }
}
