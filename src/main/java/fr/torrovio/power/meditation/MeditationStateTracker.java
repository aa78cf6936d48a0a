/*
 * Client-side set of players currently shown as meditating. set adds or removes a UUID, and
 * repeating either call with the same value changes nothing.
 */
package fr.torrovio.power.meditation;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class MeditationStateTracker {
    private static final Set<UUID> MEDITATING = new HashSet<>();

    public static void set(UUID uuid, boolean meditating) {
        if (meditating) MEDITATING.add(uuid);
        else MEDITATING.remove(uuid);
    }

    public static boolean isMeditating(UUID uuid) {
        return MEDITATING.contains(uuid);
    }
}
