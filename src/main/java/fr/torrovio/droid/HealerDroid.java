/*
 * Shared healing step for healer droids: a target within 4 blocks gets 2 health every 40 ticks of
 * the droid's field_6012 counter, with heal particles around it.
 */
package fr.torrovio.droid;

import fr.torrovio.droid.entity.DroidEntity;
import fr.torrovio.particle.ModParticles;

import net.minecraft.class_1309;
import net.minecraft.class_238;
import net.minecraft.class_3218;

public abstract class HealerDroid extends Droid {

    protected static final double HEAL_RANGE = 4.0;
    protected static final int HEAL_INTERVAL_TICKS = 40;
    protected static final float HEAL_AMOUNT = 2.0f;

    protected HealerDroid(String name, int maxHp, float movementSpeed) {
        super(name, maxHp, movementSpeed);
    }

    protected boolean isFullyHealed(class_1309 target) {
        return target.method_6032() >= target.method_6063();
    }

    protected void tryHeal(class_3218 world, DroidEntity droid, class_1309 target) {
        // Gates on the droid's own counter: with an interval of 40, only calls where the counter
        // is 0, 40, 80 and so on go further.
        if (droid.field_6012 % HEAL_INTERVAL_TICKS != 0) return;
        // Compares squared distance against 16.0, so a target 4 blocks away still qualifies and
        // one 4.1 blocks away does not.
        if (droid.method_5858(target) > HEAL_RANGE * HEAL_RANGE) return;
        if (isFullyHealed(target)) return;
        target.method_6025(HEAL_AMOUNT);
        spawnHealParticles(world, target);
    }

    private void spawnHealParticles(class_3218 world, class_1309 target) {
        class_238 box = target.method_5829();
        // Spawns four particles, spread by half the target's box size on each axis.
        world.method_14199(ModParticles.HEAL,
                target.method_23317(), target.method_23323(0.6), target.method_23321(),
                4, box.method_17939() / 2.0, box.method_17940() / 2.0, box.method_17941() / 2.0, 0.02);
    }
}
