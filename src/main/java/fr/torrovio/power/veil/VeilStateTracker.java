/*
 * Keeps the set of player UUIDs whose veil is on, for client code. set adds or removes an id and
 * isActive tests it. A repeated add, or removing an unknown id, changes nothing.
 */
package fr.torrovio.power.veil;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class VeilStateTracker {
    /**
     * Client-side mirror of the players whose veil is active.
     */
    private static final Set<UUID> ACTIVE = new HashSet<>();

    public static void set(UUID playerUuid, boolean active) {
        if (active) ACTIVE.add(playerUuid);
        else ACTIVE.remove(playerUuid);
    }

    public static boolean isActive(UUID playerUuid) {
        return ACTIVE.contains(playerUuid);
    }
}
