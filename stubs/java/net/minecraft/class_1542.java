// Stand-in for Minecraft 1.20.6 (ItemEntity), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** A dropped stack lying in the world; it falls and slides to a stop, and is not picked up here. */
public class class_1542 extends class_1297 {
    private static final class_1299<class_1542> TYPE = class_2378.method_10230(class_7923.field_41177, class_2960.method_43902("minecraft", "item"),
            class_1299.class_1300.<class_1542>method_5903(class_1542::new, class_1311.field_17715).method_17687(0.25F, 0.25F).method_5905("item"));
    private static final class_2940<class_1799> STACK = class_2945.method_12791(class_1542.class, class_2943.field_13322);

    public class_1542(class_1299<? extends class_1542> type, class_1937 world) {
        super(type, world);
    }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        this(TYPE, world);
        method_5814(x, y, z);
        field_6011.method_12778(STACK, stack);
        method_36456(field_5974.method_43057() * 360.0F);
        method_18800(field_5974.method_43058() * 0.2 - 0.1, 0.2, field_5974.method_43058() * 0.2 - 0.1);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        builder.method_56912(STACK, class_1799.field_8037);
    }

    public class_1799 getStack() {
        return field_6011.method_12789(STACK);
    }

    /** Falls by 0.04 a tick and loses speed in the air and more on the ground. */
    @Override
    public void method_5773() {
        super.method_5773();
        class_243 velocity = method_18798();
        double vy = method_5740() ? velocity.field_1351 : velocity.field_1351 - 0.04;
        method_18800(velocity.field_1352, vy, velocity.field_1350);
        method_5784(class_1313.field_6308, method_18798());
        double friction = isOnGround() ? 0.6 * 0.98 : 0.98;
        velocity = method_18798();
        method_18800(velocity.field_1352 * friction, velocity.field_1351 * 0.98, velocity.field_1350 * friction);
    }

    @Override
    protected void method_5652(class_2487 nbt) {
    }

    @Override
    protected void method_5749(class_2487 nbt) {
    }
}
