// Stand-in for Minecraft 1.20.6 (MoveControl), written from the mod's calls; plain behaviour only.

package net.minecraft;

/**
 * Walks a mob towards the point it was last told, for one tick: turns it (90 degrees a tick at most) and sets its
 * forward speed from the movement speed attribute; jumps when the point is higher or a block is in the way.
 */
public class class_1335 {
    protected final class_1308 entity;
    protected double targetX;
    protected double targetY;
    protected double targetZ;
    protected double speed;
    protected boolean moving;

    public class_1335(class_1308 entity) {
        this.entity = entity;
    }

    public void moveTo(double x, double y, double z, double speed) {
        this.targetX = x;
        this.targetY = y;
        this.targetZ = z;
        this.speed = speed;
        this.moving = true;
    }

    public void tick() {
        if (!moving) {
            entity.field_6250 = 0.0F;
            return;
        }
        moving = false;
        double dx = targetX - entity.method_23317();
        double dy = targetY - entity.method_23318();
        double dz = targetZ - entity.method_23321();
        if (dx * dx + dy * dy + dz * dz < 2.5E-7) {
            entity.field_6250 = 0.0F;
            return;
        }
        float yaw = class_1333.changeAngle(entity.method_36454(), (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F, 90.0F);
        entity.method_36456(yaw);
        entity.method_5636(yaw);
        float movementSpeed = (float) (speed * entity.method_45325(class_5134.field_23719));
        entity.setMovementSpeed(movementSpeed);
        entity.field_6250 = movementSpeed;
        boolean close = dx * dx + dz * dz < Math.max(1.0F, entity.getWidth() * entity.getWidth());
        if ((dy > entity.method_49476() && close) || entity.field_5976) entity.setJumping(true);
    }
}
