// Stand-in for Minecraft 1.20.6 (MobEntity), written from the mod's calls; plain behaviour only.

package net.minecraft;

/**
 * A living entity with an AI: two goal selectors (targets, then goals), a navigation, a move control and a look
 * control, all ticked on the server each tick, and an attack target.
 */
public abstract class class_1308 extends class_1309 {
    public class_1355 field_6185 = new class_1355();
    public class_1355 field_6201 = new class_1355();
    public class_1335 field_6207;
    private final class_1333 lookControl;
    private final class_1408 navigation;
    private final class_1413 visibilityCache;
    private class_1309 target;
    private boolean persistent;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        this.field_6207 = new class_1335(this);
        this.lookControl = new class_1333(this);
        this.navigation = method_5965(world);
        this.visibilityCache = new class_1413(this);
        if (world != null && !world.field_9236) method_5959();
    }

    /** What every mob has: the living attributes and a follow range. */
    public static class_5132.class_5133 method_26828() {
        return class_1309.method_26827().method_26868(class_5134.field_23717, 16.0);
    }

    /** Adds this mob's goals; called once by the constructor on the server. */
    protected void method_5959() {
    }

    protected class_1408 method_5965(class_1937 world) {
        return new class_1408(this, world);
    }

    public class_1408 method_5942() {
        return navigation;
    }

    public class_1333 method_5988() {
        return lookControl;
    }

    public class_1413 method_5985() {
        return visibilityCache;
    }

    public class_1309 method_5968() {
        return target;
    }

    public void method_5980(class_1309 target) {
        this.target = target;
    }

    public boolean method_5947() {
        return persistent;
    }

    public void method_5971() {
        persistent = true;
    }

    public int method_5978() {
        return 40;
    }

    /**
     * Target goals, then goals (choosing which run every other tick, ticking the every-tick ones in between), then
     * the navigation, the move control and the look control.
     */
    @Override
    protected void tickNewAi() {
        visibilityCache.clear();
        if ((field_6012 + method_5628()) % 2 == 0) {
            field_6185.tick();
            field_6201.tick();
        } else {
            field_6185.tickGoals(false);
            field_6201.tickGoals(false);
        }
        setJumping(false);
        navigation.tick();
        field_6207.tick();
        lookControl.tick();
    }

    /** The mob's own reaction to a player's right click; by default nothing. */
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        if (!method_5805()) return class_1269.field_5811;
        return method_5992(player, hand);
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10556("PersistenceRequired", persistent);
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        persistent = nbt.method_10577("PersistenceRequired");
    }
}
