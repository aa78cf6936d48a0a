// Stand-in for Minecraft 1.20.6 (LivingEntity), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

/**
 * An entity with health, attributes, two hands and a body that walks: each tick it moves by its velocity and its
 * movement input, falls, and slows down by friction. Damage goes through {@link #method_5643}.
 */
public abstract class class_1309 extends class_1297 {
    private static final double GRAVITY = 0.08;
    /** Ticks after a hit in which only a harder hit hurts, and then only by the difference. */
    private static final int INVULNERABLE_TICKS = 20;

    public float field_6241;
    public float field_6250;
    public float field_6259;
    public float field_6283;
    /** Sideways and upward movement input, next to the forward input {@link #field_6250}. */
    public float sidewaysSpeed;
    public float upwardSpeed;

    private final Map<class_6880<class_1320>, class_1324> attributes;
    /** The main-hand stack's modifiers in force now. */
    private final List<class_9285.Entry> heldModifiers = new ArrayList<>();
    private float health;
    private float movementSpeed;
    private boolean jumping;
    private class_1799 mainHand = class_1799.field_8037;
    private class_1799 offHand = class_1799.field_8037;
    private class_1309 attacker;
    private int lastAttackedTime;
    private class_1309 attacking;
    private int timeUntilRegen;
    private float lastDamageTaken;
    private boolean dead;
    private int deathTime;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132 defaults = FabricDefaultAttributeRegistry.ATTRIBUTES.get(type);
        this.attributes = (defaults != null ? defaults : method_26827().build()).createInstances();
        this.health = method_6063();
    }

    /** The attributes every living entity has. */
    public static class_5132.class_5133 method_26827() {
        return new class_5132.class_5133().add(class_5134.field_23716).add(class_5134.field_23719).add(class_5134.field_47761);
    }

    // ---- attributes and health ----

    public class_1324 method_5996(class_6880<class_1320> attribute) {
        return attributes.get(attribute);
    }

    /** Every attribute instance of this entity. */
    public Iterable<class_1324> getAttributeInstances() {
        return attributes.values();
    }

    /** Puts the main-hand stack's attribute modifiers (its ATTRIBUTE_MODIFIERS for the main hand) in force, instead of the last ones. */
    protected void applyHeldItemModifiers() {
        for (class_9285.Entry entry : heldModifiers) {
            class_1324 instance = attributes.get(entry.attribute());
            if (instance != null) instance.method_6200(entry.modifier().id());
        }
        heldModifiers.clear();
        class_9285 component = method_6047().method_57824(class_9334.ATTRIBUTE_MODIFIERS);
        if (component != null) {
            for (class_9285.Entry entry : component.modifiers()) {
                class_1324 instance = attributes.get(entry.attribute());
                if (entry.slot() != class_9274.field_49217 || instance == null) continue;
                instance.method_6200(entry.modifier().id());
                instance.method_26835(entry.modifier());
                heldModifiers.add(entry);
            }
        }
    }

    public double method_45325(class_6880<class_1320> attribute) {
        class_1324 instance = attributes.get(attribute);
        if (instance == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
        return instance.getValue();
    }

    /** The step-height attribute. */
    @Override
    public float method_49476() {
        return (float) method_45325(class_5134.field_47761);
    }

    public float method_6032() {
        return health;
    }

    /** Health is kept between 0 and the max health. */
    public void method_6033(float health) {
        this.health = Math.max(0.0F, Math.min(method_6063(), health));
    }

    public float method_6063() {
        return (float) method_45325(class_5134.field_23716);
    }

    /** Adds health, unless this entity is already dead. */
    public void method_6025(float amount) {
        if (health > 0.0F) method_6033(health + amount);
    }

    public boolean isDead() {
        return health <= 0.0F;
    }

    @Override
    public boolean method_5805() {
        return !method_31481() && health > 0.0F;
    }

    public float method_55693() {
        return 1.0F;
    }

    // ---- damage and death ----

    /**
     * Takes damage from a source, unless invulnerable to it, on a client, or dead. Within 10 ticks of the last hit
     * only the part of a harder hit that exceeds it counts. The attacker, if living, is remembered (the revenge
     * goal reads it) and knocks this entity back. Returns whether damage was taken.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_5679(source) || method_37908().field_9236 || isDead()) return false;
        boolean fresh = true;
        if (timeUntilRegen > INVULNERABLE_TICKS / 2) {
            if (amount <= lastDamageTaken) return false;
            applyDamage(amount - lastDamageTaken);
            lastDamageTaken = amount;
            fresh = false;
        } else {
            lastDamageTaken = amount;
            timeUntilRegen = INVULNERABLE_TICKS;
            applyDamage(amount);
        }
        if (source.method_5529() instanceof class_1309 livingAttacker) setAttacker(livingAttacker);
        if (fresh && source.method_5529() != null) {
            class_1297 from = source.method_5529();
            takeKnockback(0.4, from.method_23317() - method_23317(), from.method_23321() - method_23321());
        }
        if (isDead()) onDeath(source);
        return true;
    }

    private void applyDamage(float amount) {
        if (amount != 0.0F) method_6033(health - amount);
    }

    /** Pushed away from the given direction (towards the attacker). */
    public void takeKnockback(double strength, double towardsX, double towardsZ) {
        double length = Math.sqrt(towardsX * towardsX + towardsZ * towardsZ);
        if (length < 1.0E-5) return;
        class_243 velocity = method_18798();
        double vy = isOnGround() ? Math.min(0.4, velocity.field_1351 / 2.0 + strength) : velocity.field_1351;
        method_18800(velocity.field_1352 / 2.0 - towardsX / length * strength, vy, velocity.field_1350 / 2.0 - towardsZ / length * strength);
        field_6007 = true;
    }

    /** Dies once: drops its loot on the server. The body is removed 20 ticks later (a player's is kept). */
    protected void onDeath(class_1282 source) {
        if (dead) return;
        dead = true;
        if (!method_37908().field_9236) method_16077(source, source.method_5529() instanceof class_1657);
    }

    /** Drops what this entity leaves on death: nothing in general. */
    protected void method_16077(class_1282 source, boolean causedByPlayer) {
    }

    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        int damage = computeFallDamage(fallDistance, damageMultiplier);
        if (damage <= 0) return false;
        method_5643(damageSource, damage);
        return true;
    }

    public class_1309 method_6065() {
        return attacker;
    }

    /** The entity that last hurt this one, with the age it happened at. */
    public void setAttacker(class_1309 attacker) {
        this.attacker = attacker;
        this.lastAttackedTime = field_6012;
    }

    public int getLastAttackedTime() {
        return lastAttackedTime;
    }

    public class_1309 method_6052() {
        return attacking;
    }

    /** The entity this one last attacked. */
    public void setAttacking(class_1309 attacking) {
        this.attacking = attacking;
    }

    @Override
    public boolean method_5863() {
        return !method_31481();
    }

    @Override
    public boolean method_5810() {
        return method_5805();
    }

    // ---- hands ----

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? method_6047() : method_6079();
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) setMainHandStack(stack);
        else setOffHandStack(stack);
    }

    public class_1799 method_6047() {
        return mainHand;
    }

    public class_1799 method_6079() {
        return offHand;
    }

    protected void setMainHandStack(class_1799 stack) {
        mainHand = stack;
    }

    protected void setOffHandStack(class_1799 stack) {
        offHand = stack;
    }

    /** Swinging is only shown on clients. */
    public void method_6104(class_1268 hand) {
    }

    // ---- rotation ----

    @Override
    public void method_5847(float headYaw) {
        field_6241 = headYaw;
    }

    @Override
    public void method_5636(float bodyYaw) {
        field_6283 = bodyYaw;
    }

    // ---- ticking and moving ----

    /** Ages, counts down the hit cooldown, forgets an old attacker, moves, and after death removes the body. */
    @Override
    public void method_5773() {
        super.method_5773();
        applyHeldItemModifiers();
        field_6259 = field_6241;
        if (timeUntilRegen > 0) timeUntilRegen--;
        if (attacker != null && (!attacker.method_5805() || field_6012 - lastAttackedTime > 100)) attacker = null;
        if (isDead()) {
            if (++deathTime >= 20 && !(this instanceof class_1657)) method_31472();
            return;
        }
        method_6007();
    }

    /** One tick of moving: the AI on the server (mobs), then travelling by the movement input and velocity. */
    public void method_6007() {
        if (!method_37908().field_9236) tickNewAi();
        if (jumping && isOnGround()) jump();
        sidewaysSpeed *= 0.98F;
        field_6250 *= 0.98F;
        travel(sidewaysSpeed, upwardSpeed, field_6250);
    }

    /** The AI of this entity (none in general). */
    protected void tickNewAi() {
    }

    public void setJumping(boolean jumping) {
        this.jumping = jumping;
    }

    protected void jump() {
        class_243 velocity = method_18798();
        method_18800(velocity.field_1352, 0.42, velocity.field_1350);
    }

    public float getMovementSpeed() {
        return movementSpeed;
    }

    public void setMovementSpeed(float movementSpeed) {
        this.movementSpeed = movementSpeed;
    }

    /** Speed of the movement input while not on the ground. */
    protected float method_49484() {
        return 0.02F;
    }

    /**
     * Adds the movement input (turned by the yaw, scaled by the speed for ground or air), moves by the velocity,
     * then applies gravity and friction (ground 0.546, air 0.91, vertical 0.98).
     */
    protected void travel(double sideways, double upward, double forward) {
        float slipperiness = 0.6F;
        double speed = isOnGround() ? movementSpeed * (0.21600002F / (slipperiness * slipperiness * slipperiness)) : method_49484();
        double lengthSquared = sideways * sideways + upward * upward + forward * forward;
        class_243 velocity = method_18798();
        double vx = velocity.field_1352;
        double vy = velocity.field_1351;
        double vz = velocity.field_1350;
        if (lengthSquared >= 1.0E-7) {
            double scale = (lengthSquared > 1.0 ? 1.0 / Math.sqrt(lengthSquared) : 1.0) * speed;
            double sin = Math.sin(Math.toRadians(method_36454()));
            double cos = Math.cos(Math.toRadians(method_36454()));
            vx += (sideways * cos - forward * sin) * scale;
            vy += upward * scale;
            vz += (forward * cos + sideways * sin) * scale;
        }
        method_18800(vx, vy, vz);
        method_5784(class_1313.field_6308, method_18798());
        velocity = method_18798();
        float friction = isOnGround() ? slipperiness * 0.91F : 0.91F;
        double newY = method_5740() ? velocity.field_1351 : velocity.field_1351 - GRAVITY;
        method_18800(velocity.field_1352 * friction, newY * 0.98F, velocity.field_1350 * friction);
    }

    // ---- NBT ----

    @Override
    protected void method_5652(class_2487 nbt) {
        nbt.method_10548("Health", health);
        nbt.method_10569("DeathTime", deathTime);
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        if (nbt.method_10545("Health")) health = nbt.method_10583("Health");
        deathTime = nbt.method_10550("DeathTime");
    }

    /** Also takes over the attributes' base values and modifiers, the health and the hand stacks. */
    @Override
    protected void copyFrom(class_1297 original) {
        super.copyFrom(original);
        if (original instanceof class_1309 living) {
            living.attributes.forEach((attribute, from) -> {
                class_1324 to = attributes.get(attribute);
                if (to == null) return;
                to.method_6192(from.getBaseValue());
                for (class_1322 modifier : from.getModifiers()) {
                    to.method_6200(modifier.id());
                    to.method_26835(modifier);
                }
            });
            health = living.health;
            mainHand = living.mainHand;
            offHand = living.offHand;
        }
    }
}
