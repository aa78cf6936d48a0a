/*
 * Toggles the veil through VeilManager. While the veil is on, both execute and consume turn it
 * off; otherwise execute turns it on and consume defers to the base class. tick drains force on
 * every call while the veil is on and stops it once drainTick reports too little force.
 */
package fr.torrovio.power.powers.active;

import fr.torrovio.power.util.Power;
import fr.torrovio.power.util.PowerType;
import fr.torrovio.power.util.Side;
import fr.torrovio.power.veil.VeilManager;

import net.minecraft.class_3222;

public class PowerVeil extends Power {

    public PowerVeil(int level, int consumeForce, Power nextPower) {
        super("veil_" + level, "veil", level, consumeForce, PowerType.ACTIVE, Side.NEUTRAL, nextPower);
    }

    @Override
    public void execute(class_3222 player) {
        if (VeilManager.isActive(player.method_5667())) {
            VeilManager.stop(player.method_5667(), player.method_5682());
            return;
        }
        VeilManager.start(player);
    }

    @Override
    public void tick(class_3222 player) {
        if (!VeilManager.isActive(player.method_5667())) return;
        if (!VeilManager.drainTick(player)) {
            VeilManager.stop(player.method_5667(), player.method_5682());
        }
    }

    @Override
    public boolean consume(class_3222 player) {
        if (VeilManager.isActive(player.method_5667())) {
            VeilManager.stop(player.method_5667(), player.method_5682());
            // Turning the veil off returns true without going through super.consume.
            return true;
        }
        return super.consume(player);
    }
}
