// Stand-in for Minecraft 1.20.6 (LookControl), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** Turns a mob's head towards a point, a limited angle a tick; with nothing to look at, back along its body. */
public class class_1333 {
    protected final class_1308 entity;
    private double x;
    private double y;
    private double z;
    private float maxYawChange;
    private float maxPitchChange;
    private int lookAtTimer;

    public class_1333(class_1308 entity) {
        this.entity = entity;
    }

    public void method_20248(double x, double y, double z) {
        lookAt(x, y, z, 10.0F, entity.method_5978());
    }

    /** Looks at the entity's eyes (at the middle of its box when it has none). */
    public void method_6226(class_1297 target, float maxYawChange, float maxPitchChange) {
        double targetY = target instanceof class_1309 ? target.method_23320() : target.method_23323(0.5);
        lookAt(target.method_23317(), targetY, target.method_23321(), maxYawChange, maxPitchChange);
    }

    private void lookAt(double x, double y, double z, float maxYawChange, float maxPitchChange) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.maxYawChange = maxYawChange;
        this.maxPitchChange = maxPitchChange;
        this.lookAtTimer = 2;
    }

    public void tick() {
        if (lookAtTimer > 0) {
            lookAtTimer--;
            double dx = x - entity.method_23317();
            double dy = y - entity.method_23320();
            double dz = z - entity.method_23321();
            double horizontal = Math.sqrt(dx * dx + dz * dz);
            if (horizontal > 1.0E-5 || Math.abs(dy) > 1.0E-5) {
                float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
                float pitch = (float) -Math.toDegrees(Math.atan2(dy, horizontal));
                entity.method_5847(changeAngle(entity.field_6241, yaw, maxYawChange));
                entity.method_36457(changeAngle(entity.method_36455(), pitch, maxPitchChange));
            }
        } else {
            entity.method_5847(changeAngle(entity.field_6241, entity.field_6283, 10.0F));
        }
    }

    /** The angle turned from one towards another by at most the given step, the short way round. */
    static float changeAngle(float from, float to, float max) {
        float difference = to - from;
        difference = ((difference % 360.0F) + 540.0F) % 360.0F - 180.0F;
        return from + Math.max(-max, Math.min(max, difference));
    }
}
