package fr.torrovio.droid.entity;

import fr.torrovio.droid.entity.goal.HealerFollowGoal;

import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1331;
import net.minecraft.class_1361;
import net.minecraft.class_1407;
import net.minecraft.class_1408;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_3532;
import net.minecraft.class_5134;
import net.minecraft.server.MinecraftServer;

/**
 * Base class for healer droids like AZ.
 *
 * <p>Concept:</p>
 * <ul>
 *   <li>The droid is a "buff carrier" that heals one specific player.</li>
 *   <li>The droid follows that healed player (or its owner when there is none) and hovers above the ground.</li>
 * </ul>
 *
 * <p>Disabled capabilities:</p>
 * <ul>
 *   <li>No hacking goal.</li>
 *   <li>No ranged attack goal.</li>
 *   <li>No vanilla melee goal.</li>
 *   <li>No vanilla player targeting (owner retaliation) goal.</li>
 * </ul>
 */
public abstract class HealerDroidEntity extends DroidEntity {
    /** Clearance above ground for healer droids. */
    private static final double HOVER_CLEARANCE = 1.0D;
    /**
     * Each tick closes a quarter of the remaining gap to the desired height. Starting 4 blocks
     * below it, the droid rises 1.0, then 0.75, then about 0.56.
     */
    private static final float HOVER_LERP = 0.25F;
    /**
     * UUID of the currently registered "healed player".
     * Null means no heal target is registered.
     */
    private UUID healTargetUuid;


    protected HealerDroidEntity(class_1299<? extends HealerDroidEntity> type, class_1937 world) {
        super(type, world);
        // Healers hover; don't use block pathfinder.
        this.field_6207 = new class_1331(this, 20, true);
        this.method_5875(true);
    }

    @Override
    protected class_1408 method_5965(class_1937 world) {
        // Flying navigation for hovering healers.
        class_1407 nav = new class_1407(this, world);
        nav.method_6332(false);
        nav.method_6354(true);
        nav.method_6331(true);
        return nav;
    }

    /**
     * Healer droids should not take fall damage.
     */
    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        return false;
    }

    // Air movement speed follows the flying speed attribute.
    @Override
    protected float method_49484() {
        return (float) this.method_45325(class_5134.field_23720);
    }

    // -----------------------------------------------------------------------
    // AI
    // -----------------------------------------------------------------------

    @Override
    protected void method_5959() {
        // Movement / orbit.
        this.field_6201.method_6277(1, new HealerFollowGoal(this, 1.0D, 8.0f, 2.5f));

        // Cosmetic.
        this.field_6201.method_6277(2, new class_1361(this, class_1657.class, 8.0f));
    }

    // -----------------------------------------------------------------------
    // Heal target
    // -----------------------------------------------------------------------

    /**
     * Register the player this healer droid should heal.
     */
    public void setHealTarget(class_1657 player) {
        // Passing null clears the target, the same as clearHealTarget.
        this.healTargetUuid = player == null ? null : player.method_5667();
    }

    /**
     * Clear the currently registered healed player (spec can call this to reset selection).
     */
    public void clearHealTarget() {
        this.healTargetUuid = null;
    }

    /**
     * @return registered heal target UUID, or null if unset/forgotten (player offline resolution happens elsewhere)
     */
    public UUID getHealTargetUuid() {
        return this.healTargetUuid;
    }

    /**
     * Resolve the registered heal target to an in-world player.
     *
     * @return server player if online and valid, otherwise null
     */
    public class_3222 getHealTargetPlayer() {
        MinecraftServer server = this.method_5682();
        if (server == null || this.healTargetUuid == null) return null;
        return server.method_3760().method_14602(this.healTargetUuid);
    }

    /**
     * Choose who the healer should follow/orbit.
     * If the heal target is online, alive and not spectating, follow that player; otherwise follow the owner.
     */
    public class_1309 getFollowEntity() {
        class_3222 target = this.getHealTargetPlayer();
        // Dead or spectating targets fall back to the first online owner, which may be null.
        if (target != null && target.method_5805() && !target.method_7325()) {
            return target;
        }
        return this.getFirstOnlineOwner();
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Runs on the server only, after DroidEntity's tick, so the spec has already acted on this
        // droid in the same tick.
        if (this.method_37908().field_9236) return;

        class_1309 follow = getFollowEntity();
        if (follow == null) return;

        double clearance = HOVER_CLEARANCE;
        // Aim just below the followed entity's eye height, but never lower than one block above
        // the ground under the droid. Example: eye at 65.62 over a ground top of 64 gives
        // max(64.77, 65) = 65.
        double desiredY = Math.max(follow.method_23320() - 0.85, groundTopBelow() + clearance);
        double newY = class_3532.method_16436(HOVER_LERP, this.method_23318(), desiredY);
        // Clamped again after lerping, because a droid that starts below ground plus clearance
        // could still end up too low.
        newY = Math.max(newY, groundTopBelow() + clearance);
        this.method_5814(this.method_23317(), newY, this.method_23321());
        class_243 velocity = this.method_18798();
        // Vertical velocity is zeroed so the position set above alone decides height.
        this.method_18800(velocity.field_1352, 0.0D, velocity.field_1350);
        this.field_6007 = true;
    }

    private double groundTopBelow() {
        class_1937 world = this.method_37908();
        class_2338.class_2339 pos = new class_2338.class_2339(
            class_3532.method_15357(this.method_23317()),
            class_3532.method_15357(this.method_23318()),
            class_3532.method_15357(this.method_23321())
        );
        int minY = world.method_31607();
        // Scans down from the droid's own block, so a solid block it overlaps counts as ground.
        // Over open void it returns the world bottom.
        for (int y = pos.method_10264(); y >= minY; y--) {
            pos.method_33098(y);
            var state = world.method_8320(pos);
            if (!state.method_26220(world, pos).method_1110()) {
                // Returns the top face of the first block with any collision shape. Non-full
                // shapes such as slabs are still treated as a whole block.
                return y + 1.0D;
            }
        }
        return minY;
    }
}
