// Stand-in for Minecraft 1.20.6 (LookAtEntityGoal), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.EnumSet;

/** Now and then (2% of checks) looks at the nearest entity of a kind within range for 2 to 4 seconds. */
public class class_1361 extends class_1352 {
    protected final class_1308 mob;
    private final Class<? extends class_1309> targetType;
    private final float range;
    private class_1297 target;
    private int lookTime;

    public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range) {
        this.mob = mob;
        this.targetType = targetType;
        this.range = range;
        method_6265(EnumSet.of(class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (mob.field_5974.method_43057() >= 0.02F) return false;
        target = mob.method_5968() != null ? mob.method_5968() : nearest();
        return target != null;
    }

    private class_1297 nearest() {
        class_1297 nearest = null;
        double best = range * range;
        // This stub widens the search box by the range vertically as well, whereas Minecraft's
        // LookAtEntityGoal widens it by only 3 blocks up and down.
        class_238 area = mob.method_5829().method_1014(range);
        for (Object found : mob.method_37908().method_8390(targetType, area, entity -> entity != mob)) {
            class_1297 entity = (class_1297) found;
            double distance = mob.method_5858(entity);
            if (distance <= best) {
                best = distance;
                nearest = entity;
            }
        }
        return nearest;
    }

    @Override
    public boolean method_6266() {
        return target.method_5805() && mob.method_5858(target) <= range * range && lookTime > 0;
    }

    @Override
    public void method_6269() {
        lookTime = method_38847(40 + mob.field_5974.method_43048(40));
    }

    @Override
    public void method_6270() {
        target = null;
    }

    @Override
    public void method_6268() {
        if (target.method_5805()) mob.method_5988().method_6226(target, 10.0F, mob.method_5978());
        lookTime--;
    }
}
