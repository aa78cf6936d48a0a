/*
 * Keeps a healer droid moving toward whatever getFollowEntity returns, as long as that entity
 * passes method_5805. The start check and the continue check both read getFollowEntity again and
 * overwrite following. A change of follow entity therefore moves the goal to the new entity
 * without a restart. Each method_6268 call turns the look toward the entity. Each time the
 * countdown runs out, it paths toward the entity at speed, or stops navigation when within
 * minDistance.
 */
package fr.torrovio.droid.entity.goal;

import fr.torrovio.droid.entity.HealerDroidEntity;

import java.util.EnumSet;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1408;

public class HealerFollowGoal extends class_1352 {

    private final HealerDroidEntity droid;
    private final double speed;
    private final float maxDistance;
    private final float minDistance;
    private final class_1408 navigation;

    private class_1309 following;
    /**
     * Set to 0 in method_6269, so the first method_6268 call pre-decrements it below 1 and acts at
     * once.
     */
    private int updateCountdownTicks;

    public HealerFollowGoal(HealerDroidEntity droid, double speed, float maxDistance, float minDistance) {
        this.droid = droid;
        this.speed = speed;
        this.maxDistance = maxDistance;
        this.minDistance = minDistance;
        this.navigation = droid.method_5942();
        this.method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        class_1309 candidate = droid.getFollowEntity();
        if (candidate == null || !candidate.method_5805()) {
            return false;
        }
        following = candidate;
        return true;
    }

    @Override
    public boolean method_6266() {
        class_1309 candidate = droid.getFollowEntity();
        if (candidate == null || !candidate.method_5805()) {
            return false;
        }
        // Reassigning here lets method_6268 follow the current follow entity even if it changed
        // after the goal started.
        following = candidate;
        return true;
    }

    @Override
    public void method_6269() {
        updateCountdownTicks = 0;
    }

    @Override
    public void method_6270() {
        following = null;
        navigation.method_6340();
    }

    @Override
    public boolean method_38846() {
        return true;
    }

    @Override
    public void method_6268() {
        if (following == null) {
            return;
        }

        droid.method_5988().method_6226(following, 30.0F, droid.method_5978());

        // Recompute the path only every few ticks
        if (--updateCountdownTicks > 0) {
            return;
        }
        // If this returns 10, nine calls return early between path updates.
        updateCountdownTicks = this.method_38847(10);

        // At or beyond minDistance the droid re-paths; for example, minDistance 2 gives a squared
        // bound of 4. Closer than that, navigation stops, so the droid waits beside the entity.
        if (droid.method_5858(following) >= minDistance * minDistance) {
            navigation.method_6335(following, speed);
        } else {
            navigation.method_6340();
        }
    }
}
