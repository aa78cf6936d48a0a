package fr.torrovio.power.resistance;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_3222;

/**
 * Server-side map from player UUID to the ticks of resistance left. PlayerResistanceMixin cuts each
 * hit while an entry exists.
 */
public class ResistanceManager {

    private static final int DURATION = 200; // 10 sec

    private static final Map<UUID, Integer> ACTIVE = new HashMap<>();

    /**
     * put overwrites, so recasting restarts the full duration instead of stacking.
     */
    public static void start(class_3222 player) {
        ACTIVE.put(player.method_5667(), DURATION);
    }

    /**
     * The entry is removed on the 200th call after start.
     */
    public static void tick(class_3222 player) {
        UUID id = player.method_5667();
        Integer remaining = ACTIVE.get(id);
        if (remaining == null) return;
        remaining--;
        if (remaining <= 0) {
            ACTIVE.remove(id);
        } else {
            ACTIVE.put(id, remaining);
        }
    }

    public static boolean isActive(UUID id) {
        return ACTIVE.containsKey(id);
    }
}
