/*
 * A floating mob that, after a player interacts with it, circles that player and fires weak blasts
 * at them on a random timer. A second interaction switches it off, passes its item stack to
 * method_5775 and removes it; method_16077 also hands out that stack. Only active and targetUuid
 * are saved, so orbit angle, dash countdown and shot cooldown are re-rolled on load and on
 * activation with the same formulas. Movement and shooting run only on a class_3218 world, while
 * active and with a live target.
 */
package fr.torrovio.entity;

import fr.torrovio.blaster.util.ShootMode;
import fr.torrovio.item.ModItems;
import fr.torrovio.sound.ModSounds;
import fr.torrovio.utils.ColorHelper;

import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class TrainingRemoteEntity extends class_1308 {

    /**
     * Colour given to every blast this entity fires.
     */
    private static final int DEFAULT_COLOR = ColorHelper.YELLOW.getHexColor();
    private static final float BLAST_DAMAGE = 1;
    /**
     * Horizontal distance from the target's position to the orbit point.
     */
    private static final double HOVER_RADIUS = 5.0;
    private static final double HOVER_ALTITUDE = 1.5;
    /**
     * Updates between picks of a new random orbit angle.
     */
    private static final int DASH_INTERVAL = 18;
    /**
     * Fraction of the remaining gap covered per update.
     */
    private static final double DASH_FACTOR = 0.45;
    /**
     * Bounds of the random delay between shots, both inclusive.
     */
    private static final int MIN_SHOT_DELAY = 40;
    private static final int MAX_SHOT_DELAY = 80;
    /**
     * Number of blocks scanned downward when looking for ground.
     */
    private static final int GROUND_SCAN_DEPTH = 24;

    /**
     * False on spawn, so a new remote stays idle until a player interacts with it.
     */
    private boolean active;
    private UUID targetUuid;
    private int dashTicks;
    private double orbitAngle;
    private int shotCooldown;

    public TrainingRemoteEntity(class_1299<? extends TrainingRemoteEntity> type, class_1937 world) {
        super(type, world);
        this.method_5875(true);
        this.method_5971();
    }

    public static class_5132.class_5133 createTrainingRemoteAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 10.0)
                .method_26868(class_5134.field_23717, 32.0);
    }

    @Override
    protected void method_5959() {
    }

    @Override
    public boolean method_5947() {
        return true;
    }

    @Override
    public boolean method_5740() {
        return true;
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        // When field_9236 is set, nothing is toggled and field_5812 is returned.
        if (this.method_37908().field_9236) {
            return class_1269.field_5812;
        }

        if (!this.active) {
            this.active = true;
            this.targetUuid = player.method_5667();
            this.orbitAngle = this.field_5974.method_43058() * Math.PI * 2.0;
            this.dashTicks = DASH_INTERVAL;
            // The bound passed is 80 − 40 + 1 = 41, so a draw from 0 to 40 gives a delay between
            // 40 and 80.
            this.shotCooldown = MIN_SHOT_DELAY + this.field_5974.method_43048(MAX_SHOT_DELAY - MIN_SHOT_DELAY + 1);
        } else {
            this.active = false;
            this.method_5775(new class_1799(ModItems.TRANING_REMOTE));
            this.method_31472();
        }

        return class_1269.field_21466;
    }

    @Override
    public void method_5773() {
        super.method_5773();

        if (!(this.method_37908() instanceof class_3218 serverWorld) || !this.active) {
            return;
        }

        class_1657 target = serverWorld.method_18470(this.targetUuid);
        // With no live target it stays active but does not move or shoot, and carries on once the
        // target is found again.
        if (target == null || !target.method_5805() || target.method_31481()) {
            return;
        }

        // Velocity is cleared each update so the only motion is the method_5784 step below.
        this.method_18799(class_243.field_1353);
        this.dashTicks--;
        // Every 18 updates a new random angle is chosen, giving the remote its jump to a new spot.
        if (this.dashTicks <= 0) {
            this.orbitAngle = this.field_5974.method_43058() * Math.PI * 2.0;
            this.dashTicks = DASH_INTERVAL;
        }

        // Angle 0 puts the orbit point 5 blocks along +X from the target.
        double targetX = target.method_23317() + Math.cos(this.orbitAngle) * HOVER_RADIUS;
        double targetZ = target.method_23321() + Math.sin(this.orbitAngle) * HOVER_RADIUS;
        // Ground is scanned in the orbit column starting from the remote's own height, not the
        // target's.
        double groundY = this.findGroundTop(targetX, targetZ, this.method_23318());
        double targetY = groundY + HOVER_ALTITUDE;

        // The move eases in: a 10-block gap gives a 4.5 move, leaving 5.5, then a 2.475 move,
        // leaving 3.025.
        double dx = (targetX - this.method_23317()) * DASH_FACTOR;
        double dy = (targetY - this.method_23318()) * DASH_FACTOR;
        double dz = (targetZ - this.method_23321()) * DASH_FACTOR;

        this.method_5784(class_1313.field_6308, new class_243(dx, dy, dz));
        this.faceTarget(target);

        this.shotCooldown--;
        // After firing, the cooldown is re-rolled to 40–80 updates.
        if (this.shotCooldown <= 0) {
            this.shootAt(serverWorld, target);
            this.shotCooldown = MIN_SHOT_DELAY + this.field_5974.method_43048(MAX_SHOT_DELAY - MIN_SHOT_DELAY + 1);
        }
    }

    private void faceTarget(class_1657 target) {
        double dx = target.method_23317() - this.method_23317();
        double dz = target.method_23321() - this.method_23321();
        // Target straight along +Z gives atan2(0, dz) = 0°, and straight along +X gives −90°; the
        // same yaw goes to all three setters.
        float yaw = (float) Math.toDegrees(Math.atan2(-dx, dz));
        this.method_36456(yaw);
        this.method_5847(yaw);
        this.method_5636(yaw);
    }

    /**
     * Scans from floor(fromY) downward at most 24 blocks and returns the top of the first block
     * whose state passes method_26212; e.g. from 70.4 with a hit at 66 it returns 67. With no hit
     * between 70 and 47, fromY comes back unchanged and the remote keeps its height.
     */
    private double findGroundTop(double x, double z, double fromY) {
        class_2338.class_2339 pos = new class_2338.class_2339(
                class_3532.method_15357(x),
                class_3532.method_15357(fromY),
                class_3532.method_15357(z)
        );

        for (int i = 0; i < GROUND_SCAN_DEPTH; i++) {
            if (this.method_37908().method_8320(pos).method_26212(this.method_37908(), pos)) {
                return pos.method_10264() + 1;
            }
            pos.method_10100(0, -1, 0);
        }

        return fromY;
    }


    private void shootAt(class_3218 world, class_1309 target) {
        class_243 aim = target.method_33571();
        // Aims at the target's eye position with BLAST_DAMAGE 1 and the KILL mode id.
        BlastEntity blast = new BlastEntity(world, this, aim, BLAST_DAMAGE, DEFAULT_COLOR, ShootMode.KILL.getId());
        world.method_8649(blast);
        world.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), ModSounds.BLAST, class_3419.field_15254, 0.5f, 1f);
    }

    @Override
    protected void method_16077(class_1282 source, boolean causedByPlayer) {
        this.method_5775(new class_1799(ModItems.TRANING_REMOTE));
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10556("Active", this.active);
        // TargetUuid is only written when set, so method_5749 can tell its absence from a value.
        if (this.targetUuid != null) {
            nbt.method_25927("TargetUuid", this.targetUuid);
        }
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.active = nbt.method_10577("Active");
        // A missing TargetUuid loads as null.
        this.targetUuid = nbt.method_25928("TargetUuid") ? nbt.method_25926("TargetUuid") : null;
        // Timers and angle are not saved, so an active remote rolls fresh ones on load, just as on
        // activation.
        if (this.active) {
            this.orbitAngle = this.field_5974.method_43058() * Math.PI * 2.0;
            this.dashTicks = DASH_INTERVAL;
            this.shotCooldown = MIN_SHOT_DELAY + this.field_5974.method_43048(MAX_SHOT_DELAY - MIN_SHOT_DELAY + 1);
        }
    }
}
