/*
 * Runs one caster's lightning on the server, one step per tick call, and returns true once the
 * session must end. Each step checks both entities and the distance, spends caster force, and
 * deals damage on every 20th tick until DURATION_TICKS is reached.
 */
package fr.torrovio.power.lightning;

import fr.torrovio.api.PlayerDataStore;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_3222;

public class LightningSession {

    static final int DURATION_TICKS = 100; // 5 seconde

    private static final float DAMAGE_PER_SECOND = 4f;
    /**
     * Compared against squared distance, so a target more than 8 blocks away ends the session.
     */
    private static final double RANGE = 8.0;
    private static final int FORCE_PER_TICK = 5;

    private final class_3222 caster;
    private final class_1309 target;
    private int tickCount = 0;

    public LightningSession(class_3222 caster, class_1309 target) {
        this.caster = caster;
        this.target = target;
    }

    public class_3222 getCaster() { return caster; }
    public class_1309 getTarget() { return target; }

    public boolean tick() {
        tickCount++;

        if (!caster.method_5805() || caster.method_31481()) return true;
        if (!target.method_5805() || target.method_31481()) return true;
        if (caster.method_5858(target) > RANGE * RANGE) return true;

        int actualForce = PlayerDataStore.getInt(caster, "actualForce", 0);
        // With less than 5 force the session ends at once and deals no damage that tick; a full
        // run costs 100 × 5 = 500 force.
        if (actualForce < FORCE_PER_TICK) return true;
        PlayerDataStore.setData(caster, "actualForce", actualForce - FORCE_PER_TICK);

        // tickCount is incremented first, so hits land on ticks 20, 40, 60, 80 and 100: five hits
        // of 4, or 20 damage over a full run.
        if (tickCount % 20 == 0) {
            class_1282 source = target.method_37908().method_48963().method_48815(caster, caster);
            target.method_5643(source, DAMAGE_PER_SECOND);
        }

        // On tick 100 the damage above is dealt before true is returned.
        return tickCount >= DURATION_TICKS;
    }
}
