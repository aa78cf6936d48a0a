/*
 * Jedi-side active power that calls method_6025 on the caster with an amount based on level.
 */
package fr.torrovio.power.powers.active;

import fr.torrovio.power.util.Power;
import fr.torrovio.power.util.PowerType;
import fr.torrovio.power.util.Side;

import net.minecraft.class_3222;

public class PowerHeal extends Power {

    public PowerHeal(int level, int consumeForce, Power nextPower) {
        super("heal_" + level, "heal", level, consumeForce, PowerType.ACTIVE, Side.JEDI, nextPower);
    }

    @Override
    public void execute(class_3222 player) {
        // Level 1 passes 5 and level 3 passes 15. The amount grows linearly, with no bound in this
        // code.
        player.method_6025(5 * getLevel());
    }
}
