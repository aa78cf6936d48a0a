/*
 * Keeps a static, client-side set of player UUIDs marked as blocking; set writes to it and
 * isBlocking reads it.
 */
package fr.torrovio.combat;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Client-side set of players currently blocking with a lightsaber.
 */
@Environment(EnvType.CLIENT)
public class BlockStateTracker {

    private static final Set<UUID> BLOCKING = new HashSet<>();

    /**
     * Adding a UUID that is already present, or removing one that is absent, leaves the set
     * unchanged.
     */
    public static void set(UUID player, boolean blocking) {
        if (blocking) {
            BLOCKING.add(player);
        } else {
            BLOCKING.remove(player);
        }
    }

    public static boolean isBlocking(UUID player) {
        return BLOCKING.contains(player);
    }
}
