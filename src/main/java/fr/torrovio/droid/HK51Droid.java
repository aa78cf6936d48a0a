/*
 * Guard behaviour that chooses an attack target. While the droid has no living target, it scans
 * living non-owner entities within 16 blocks and targets the first one linked by an attack to any
 * owner.
 */
package fr.torrovio.droid;

import fr.torrovio.droid.entity.DroidEntity;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_1309;
import net.minecraft.class_3222;

public class HK51Droid extends Droid {

    private static final double THREAT_RADIUS = 16.0;

    public HK51Droid(String name, int maxHp, float movementSpeed) {
        super(name, maxHp, movementSpeed);
    }

    @Override
    public void execute(DroidEntity entity, class_3222 owner) {
        // A living current target is kept, so the scan runs only when there is no target or it has
        // died.
        if (entity.method_5968() != null && entity.method_5968().method_5805()) return;

        List<class_1309> nearby = entity.method_37908().method_8390(
                class_1309.class,
                entity.method_5829().method_1014(THREAT_RADIUS),
                e -> e != entity && e.method_5805() && !entity.isOwner(e.method_5667()));

        for (class_1309 candidate : nearby) {
            // Only the first threat in list order is targeted.
            if (isThreatToAnyOwner(candidate, entity)) {
                entity.method_5980(candidate);
                return;
            }
        }
    }

    /**
     * True when the candidate's method_6065 entity is an owner, or when an online owner's
     * method_6065 or method_6052 entity is the candidate. An offline owner can only match through
     * the first test.
     */
    private boolean isThreatToAnyOwner(class_1309 candidate, DroidEntity entity) {
        class_1309 candidateAttacker = candidate.method_6065();
        for (UUID ownerId : entity.getOwners()) {
            if (candidateAttacker != null && ownerId.equals(candidateAttacker.method_5667())) return true;
            class_3222 owner = entity.getServerOwner(ownerId);
            if (owner == null) continue;
            if (owner.method_6065() == candidate || owner.method_6052() == candidate) return true;
        }
        return false;
    }
}
