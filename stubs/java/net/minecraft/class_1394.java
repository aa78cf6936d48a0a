// Stand-in for Minecraft 1.20.6 (WanderAroundFarGoal), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.EnumSet;

/** About once every 120 ticks walks to a random point up to 10 blocks away. */
public class class_1394 extends class_1352 {
    protected final class_1308 mob;
    private final double speed;

    public class_1394(class_1308 mob, double speed) {
        this.mob = mob;
        this.speed = speed;
        method_6265(EnumSet.of(class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        return mob.field_5974.method_43048(toGoalTicks(120)) == 0;
    }

    @Override
    public boolean method_6266() {
        return !mob.method_5942().method_6357();
    }

    @Override
    public void method_6269() {
        double x = mob.method_23317() + mob.field_5974.method_43048(21) - 10;
        double z = mob.method_23321() + mob.field_5974.method_43048(21) - 10;
        mob.method_5942().method_6337(x, mob.method_23318(), z, speed);
    }

    @Override
    public void method_6270() {
        mob.method_5942().method_6340();
    }
}
