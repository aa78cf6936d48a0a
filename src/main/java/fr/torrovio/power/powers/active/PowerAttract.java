/*
 * Active neutral power that, once consume has found a target, sets that target's vector to the
 * reverse of the caster's method_5828 vector, scaled by level. consume stores the target in
 * pendingTarget, and execute uses it and clears it, so consume must run before execute.
 */
package fr.torrovio.power.powers.active;

import fr.torrovio.power.strangulation.ChokeManager;
import fr.torrovio.power.util.Power;
import fr.torrovio.power.util.PowerType;
import fr.torrovio.power.util.Side;

import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_3222;

public class PowerAttract extends Power {

    public PowerAttract(int level, int consumeForce, Power nextPower) {
        super("attract_" + level, "attract", level, consumeForce, PowerType.ACTIVE, Side.NEUTRAL, nextPower);
    }

    /**
     * Set by consume and cleared by execute, so an execute without a fresh consume does nothing.
     */
    private class_1309 pendingTarget;

    @Override
    public void execute(class_3222 player) {
        if (pendingTarget == null) return;
        // Level 1 gives 0.5 and level 2 gives 1.0. Any other level, including 3, falls back to
        // 0.25. For example, level 2 with dir (0, 0, 1) sets the target to (0, 0, -1).
        double strength = switch (getLevel()) { case 1 -> 0.5; case 2 -> 1.0; default -> 0.25; };
        class_243 dir = player.method_5828(1.0F);
        pendingTarget.method_18800(-dir.field_1352 * strength, -dir.field_1351 * strength, -dir.field_1350 * strength);
        pendingTarget.field_6037 = true;
        pendingTarget.field_6017 = 0;
        pendingTarget = null;
    }

    @Override
    public boolean consume(class_3222 player) {
        // On refusal, false is returned before super.consume runs.
        if (ChokeManager.isChoking(player.method_5667())) return false;
        class_1309 target = findTarget(player);
        if (target == null) return false;
        pendingTarget = target;
        return super.consume(player);
    }
}
