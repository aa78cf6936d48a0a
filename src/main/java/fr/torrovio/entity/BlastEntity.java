/*
 * Implements a blaster bolt that flies in a straight line at SPEED per tick for up to
 * LIFETIME_TICKS ticks. Its color and shoot mode sit in two field_6011 entries, while shooterUuid
 * and damage are plain fields. On the server, each method_5773 call raycasts the step ahead. A
 * block hit removes the bolt and, for near head-on KILL shots, sends an impact payload to nearby
 * players; an entity hit applies damage or paralysis. A blocking player either deflects the bolt
 * and becomes its shooter, or is hit with the block bypassed. Clients only advance the position.
 */
package fr.torrovio.entity;

import fr.torrovio.blaster.ParalyzeManager;
import fr.torrovio.blaster.util.ShootMode;
import fr.torrovio.combat.LightsaberBlockManager;
import fr.torrovio.network.ImpactSpawnPayload;

import java.util.Optional;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2604;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public class BlastEntity extends class_1297 {

    /**
     * Checked against field_6012 in method_5773; the bolt is removed on the first tick where it
     * exceeds 100.
     */
    private static final int LIFETIME_TICKS = 100;
    /**
     * Every flight direction is normalized and then scaled by this, so each tick moves the bolt 3
     * blocks and the raycast covers that same step.
     */
    private static final float SPEED = 3.0f;
    private static final int PARALYZE_DURATION_TICKS = 200;
    /**
     * A cosine bound: an impact is broadcast only when the dot of the direction and the face
     * normal is -0.7 or less, which is within about 45.6 degrees of head-on.
     */
    private static final double IMPACT_PERPENDICULAR_THRESHOLD = 0.7;
    /**
     * Compared squared, as 9216, against each player's distance to the hit block's center.
     */
    private static final double IMPACT_BROADCAST_RANGE = 96.0;

    private static final class_2940<Integer> BLAST_COLOR =
        class_2945.method_12791(BlastEntity.class, class_2943.field_13327);
    private static final class_2940<Integer> SHOOT_MODE =
        class_2945.method_12791(BlastEntity.class, class_2943.field_13327);

    /**
     * Hits ignore the entity with this UUID. It is null for bolts from the world-only constructor,
     * and then no entity is ignored. A deflection sets it to the blocker, so the original shooter
     * can be hit afterward.
     */
    private UUID shooterUuid;
    /**
     * Stays 0 for bolts built by the world-only constructor.
     */
    private float damage;

    public BlastEntity(class_1299<? extends BlastEntity> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Starts at the shooter's eye and flies along the normalized method_5828(1.0f) vector, taking
     * the shooter's rotation.
     */
    public BlastEntity(class_1937 world, class_1309 shooter, float damage, int blastColor, int shootMode) {
        this(ModEntities.BLAST, world);
        this.shooterUuid = shooter.method_5667();
        this.damage = damage;
        this.field_6011.method_12778(BLAST_COLOR, blastColor);
        this.field_6011.method_12778(SHOOT_MODE, shootMode);
        class_243 eye = shooter.method_33571();
        this.method_5814(eye.field_1352, eye.field_1351, eye.field_1350);
        this.method_36456(shooter.method_36454());
        this.method_36457(shooter.method_36455());
        class_243 look = shooter.method_5828(1.0f).method_1029();
        this.method_18799(look.method_1021(SPEED));
    }

    /**
     * Flies from the shooter's eye toward the given point, with yaw and pitch derived from that
     * direction.
     */
    public BlastEntity(class_1937 world, class_1309 shooter, class_243 target, float damage, int blastColor, int shootMode) {
        this(ModEntities.BLAST, world);
        this.shooterUuid = shooter.method_5667();
        this.damage = damage;
        this.field_6011.method_12778(BLAST_COLOR, blastColor);
        this.field_6011.method_12778(SHOOT_MODE, shootMode);
        class_243 eye = shooter.method_33571();
        this.method_5814(eye.field_1352, eye.field_1351, eye.field_1350);
        class_243 dir = target.method_1020(eye);
        // Target at the eye position: fall back to the shooter's look direction
        if (dir.method_1027() < 1e-6) {
            dir = shooter.method_5828(1.0f);
        }
        dir = dir.method_1029();
        // For example, dir (0,0,1) gives yaw atan2(0,1) = 0 and pitch 0, and dir (0,1,0) gives
        // horizontal 0 and pitch -90.
        double horizontal = Math.sqrt(dir.field_1352 * dir.field_1352 + dir.field_1350 * dir.field_1350);
        float yaw = (float) Math.toDegrees(Math.atan2(-dir.field_1352, dir.field_1350));
        float pitch = (float) Math.toDegrees(-Math.atan2(dir.field_1351, horizontal));
        this.method_36456(yaw);
        this.method_36457(pitch);
        // Unlike the other constructor, this one also copies yaw and pitch into field_5982 and
        // field_6004.
        this.field_5982 = yaw;
        this.field_6004 = pitch;
        this.method_18799(dir.method_1021(SPEED));
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        // These defaults hold when no other value is set: color 0xFF0000 and KILL mode.
        builder.method_56912(BLAST_COLOR, 0xFF0000);
        builder.method_56912(SHOOT_MODE, ShootMode.KILL.getId());
    }

    public int getBlastColor() {
        return this.field_6011.method_12789(BLAST_COLOR);
    }

    public int getShootModeId() {
        return this.field_6011.method_12789(SHOOT_MODE);
    }

    @Override
    public void method_5773() {
        super.method_5773();

        if (field_6012 > LIFETIME_TICKS) {
            method_31472();
            return;
        }

        class_243 velocity = method_18798();

        // Clients only move the bolt; hits are resolved on the server
        if (method_37908().field_9236) {
            method_5814(method_23317() + velocity.field_1352, method_23318() + velocity.field_1351, method_23321() + velocity.field_1350);
            return;
        }

        // The raycast covers exactly this tick's step, from the current position to position plus
        // velocity.
        class_239 hit = performRaycast(velocity);

        if (hit.method_17783() == class_239.class_240.field_1332) {
            ShootMode mode = ShootMode.getShootModeById(this.field_6011.method_12789(SHOOT_MODE));
            class_3965 blockHit = (class_3965) hit;
            class_2350 face = blockHit.method_17780();
            // Any block hit removes the bolt, but only KILL-mode bolts that strike close to
            // head-on broadcast an impact.
            if (mode == ShootMode.KILL && isPerpendicular(velocity, face)) {
                broadcastImpact(blockHit.method_17777(), face);
            }
            method_31472();
            return;
        } else if (hit.method_17783() == class_239.class_240.field_1331) {
            class_1297 target = ((class_3966) hit).method_17782();
            class_1657 shooter = shooterUuid != null ? method_37908().method_18470(shooterUuid) : null;
            // A dead target, or the shooter itself, falls through to the plain move at the end, so
            // the bolt keeps flying.
            if (target.method_5805() && (shooterUuid == null || !target.method_5667().equals(shooterUuid))) {
                if (target instanceof class_3222 blocker && LightsaberBlockManager.isBlocking(blocker.method_5667())) {
                    // A deflected bolt is not removed: it keeps the new velocity from
                    // applyDeflection and skips this tick's move.
                    if (LightsaberBlockManager.consumeDeflectForce(blocker)) {
                        applyDeflection(blocker);
                        return;
                    } else {
                        // Not enough force to deflect: let the hit bypass the block
                        LightsaberBlockManager.setBypass(blocker.method_5667(), true);
                        applyHit(target, shooter);
                        LightsaberBlockManager.setBypass(blocker.method_5667(), false);
                        method_31472();
                        return;
                    }
                }
                applyHit(target, shooter);
                method_31472();
                return;
            }
        }

        method_5814(method_23317() + velocity.field_1352, method_23318() + velocity.field_1351, method_23321() + velocity.field_1350);
    }

    private void applyHit(class_1297 target, class_1657 shooter) {
        ShootMode mode = ShootMode.getShootModeById(this.field_6011.method_12789(SHOOT_MODE));
        if (mode == ShootMode.KILL) {
            // When no player is found for the UUID, or the UUID is null, the method_48830 source
            // is used instead of one tied to the shooter.
            target.method_5643(shooter != null ? method_48923().method_48802(shooter) : method_48923().method_48830(), this.damage);
        } else if (mode == ShootMode.PARALYZE && target instanceof class_1309 livingTarget) {
            ParalyzeManager.paralyze(livingTarget, PARALYZE_DURATION_TICKS);
        }
    }

    private void applyDeflection(class_3222 blocker) {
        int currentTick = blocker.method_5682().method_3780();
        class_243 newVelocity;
        if (LightsaberBlockManager.isPerfectParry(blocker.method_5667(), currentTick)) {
            // Perfect parry: send the bolt straight back at the original shooter
            class_1657 originalShooter = shooterUuid != null ? method_37908().method_18470(shooterUuid) : null;
            // If the original shooter is not found, the aim point is one velocity step behind the
            // bolt, which sends it straight back.
            class_243 targetPos = originalShooter != null ? originalShooter.method_33571() : method_19538().method_1019(method_18798().method_1021(-1.0));
            class_243 dir = targetPos.method_1020(method_19538());
            if (dir.method_1027() < 1e-6) {
                dir = method_18798().method_1021(-1.0);
            }
            newVelocity = dir.method_1029().method_1021(SPEED);
        } else {
            // Regular block: bounce back with a random spread
            class_243 back = method_18798().method_1021(-1.0).method_1029();
            // Each component shifts by (r*2-1)*0.6 for a value r from method_43058. For r in
            // [0,1), a back vector of (0,0,-1) with offsets (0.6,0,0) becomes (0.6,0,-1), about 31
            // degrees off straight back.
            double spread = 0.6;
            class_243 scattered = new class_243(
                back.field_1352 + (this.field_5974.method_43058() * 2.0 - 1.0) * spread,
                back.field_1351 + (this.field_5974.method_43058() * 2.0 - 1.0) * spread,
                back.field_1350 + (this.field_5974.method_43058() * 2.0 - 1.0) * spread
            );
            if (scattered.method_1027() < 1e-6) scattered = back;
            newVelocity = scattered.method_1029().method_1021(SPEED);
        }

        // The blocker becomes the shooter, so later raycasts skip the blocker and no longer skip
        // the original shooter.
        this.shooterUuid = blocker.method_5667();
        this.method_18799(newVelocity);
        // Yaw and pitch use the same formula as the targeted constructor, taken from the new
        // velocity.
        double horizontal = Math.sqrt(newVelocity.field_1352 * newVelocity.field_1352 + newVelocity.field_1350 * newVelocity.field_1350);
        this.method_36456((float) Math.toDegrees(Math.atan2(-newVelocity.field_1352, newVelocity.field_1350)));
        this.method_36457((float) Math.toDegrees(-Math.atan2(newVelocity.field_1351, horizontal)));
    }

    private class_239 performRaycast(class_243 velocity) {
        class_243 from = method_19538();
        class_243 to = from.method_1019(velocity);

        class_3965 blockResult = method_37908().method_17742(new class_3959(
            from, to, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, this
        ));
        // Entities are searched only up to the block hit, so none is hit through a wall.
        if (blockResult.method_17783() != class_239.class_240.field_1333) to = blockResult.method_17784();

        // The box is the bolt's bounds stretched along the step and grown by 1 on every side, so
        // any entity near the path is a candidate.
        class_238 searchBox = method_5829().method_18804(velocity).method_1014(1.0);
        class_1297 closest = null;
        double closestDistSq = Double.MAX_VALUE;

        // Entities along the path before the block hit take precedence over it
        for (class_1297 ent : method_37908().method_8333(this, searchBox, e ->
            e.method_5805() && e.method_5863() && (shooterUuid == null || !e.method_5667().equals(shooterUuid))
        )) {
            // Each candidate box grows by 0.3 so that near misses still count; an empty result
            // means the segment misses the box.
            class_238 ebox = ent.method_5829().method_1014(0.3);
            Optional<class_243> opt = ebox.method_992(from, to);
            if (opt.isPresent()) {
                // Squared distance from the start point; the smallest one wins, so the first
                // entity along the path is the one hit.
                double d = opt.get().method_1025(from);
                if (d < closestDistSq) {
                    closestDistSq = d;
                    closest = ent;
                }
            }
        }

        if (closest != null) {
            return new class_3966(closest);
        }
        return blockResult;
    }

    private boolean isPerpendicular(class_243 velocity, class_2350 face) {
        // A near-zero velocity has no usable direction, so no impact is reported.
        if (velocity.method_1027() < 1e-7) return false;
        class_243 dir = velocity.method_1029();
        class_243 normal = class_243.method_24954(face.method_10163());
        // A bolt flying straight into the face gives -1 and a grazing one gives close to 0, so
        // -0.8 passes while -0.5 does not.
        double dot = dir.method_1026(normal);
        return dot <= -IMPACT_PERPENDICULAR_THRESHOLD;
    }

    private void broadcastImpact(class_2338 pos, class_2350 face) {
        // Players are listed through the class_3218 world, so any other world sends nothing.
        if (!(method_37908() instanceof class_3218 serverWorld)) return;

        ImpactSpawnPayload payload = new ImpactSpawnPayload(pos, face.method_10146());
        class_243 center = class_243.method_24953(pos);
        for (class_3222 p : serverWorld.method_18456()) {
            if (p.method_5707(center) <= IMPACT_BROADCAST_RANGE * IMPACT_BROADCAST_RANGE) {
                ServerPlayNetworking.send(p, payload);
            }
        }
    }

    @Override
    public boolean method_5732() {
        return false;
    }

    /**
     * Because this returns false, the raycast filter, which requires method_5863, never lets one
     * bolt hit another.
     */
    @Override
    public boolean method_5863() {
        return false;
    }

    @Override
    public boolean method_31746() {
        return false;
    }

    @Override
    public boolean method_5740() {
        return true;
    }

    /**
     * Both class_2487 hooks are empty, so shooterUuid and damage are neither written nor read
     * there.
     */
    @Override
    protected void method_5749(class_2487 nbt) {
    }

    @Override
    protected void method_5652(class_2487 nbt) {
    }

    @Override
    public class_2596<class_2602> method_18002() {
        return new class_2604(this);
    }
}
