/*
 * Active neutral power that sets a target's vector to the caster's method_5828 vector scaled by
 * level. consume picks the target, unless the caster is choking, and stores it. execute uses it
 * and clears it, so consume must come first.
 */
package fr.torrovio.power.powers.active;

import fr.torrovio.power.strangulation.ChokeManager;
import fr.torrovio.power.util.Power;
import fr.torrovio.power.util.PowerType;
import fr.torrovio.power.util.Side;

import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_3222;

public class PowerPush extends Power {

    /**
     * Held from consume until the next execute, then set back to null.
     */
    private class_1309 pendingTarget;

    public PowerPush(int level, int consumeForce, Power nextPower) {
        super("push_" + level, "push", level, consumeForce, PowerType.ACTIVE, Side.NEUTRAL, nextPower);
    }

    @Override
    public void execute(class_3222 player) {
        if (pendingTarget == null) return;
        // Levels 1, 2 and 3 give 0.5, 1.0 and 1.5, and others give 0.25. Unlike PowerAttract, the
        // vector is not negated, so level 3 with dir (1, 0, 0) gives (1.5, 0, 0).
        double strength = switch (getLevel()) { case 1 -> 0.5; case 2 -> 1.0; case 3 -> 1.5; default -> 0.25; };
        class_243 dir = player.method_5828(1.0F);
        pendingTarget.method_18800(dir.field_1352 * strength, dir.field_1351 * strength, dir.field_1350 * strength);
        pendingTarget.field_6037 = true;
        pendingTarget.field_6017 = 0;
        pendingTarget = null;
    }

    @Override
    public boolean consume(class_3222 player) {
        // Every refusal returns false before super.consume runs.
        if (ChokeManager.isChoking(player.method_5667())) return false;
        class_1309 target = findTarget(player);
        if (target == null) return false;
        pendingTarget = target;
        return super.consume(player);
    }
}
