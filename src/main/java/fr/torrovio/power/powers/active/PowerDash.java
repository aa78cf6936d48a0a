/*
 * Active neutral power that sets the caster's own vector to the method_5828 vector scaled by
 * level. It then sets field_6037 and resets field_6017 to zero.
 */
package fr.torrovio.power.powers.active;

import fr.torrovio.power.util.Power;
import fr.torrovio.power.util.PowerType;
import fr.torrovio.power.util.Side;

import net.minecraft.class_243;
import net.minecraft.class_3222;

public class PowerDash extends Power {

    public PowerDash(int level, int consumeForce, Power nextPower) {
        super("dash_" + level, "dash", level, consumeForce, PowerType.ACTIVE, Side.NEUTRAL, nextPower);
    }

    @Override
    public void execute(class_3222 player) {
        // Levels 1, 2 and 3 give 0.25, 0.5 and 1.0, and other levels give 0.25. For example, level
        // 3 facing (0, 0, -1) gives (0, 0, -1.0).
        double strength = switch (getLevel()) {
            case 1 -> 0.25; case 2 -> 0.5; case 3 -> 1.0; default -> 0.25;
        };
        class_243 dir = player.method_5828(1.0F);
        player.method_18800(dir.field_1352 * strength, dir.field_1351 * strength, dir.field_1350 * strength);
        player.field_6037 = true;
        player.field_6017 = 0;
    }
}
