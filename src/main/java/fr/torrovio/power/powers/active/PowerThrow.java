/*
 * Active neutral power that throws the caster's main-hand lightsaber as a
 * LightsaberThrowableEntity. consume refuses unless the main-hand stack is an active
 * LightsaberItem or DoubleLightsaberItem. execute checks this again, takes method_7972 of the
 * stack and clears the hand. It then spawns an entity built from that stack and the power level
 * into the caster's method_37908 world.
 */
package fr.torrovio.power.powers.active;

import fr.torrovio.entity.LightsaberThrowableEntity;
import fr.torrovio.item.DoubleLightsaberItem;
import fr.torrovio.item.LightsaberItem;
import fr.torrovio.power.util.Power;
import fr.torrovio.power.util.PowerType;
import fr.torrovio.power.util.Side;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

public class PowerThrow extends Power {

    public PowerThrow(int level, int consumeForce, Power nextPower) {
        super("throw_" + level, "throw", level, consumeForce, PowerType.ACTIVE, Side.NEUTRAL, nextPower);
    }

    @Override
    public boolean consume(class_3222 player) {
        if (!isThrowable(player.method_6047())) return false;
        return super.consume(player);
    }

    @Override
    public void execute(class_3222 player) {
        class_1799 mainHand = player.method_6047();
        // Rechecked because the main hand may differ between consume and execute.
        if (!isThrowable(mainHand)) return;

        // The stack is taken before the main hand is overwritten, so the entity still holds the
        // item.
        class_1799 throwStack = mainHand.method_7972();
        player.method_6122(class_1268.field_5808, class_1799.field_8037);

        LightsaberThrowableEntity thrown = new LightsaberThrowableEntity(
            player.method_37908(), player, throwStack, getLevel()
        );
        player.method_37908().method_8649(thrown);
    }

    /**
     * Only the two lightsaber item types count, and only when their own isActive returns true.
     */
    private static boolean isThrowable(class_1799 stack) {
        if (stack.method_7909() instanceof LightsaberItem) {
            return LightsaberItem.isActive(stack);
        }
        if (stack.method_7909() instanceof DoubleLightsaberItem) {
            return DoubleLightsaberItem.isActive(stack);
        }
        return false;
    }
}
