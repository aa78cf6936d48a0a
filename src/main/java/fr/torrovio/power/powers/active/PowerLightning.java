/*
 * Sith lightning power. consume refuses while the player is already casting or when findTarget
 * finds nothing; otherwise it stores the target and defers to the base consume. execute then
 * passes that stored target to LightningManager.start, so consume must run first or execute does
 * nothing.
 */
package fr.torrovio.power.powers.active;

import fr.torrovio.power.lightning.LightningManager;
import fr.torrovio.power.util.Power;
import fr.torrovio.power.util.PowerType;
import fr.torrovio.power.util.Side;

import net.minecraft.class_1309;
import net.minecraft.class_3222;

public class PowerLightning extends Power {

    /**
     * Set by consume and cleared by execute, so one found target feeds at most one start.
     */
    private class_1309 pendingTarget;

    public PowerLightning(int level, int consumeForce, Power nextPower) {
        super("lightning_" + level, "lightning", level, consumeForce, PowerType.ACTIVE, Side.SITH, nextPower);
    }

    @Override
    public void execute(class_3222 player) {
        if (pendingTarget == null) return;
        LightningManager.start(player, pendingTarget);
        pendingTarget = null;
    }

    @Override
    public boolean consume(class_3222 player) {
        if (LightningManager.isCasting(player.method_5667())) return false;

        class_1309 target = findTarget(player);
        if (target == null) return false;

        pendingTarget = target;
        return super.consume(player);
    }
}
