/*
 * Active neutral power that adds a modifier with a fixed id to the caster's method_5996 attribute
 * and removes it after DURATION_TICKS calls to tick. Remaining counts live in the static EXPIRES
 * map keyed by player id, which all PowerSpeed instances share, so recasting at any level restarts
 * the count.
 */
package fr.torrovio.power.powers.active;

import fr.torrovio.power.util.Power;
import fr.torrovio.power.util.PowerType;
import fr.torrovio.power.util.Side;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_3222;
import net.minecraft.class_5134;

public class PowerSpeed extends Power {

    /**
     * Counted down once per tick call, and the modifier is removed at zero.
     */
    private static final int DURATION_TICKS = 100; // 5 sec
    /**
     * The fixed id lets execute and tick remove the same modifier without holding a reference to
     * it.
     */
    private static final UUID MODIFIER_UUID = UUID.fromString("a3e7c9d1-2f54-4be2-9c1f-7a1f3e5d8b00");
    private static final String MODIFIER_NAME = "original_trilogy_force_speed";

    private static final Map<UUID, Integer> EXPIRES = new HashMap<>();

    public PowerSpeed(int level, int consumeForce, Power nextPower) {
        super("speed_" + level, "speed", level, consumeForce, PowerType.ACTIVE, Side.NEUTRAL, nextPower);
    }

    @Override
    public void execute(class_3222 player) {
        class_1324 attr = player.method_5996(class_5134.field_23719);
        if (attr == null) return;

        // Removing first means a recast replaces the old modifier instead of adding a second one
        // with the same id.
        attr.method_6200(MODIFIER_UUID);
        // Level 2 gives 0.2, and every other level gives 0.1.
        double bonus = getLevel() == 2 ? 0.2 : 0.1;
        attr.method_26835(new class_1322(
            MODIFIER_UUID, MODIFIER_NAME, bonus, class_1322.class_1323.field_6328
        ));

        EXPIRES.put(player.method_5667(), DURATION_TICKS);
    }

    @Override
    public void tick(class_3222 player) {
        Integer remaining = EXPIRES.get(player.method_5667());
        if (remaining == null) return;
        // With 100 stored, the hundredth tick after execute brings the count to 0 and removes both
        // the modifier and the map entry.
        remaining--;
        if (remaining <= 0) {
            class_1324 attr = player.method_5996(class_5134.field_23719);
            if (attr != null) attr.method_6200(MODIFIER_UUID);
            EXPIRES.remove(player.method_5667());
        } else {
            EXPIRES.put(player.method_5667(), remaining);
        }
    }
}
