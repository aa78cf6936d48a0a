/*
 * Sith-side active power that passes a target from findTarget to ChokeManager.startChoke. consume
 * rejects the cast when the caster is already choking or no target is found. Otherwise it stores
 * the target for execute, which uses it and clears it.
 */
package fr.torrovio.power.powers.active;

import fr.torrovio.power.strangulation.ChokeManager;
import fr.torrovio.power.util.Power;
import fr.torrovio.power.util.PowerType;
import fr.torrovio.power.util.Side;

import net.minecraft.class_1309;
import net.minecraft.class_3222;

public class PowerStrangulation extends Power {

    /**
     * Unlike the other powers here, no next power is passed to super.
     */
    public PowerStrangulation(int level, int consumeForce) {
        super("strangulation_" + level, "strangulation", level, consumeForce, PowerType.ACTIVE, Side.SITH);
    }

    private class_1309 pendingTarget;

    @Override
    public void execute(class_3222 player) {
        if (pendingTarget == null) return;
        ChokeManager.startChoke(player, pendingTarget);
        pendingTarget = null;
    }

    @Override
    public boolean consume(class_3222 player) {
        if (ChokeManager.isChoking(player.method_5667())) return false;
        class_1309 target = findTarget(player);
        if (target == null) return false;
        pendingTarget = target;
        return super.consume(player);
    }
}
