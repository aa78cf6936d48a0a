package fr.torrovio.power.powers.passive;

import fr.torrovio.power.util.Power;
import fr.torrovio.power.util.PowerType;
import fr.torrovio.power.util.Side;

import net.minecraft.class_3222;

/**
 * Has no logic of its own: PlayerBounceMixin looks for a power of family "bounce" and absorbs
 * fall damage with force.
 */
public class PowerBounce extends Power {

    public PowerBounce(int level, Power nextPower) {
        super("bounce_" + level, "bounce", level, 0, PowerType.PASSIVE, Side.NEUTRAL, nextPower);
    }

    @Override
    public void execute(class_3222 player) {
    }
}
