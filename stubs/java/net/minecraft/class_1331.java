// Stand-in for Minecraft 1.20.6 (FlightMoveControl), written from the mod's calls; plain behaviour only.

package net.minecraft;

/**
 * Flies a mob towards the point it was last told: turns it, tilts its pitch and sets its forward and upward speed
 * from the flying speed attribute (the movement speed on the ground). With no point it hovers.
 */
public class class_1331 extends class_1335 {
    private final int maxPitchChange;
    private final boolean noGravity;

    public class_1331(class_1308 entity, int maxPitchChange, boolean noGravity) {
        super(entity);
        this.maxPitchChange = maxPitchChange;
        this.noGravity = noGravity;
    }

    @Override
    public void tick() {
        if (!moving) {
            if (!noGravity) entity.method_5875(false);
            entity.upwardSpeed = 0.0F;
            entity.field_6250 = 0.0F;
            return;
        }
        moving = false;
        entity.method_5875(true);
        double dx = targetX - entity.method_23317();
        double dy = targetY - entity.method_23318();
        double dz = targetZ - entity.method_23321();
        if (dx * dx + dy * dy + dz * dz < 2.5E-7) {
            entity.upwardSpeed = 0.0F;
            entity.field_6250 = 0.0F;
            return;
        }
        float yaw = class_1333.changeAngle(entity.method_36454(), (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F, 90.0F);
        entity.method_36456(yaw);
        entity.method_5636(yaw);
        float flySpeed = (float) (speed * entity.method_45325(entity.isOnGround() ? class_5134.field_23719 : class_5134.field_23720));
        entity.setMovementSpeed(flySpeed);
        entity.field_6250 = flySpeed;
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        if (Math.abs(dy) > 1.0E-5 || horizontal > 1.0E-5) {
            float pitch = (float) -Math.toDegrees(Math.atan2(dy, horizontal));
            entity.method_36457(class_1333.changeAngle(entity.method_36455(), pitch, maxPitchChange));
            entity.upwardSpeed = dy > 0.0 ? flySpeed : -flySpeed;
        }
    }
}
