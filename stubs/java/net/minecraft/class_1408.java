// Stand-in for Minecraft 1.20.6 (EntityNavigation), written from the mod's calls; plain behaviour only.

package net.minecraft;

/**
 * Leads a mob straight towards a point (no path search): each tick it hands the point to the move control, until the
 * mob is within a block of it, or has not got closer for 100 ticks. A point beyond the follow range is refused.
 */
public class class_1408 {
    private static final int STUCK_TICKS = 100;

    protected final class_1308 entity;
    protected final class_1937 world;
    private boolean moving;
    private double targetX;
    private double targetY;
    private double targetZ;
    private double speed;
    private boolean canSwim;
    private double bestDistance;
    private int ticksWithoutProgress;

    public class_1408(class_1308 entity, class_1937 world) {
        this.entity = entity;
        this.world = world;
    }

    public boolean method_6335(class_1297 target, double speed) {
        return startMovingTo(target.method_23317(), target.method_23318(), target.method_23321(), speed);
    }

    /** Heads for the block the point is in (the centre of its bottom face). */
    public boolean method_6337(double x, double y, double z, double speed) {
        return startMovingTo(Math.floor(x) + 0.5, Math.floor(y), Math.floor(z) + 0.5, speed);
    }

    private boolean startMovingTo(double x, double y, double z, double speed) {
        double range = entity.method_5996(class_5134.field_23717) != null ? entity.method_45325(class_5134.field_23717) : 16.0;
        if (entity.method_5649(x, y, z) > range * range) return false;
        this.targetX = x;
        this.targetY = y;
        this.targetZ = z;
        this.speed = speed;
        this.moving = true;
        this.bestDistance = Double.MAX_VALUE;
        this.ticksWithoutProgress = 0;
        return true;
    }

    public void method_6340() {
        moving = false;
    }

    public boolean method_6357() {
        return !moving;
    }

    public void method_6354(boolean canSwim) {
        this.canSwim = canSwim;
    }

    public void tick() {
        if (!moving) return;
        double distance = distanceToTarget(targetX - entity.method_23317(), targetY - entity.method_23318(), targetZ - entity.method_23321());
        if (distance <= 1.0) {
            moving = false;
            return;
        }
        if (distance < bestDistance - 0.1) {
            bestDistance = distance;
            ticksWithoutProgress = 0;
        } else if (++ticksWithoutProgress >= STUCK_TICKS) {
            moving = false;
            return;
        }
        entity.field_6207.moveTo(targetX, targetY, targetZ, speed);
    }

    /** How far the mob is from its point: across the ground, or not at all when the point is over a block away up or down. */
    protected double distanceToTarget(double dx, double dy, double dz) {
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        return Math.abs(dy) > 1.0 ? Math.max(horizontal, Math.abs(dy)) : horizontal;
    }
}
