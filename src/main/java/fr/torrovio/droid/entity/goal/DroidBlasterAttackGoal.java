/*
 * Drives a droid's ranged attack. method_6264 takes droid.method_5968() as target when it passes
 * method_5805, and method_6266 keeps going only while that same instance is still returned, still
 * passes method_5805 and is not an owner per isOwner. Each method_6268 call updates a
 * line-of-sight streak and a cooldown, then either halts navigation or paths toward the target,
 * and fires through droid.shootAt when streak, range and cooldown all allow. method_6269 resets
 * both counters, and method_6270 clears the target and the streak and stops navigation.
 */
package fr.torrovio.droid.entity.goal;

import fr.torrovio.droid.entity.HK51DroidEntity;

import java.util.EnumSet;

import net.minecraft.class_1309;
import net.minecraft.class_1352;

public class DroidBlasterAttackGoal extends class_1352 {

    private final HK51DroidEntity droid;
    private final double moveSpeed;
    private final float attackRange;
    private final int shootInterval;

    private class_1309 target;
    /**
     * Ticks left before another shot. It is set to shootInterval after each shot and drops by one
     * per method_6268 call.
     */
    private int cooldown;
    /**
     * Counts consecutive method_6268 calls with line of sight; any call without sight drops it
     * back to 0.
     */
    private int seeTime;

    public DroidBlasterAttackGoal(HK51DroidEntity droid, double moveSpeed, float attackRange, int shootInterval) {
        this.droid = droid;
        this.moveSpeed = moveSpeed;
        this.attackRange = attackRange;
        this.shootInterval = shootInterval;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        class_1309 candidate = droid.method_5968();
        if (candidate != null && candidate.method_5805()) {
            target = candidate;
            return true;
        }
        return false;
    }

    @Override
    public boolean method_6266() {
        class_1309 candidate = droid.method_5968();
        // Never keep attacking the droid's own owner
        return candidate != null && candidate == target && candidate.method_5805() && !droid.isOwner(candidate.method_5667());
    }

    @Override
    public void method_6269() {
        target = droid.method_5968();
        cooldown = 0;
        seeTime = 0;
    }

    @Override
    public void method_6270() {
        target = null;
        seeTime = 0;
        droid.method_5942().method_6340();
    }

    @Override
    public boolean method_38846() {
        return true;
    }

    @Override
    public void method_6268() {
        // method_6269 reads method_5968() again, which may give null, and then every call returns
        // here.
        if (target == null) {
            return;
        }

        double distSq = droid.method_5858(target);
        boolean canSee = droid.method_5985().method_6369(target);

        if (canSee) {
            seeTime++;
        } else {
            seeTime = 0;
        }

        // Both sides are squared, so no square root is taken: attackRange 16 gives a bound of 256
        // on distSq.
        boolean inRange = distSq <= attackRange * attackRange;

        if (inRange && canSee) {
            droid.method_5942().method_6340();
        } else {
            droid.method_5942().method_6335(target, this.moveSpeed);
        }

        droid.method_5988().method_6226(target, 30.0F, 30.0F);

        // The countdown runs before the fire check, so with shootInterval 20 a shot sets cooldown
        // to 20, the next 20 calls bring it to 0, and the 20th call after the shot fires again.
        if (cooldown > 0) {
            cooldown--;
        }

        // Only fire after the target has been visible for a few ticks
        if (inRange && canSee && seeTime >= 3 && cooldown <= 0) {
            droid.shootAt(target);
            cooldown = shootInterval;
        }
    }
}
