/*
 * Moves a droid toward the player returned by getFirstOnlineOwner. It can start only when that
 * player exists, fails method_7325 and is at least maxDistance away. It keeps running while the
 * owner passes method_5805, fails method_7325, navigation.method_6357 is false and the droid is
 * farther than minDistance. method_6268 turns the look toward the owner on every call but re-paths
 * only when the countdown runs out. The owner field links the start check, continue check and
 * tick, and method_6270 clears it and stops navigation.
 */
package fr.torrovio.droid.entity.goal;

import fr.torrovio.droid.entity.DroidEntity;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_1408;
import net.minecraft.class_1657;

public class DroidFollowOwnerGoal extends class_1352 {

    private final DroidEntity droid;
    private final double speed;
    private final float maxDistance;
    private final float minDistance;
    /**
     * Read once from droid.method_5942() at construction, so every method here works on that one
     * object.
     */
    private final class_1408 navigation;

    private class_1657 owner;
    /**
     * method_6269 sets this to 0, so the first method_6268 call pre-decrements it to -1 and
     * re-paths at once.
     */
    private int updateCountdownTicks;

    public DroidFollowOwnerGoal(DroidEntity droid, double speed, float maxDistance, float minDistance) {
        this.droid = droid;
        this.speed = speed;
        this.maxDistance = maxDistance;
        this.minDistance = minDistance;
        this.navigation = droid.method_5942();
        this.method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        class_1657 candidate = pickOwner();
        if (candidate == null) {
            return false;
        }
        if (candidate.method_7325()) {
            return false;
        }
        // Starting needs the owner to be at least maxDistance away, where the tick starts a path;
        // closer, the goal would start with no path and stop at once.
        if (droid.method_5858(candidate) < maxDistance * maxDistance) {
            return false;
        }
        owner = candidate;
        return true;
    }

    @Override
    public boolean method_6266() {
        if (owner == null || !owner.method_5805() || owner.method_7325()) {
            return false;
        }
        if (navigation.method_6357()) {
            return false;
        }
        // The comparison is strict, so at exactly minDistance the goal ends.
        return droid.method_5858(owner) > minDistance * minDistance;
    }

    @Override
    public void method_6269() {
        updateCountdownTicks = 0;
    }

    @Override
    public void method_6270() {
        owner = null;
        navigation.method_6340();
    }

    @Override
    public void method_6268() {
        if (owner == null) return;

        droid.method_5988().method_6226(owner, 10.0F, droid.method_5978());

        // Recompute the path only every few ticks
        if (--updateCountdownTicks > 0) {
            return;
        }
        // If this returns 10, the next nine calls return early and the tenth one re-paths.
        updateCountdownTicks = this.method_38847(10);

        // Between minDistance and maxDistance no new path is started and the current one is left
        // running; method_6266 ends the goal once the droid is within minDistance.
        if (droid.method_5858(owner) >= maxDistance * maxDistance) {
            navigation.method_6335(owner, speed);
        }
    }

    private class_1657 pickOwner() {
        return droid.getFirstOnlineOwner();
    }
}
