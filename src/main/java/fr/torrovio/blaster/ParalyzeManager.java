package fr.torrovio.blaster;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_3218;
import net.minecraft.class_5134;

/**
 * Slows living entities with a modifier under one fixed UUID and removes it when a per-entity tick
 * countdown ends. The timers are held only in this map.
 */
public final class ParalyzeManager {

    private static final UUID MODIFIER_UUID = UUID.fromString("b3c4d5e6-f7a8-9012-bcde-f12345678901");
    private static final String MODIFIER_NAME = "blaster_paralyze";
    private static final double SPEED_REDUCTION = -0.8;

    /** Entités actuellement paralysées → ticks restants avant retrait */
    private static final Map<UUID, Integer> activeTimers = new HashMap<>();

    private ParalyzeManager() {}

    public static void register() {
        // Each server tick decrements every timer. Expired keys are collected first and removed
        // after the loop, because removing from activeTimers while iterating it would throw
        // ConcurrentModificationException.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            Map<UUID, Integer> toExpire = new HashMap<>();
            for (Map.Entry<UUID, Integer> entry : activeTimers.entrySet()) {
                int remaining = entry.getValue() - 1;
                // A duration of 1 expires on the first tick. Zero or negative durations also
                // expire on that tick.
                if (remaining <= 0) {
                    toExpire.put(entry.getKey(), 0);
                } else {
                    entry.setValue(remaining);
                }
            }
            for (UUID uuid : toExpire.keySet()) {
                activeTimers.remove(uuid);
                // Retirer le modificateur de l'entité, quel que soit le monde où elle se trouve
                for (class_3218 world : server.method_3738()) {
                    class_1297 ent = world.method_14190(uuid);
                    if (ent instanceof class_1309 living) {
                        class_1324 attr = living.method_5996(class_5134.field_23719);
                        if (attr != null) attr.method_6200(MODIFIER_UUID);
                        break;
                    }
                }
            }
        });
    }

    /**
     * Paralyse l'entité pour {@code durationTicks} ticks.
     *
     * @param entity       l'entité cible
     * @param durationTicks durée en ticks (20 ticks = 1 seconde)
     */
    public static void paralyze(class_1309 entity, int durationTicks) {
        class_1324 attr = entity.method_5996(class_5134.field_23719);
        if (attr == null) return;

        // Retirer un éventuel ancien modificateur avant d'en ajouter un nouveau
        attr.method_6200(MODIFIER_UUID);
        attr.method_26835(new class_1322(
                MODIFIER_UUID, MODIFIER_NAME, SPEED_REDUCTION,
                class_1322.class_1323.field_6331));

        // Paralysing again replaces the remaining time rather than adding to it.
        activeTimers.put(entity.method_5667(), durationTicks);
    }
}
