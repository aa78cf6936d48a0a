/*
 * Active neutral power that keeps the first and third components of the caster's method_18798
 * vector and replaces only the middle one with a strength based on level.
 */
package fr.torrovio.power.powers.active;

import fr.torrovio.power.util.Power;
import fr.torrovio.power.util.PowerType;
import fr.torrovio.power.util.Side;

import net.minecraft.class_243;
import net.minecraft.class_3222;

public class PowerJump extends Power {

    public PowerJump(int level, int consumeForce, Power nextPower) {
        super("jump_" + level, "jump", level, consumeForce, PowerType.ACTIVE, Side.NEUTRAL, nextPower);
    }

    @Override
    public void execute(class_3222 player) {
        // Levels 1 to 3 give 0.25, 0.5 and 0.75, and others give 0.25. The value replaces the
        // middle component rather than adding to it, so level 2 always yields exactly 0.5.
        double strength = switch (getLevel()) {
            case 1 -> 0.25; case 2 -> 0.5; case 3 -> 0.75; default -> 0.25;
        };
        class_243 v = player.method_18798();
        player.method_18800(v.field_1352, strength, v.field_1350);
        player.field_6037 = true;
        player.field_6017 = 0;
    }
}
