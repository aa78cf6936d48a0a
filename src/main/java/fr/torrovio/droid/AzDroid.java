/*
 * Healer behaviour that heals an explicitly chosen target first and falls back to the owner.
 */
package fr.torrovio.droid;

import fr.torrovio.droid.entity.DroidEntity;
import fr.torrovio.droid.entity.HealerDroidEntity;

import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class AzDroid extends HealerDroid {

    public AzDroid(String name, int maxHp, float movementSpeed) {
        super(name, maxHp, movementSpeed);
    }

    @Override
    public void execute(DroidEntity entity, class_3222 owner) {
        // Only healer entities in a server world go on; anything else returns at once.
        if (!(entity instanceof HealerDroidEntity healer)) return;
        if (!(entity.method_37908() instanceof class_3218 world)) return;

        class_3222 target = healer.getHealTargetPlayer();
        if (target != null) {
            // A dead or fully healed target is cleared, and the same call then goes on to heal the
            // owner.
            if (!target.method_5805() || isFullyHealed(target)) {
                healer.clearHealTarget();
            } else {
                tryHeal(world, entity, target);
                // Returning here means the owner is not healed while a target is set, even when
                // tryHeal skips because of the tick interval or range.
                return;
            }
        }

        if (owner == null) return;
        tryHeal(world, entity, owner);
    }
}
