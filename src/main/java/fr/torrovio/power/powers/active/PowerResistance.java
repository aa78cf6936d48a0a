/*
 * Active neutral power that hands all its work to ResistanceManager: execute calls start for the
 * caster, and tick forwards to ResistanceManager.tick.
 */
package fr.torrovio.power.powers.active;

import fr.torrovio.power.resistance.ResistanceManager;
import fr.torrovio.power.util.Power;
import fr.torrovio.power.util.PowerType;
import fr.torrovio.power.util.Side;

import net.minecraft.class_3222;

public class PowerResistance extends Power {

    public PowerResistance(int level, int consumeForce, Power nextPower) {
        super("resistance_" + level, "resistance", level, consumeForce, PowerType.ACTIVE, Side.NEUTRAL, nextPower);
    }

    @Override
    public void execute(class_3222 player) {
        ResistanceManager.start(player);
    }

    @Override
    public void tick(class_3222 player) {
        // Forwarded on every call with no check here, so any test for whether resistance is
        // running must live in ResistanceManager.
        ResistanceManager.tick(player);
    }
}
