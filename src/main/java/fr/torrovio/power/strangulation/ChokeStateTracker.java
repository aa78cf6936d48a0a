/*
 * Keeps the set of caster UUIDs marked as choking, for client code. setChoking adds or removes an
 * id and isChoking tests it. Adding twice, or removing an id that is not there, changes nothing.
 */
package fr.torrovio.power.strangulation;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ChokeStateTracker {
    /**
     * Client-side mirror of the casters currently choking someone, keyed by caster UUID.
     */
    private static final Set<UUID> CHOKING = new HashSet<>();

    public static void setChoking(UUID casterUuid, boolean choking) {
        if (choking) CHOKING.add(casterUuid);
        else CHOKING.remove(casterUuid);
    }

    public static boolean isChoking(UUID casterUuid) {
        return CHOKING.contains(casterUuid);
    }
}
