/*
 * Throws a held item stack from its owner's eye along their look direction, strikes the first
 * target or block ahead, then flies back to hand the stack to the owner. The stack lives in the
 * synced ITEM_STACK entry, while owner, start point, range, damage and the returning flag are
 * plain fields set by the second constructor and applyLevel. Each method_5773 call moves the
 * entity by its velocity, but only the branch where field_9236 is unset raycasts, deals damage,
 * turns it around and ends it. Both overrides taking a class_2487 are empty, so none of these
 * fields are written to or read from the tag.
 */
package fr.torrovio.entity;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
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
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public class LightsaberThrowableEntity extends class_1297 {
    private static final class_2940<class_1799> ITEM_STACK =
            class_2945.method_12791(LightsaberThrowableEntity.class, class_2943.field_13322);

    /**
     * Distance added to the position on each update, both outward and on the way back;
     * performRaycast scans exactly one such step ahead.
     */
    private static final float SPEED = 1.2f;

    /**
     * Stays null for entities made by the type-and-world constructor, in which case no hit deals
     * damage and the returning branch gives the stack to method_5775.
     */
    private UUID ownerUuid;
    private class_243 startPos = class_243.field_1353;
    /**
     * The 3.0 and 5.0 defaults only last until applyLevel runs, which the full constructor always
     * calls.
     */
    private float maxDistance = 3.0f;
    private float damage = 5.0f;
    private int level = 1;
    private boolean returning = false;

    public LightsaberThrowableEntity(class_1299<? extends LightsaberThrowableEntity> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Position, startPos and velocity all come from the owner's eye, so the range check starts at
     * zero on the first update.
     */
    public LightsaberThrowableEntity(class_1937 world, class_1309 owner, class_1799 stack, int level) {
        this(ModEntities.LIGHTSABER_THROWABLE, world);
        this.ownerUuid = owner.method_5667();
        this.setItemStack(stack);
        this.applyLevel(level);

        class_243 eyePos = owner.method_33571();
        this.method_5814(eyePos.field_1352, eyePos.field_1351, eyePos.field_1350);
        this.startPos = eyePos;

        class_243 look = owner.method_5828(1.0f).method_1029();
        this.method_18799(look.method_1021(SPEED));
    }

    /**
     * Only level 2 has its own values (range 15, damage 15); 1, 0, negatives and anything above 2
     * fall to the default of range 10 and damage 5, while the level is stored as given.
     */
    public void applyLevel(int level) {
        this.level = level;
        switch (level) {
            default -> {
                this.maxDistance = 10.0f;
                this.damage = 5.0f;
            }
            case 2 -> {
                this.maxDistance = 15.0f;
                this.damage = 15.0f;
            }
        }
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        // Starts the synced entry at class_1799.field_8037 until setItemStack replaces it.
        builder.method_56912(ITEM_STACK, class_1799.field_8037);
    }

    public class_1799 getItemStack() {
        return this.field_6011.method_12789(ITEM_STACK);
    }

    public void setItemStack(class_1799 stack) {
        this.field_6011.method_12778(ITEM_STACK, stack.method_7972());
    }

    public int getLevel() {
        return this.level;
    }

    public boolean isReturning() {
        return this.returning;
    }

    @Override
    public boolean method_5732() {
        return false;
    }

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

    @Override
    public void method_5773() {
        super.method_5773();
        class_243 velocity = this.method_18798();

        // With field_9236 set, the entity only moves by its current velocity; hit, return and
        // pickup decisions are made in the other branch.
        if (this.method_37908().field_9236) {
            this.method_5814(this.method_23317() + velocity.field_1352, this.method_23318() + velocity.field_1351, this.method_23321() + velocity.field_1350);
            return;
        }

        // Looked up again on every update, so an owner who leaves this world reads as null.
        class_1657 owner = this.ownerUuid != null
                ? this.method_37908().method_18470(this.ownerUuid)
                : null;

        // Outward phase: a live non-owner hit, a block hit or running out of range sets returning,
        // and nothing clears it again.
        if (!this.returning) {
            class_239 hit = this.performRaycast();
            if (hit.method_17783() == class_239.class_240.field_1331) {
                class_1297 hitEntity = ((class_3966) hit).method_17782();
                // With a null owner, an entity hit neither deals damage nor starts the return;
                // only a block or the range check can.
                if (owner != null && hitEntity != owner && hitEntity.method_5805()) {
                    hitEntity.method_5643(this.method_48923().method_48802(owner), this.damage);
                    this.returning = true;
                }
            } else if (hit.method_17783() == class_239.class_240.field_1332) {
                this.returning = true;
            }

            // At level 1 the check sees (n−1)×1.2 blocks on the n-th update, so the tenth finds
            // 10.8 ≥ 10 and turns back even with nothing hit.
            if (this.startPos.method_1022(this.method_19538()) >= this.maxDistance) {
                this.returning = true;
            }
        }

        if (this.returning) {
            // Without a live owner, the stored stack goes to method_5775 and the entity calls
            // method_31472 before moving again.
            if (owner == null || !owner.method_5805()) {
                this.method_5775(this.getItemStack());
                this.method_31472();
                return;
            }

            // Recomputed every update, so the return path follows an owner who moves.
            class_243 toOwner = owner.method_33571().method_1020(this.method_19538());
            double dist = toOwner.method_1033();

            // The 1.5 catch radius exceeds the 1.2 step, so a still owner is reached without
            // overshoot: from 2.0 the next update finds 0.8 and catches.
            if (dist < 1.5) {
                // If method_7394 returns false, the same stack is passed to method_7328 instead.
                if (!owner.method_31548().method_7394(this.getItemStack())) {
                    owner.method_7328(this.getItemStack(), false);
                }
                this.method_31472();
                return;
            }

            this.method_18799(toOwner.method_1029().method_1021(SPEED));
        }

        // Read again because the returning branch may have just replaced the velocity.
        class_243 currentVelocity = this.method_18798();
        this.method_5814(this.method_23317() + currentVelocity.field_1352, this.method_23318() + currentVelocity.field_1351, this.method_23321() + currentVelocity.field_1350);
    }

    /**
     * Traces one velocity step: a block trace from the position to position plus velocity, then a
     * search for entities crossing that segment, returning the nearest one or else the block
     * result, which may be a miss.
     */
    private class_239 performRaycast() {
        class_243 start = this.method_19538();
        class_243 end = start.method_1019(this.method_18798());

        class_3965 blockHit = this.method_37908().method_17742(new class_3959(
                start, end,
                class_3959.class_3960.field_17558,
                class_3959.class_242.field_1348,
                this
        ));
        // Entities are searched only up to the block hit, so none is hit through a wall.
        if (blockHit.method_17783() != class_239.class_240.field_1333) end = blockHit.method_17784();

        // Own box stretched by the velocity and grown by 1.0, so any candidate the segment could
        // cross is collected.
        class_238 searchBox = this.method_5829()
                .method_18804(this.method_18798())
                .method_1014(1.0);

        class_1297 closest = null;
        double closestDist = Double.MAX_VALUE;

        // Only entities passing method_5805 and method_5863 are tested, and the owner is excluded
        // whenever ownerUuid is set.
        for (class_1297 ent : this.method_37908().method_8333(this, searchBox,
                e -> e.method_5805() && e.method_5863()
                        && (this.ownerUuid == null || !e.method_5667().equals(this.ownerUuid)))) {
            // Grown by 0.3 so near passes count; candidates are ranked by method_1025 from start
            // and the smallest value wins.
            class_238 entityBox = ent.method_5829().method_1014(0.3);
            Optional<class_243> opt = entityBox.method_992(start, end);
            if (opt.isPresent()) {
                double d = opt.get().method_1025(start);
                if (d < closestDist) {
                    closestDist = d;
                    closest = ent;
                }
            }
        }

        // An entity hit before the block wins.
        return closest != null ? new class_3966(closest) : blockHit;
    }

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
