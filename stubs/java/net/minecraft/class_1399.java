// Stand-in for Minecraft 1.20.6 (RevengeGoal), written from the mod's calls; plain behaviour only.

package net.minecraft;

/**
 * Targets the entity that last hurt the mob, once per hit, and keeps it while it is alive and within the follow
 * range.
 */
public class class_1399 extends class_1352 {
    protected final class_1308 mob;
    private final Class<?>[] noRevengeTypes;
    private int lastAttackedTime;

    public class_1399(class_1308 mob, Class<?>... noRevengeTypes) {
        this.mob = mob;
        this.noRevengeTypes = noRevengeTypes;
    }

    @Override
    public boolean method_6264() {
        class_1309 attacker = mob.method_6065();
        if (attacker == null || mob.getLastAttackedTime() == lastAttackedTime || !attacker.method_5805()) return false;
        for (Class<?> type : noRevengeTypes) {
            if (type.isInstance(attacker)) return false;
        }
        return true;
    }

    @Override
    public boolean method_6266() {
        class_1309 target = mob.method_5968();
        if (target == null || !target.method_5805()) return false;
        double range = mob.method_45325(class_5134.field_23717);
        return mob.method_5858(target) <= range * range;
    }

    @Override
    public void method_6269() {
        mob.method_5980(mob.method_6065());
        lastAttackedTime = mob.getLastAttackedTime();
    }

    @Override
    public void method_6270() {
        mob.method_5980(null);
    }
}
