// Stand-in for Minecraft 1.20.6 (Entity), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.fabricmc.fabric.api.entity.event.v1.ServerEntityWorldChangeEvents;
import net.minecraft.server.MinecraftServer;

/**
 * Something in a world: position, velocity, yaw and pitch, a box from its type's size, a UUID, tracked data, riding,
 * removal and NBT. Its tick only ages it; moving is up to subclasses (living entities travel by their velocity).
 */
public abstract class class_1297 {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    /** How far an entity may fall before the landing hurts. */
    private static final float SAFE_FALL_DISTANCE = 3.0F;

    public class_5819 field_5974 = class_5819.method_43047();
    public boolean field_5976;
    public float field_5982;
    public float field_6004;
    public boolean field_6007;
    public class_2945 field_6011;
    public int field_6012;
    public float field_6017;
    public boolean field_6037;

    private final class_1299<?> type;
    private final int id = NEXT_ID.incrementAndGet();
    private class_1937 world;
    private UUID uuid = UUID.randomUUID();
    private double x;
    private double y;
    private double z;
    private double velocityX;
    private double velocityY;
    private double velocityZ;
    private float yaw;
    private float pitch;
    private boolean onGround;
    private boolean noGravity;
    private boolean sneaking;
    private boolean invisible;
    private boolean removed;
    private class_1297 vehicle;
    private final List<class_1297> passengers = new ArrayList<>();

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222(this);
        method_5693(builder);
        this.field_6011 = builder.build();
    }

    /** Declares this entity's tracked values with their defaults. */
    protected void method_5693(class_2945.class_9222 builder) {
    }

    public class_1299<?> getType() {
        return type;
    }

    public int method_5628() {
        return id;
    }

    public UUID method_5667() {
        return uuid;
    }

    protected void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public class_1937 method_37908() {
        return world;
    }

    /** Moves this entity object to another world (the world's entity list is the world's business). */
    public void setWorld(class_1937 world) {
        this.world = world;
    }

    /** The server whose world this entity is in; null in a client world. */
    public MinecraftServer method_5682() {
        return world == null ? null : world.method_8503();
    }

    public class_8109 method_48923() {
        return world.method_48963();
    }

    // ---- position, box, rotation ----

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Sets the position and the rotation, and the previous rotation with it (no turning in from the old one). */
    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_5814(x, y, z);
        method_36456(yaw);
        method_36457(pitch);
        this.field_5982 = this.yaw;
        this.field_6004 = this.pitch;
    }

    public float getWidth() {
        return type.getWidth();
    }

    public float method_17682() {
        return type.getHeight();
    }

    /** Eye height above the feet. */
    public float getEyeHeight() {
        return type.getEyeHeight();
    }

    public double method_23320() {
        return y + getEyeHeight();
    }

    public class_243 method_33571() {
        return new class_243(x, method_23320(), z);
    }

    /** The y a fraction of the height above the feet. */
    public double method_23323(double heightScale) {
        return y + method_17682() * heightScale;
    }

    public class_238 method_5829() {
        double half = getWidth() / 2.0;
        return new class_238(x - half, y, z - half, x + half, y + method_17682(), z + half);
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36456(float yaw) {
        if (Float.isFinite(yaw)) this.yaw = yaw;
    }

    /** Pitch is kept within -90 (up) and 90 (down). */
    public void method_36457(float pitch) {
        if (Float.isFinite(pitch)) this.pitch = Math.max(-90.0F, Math.min(90.0F, pitch % 360.0F));
    }

    public void method_5847(float headYaw) {
    }

    public void method_5636(float bodyYaw) {
    }

    /** The unit vector this entity looks along (yaw 0 faces +Z, yaw 90 faces -X, pitch -90 faces up). */
    public class_243 method_5828(float tickDelta) {
        double pitchRad = Math.toRadians(pitch);
        double yawRad = Math.toRadians(-yaw);
        double horizontal = Math.cos(pitchRad);
        return new class_243(Math.sin(yawRad) * horizontal, -Math.sin(pitchRad), Math.cos(yawRad) * horizontal);
    }

    public double method_5649(double x, double y, double z) {
        double dx = this.x - x;
        double dy = this.y - y;
        double dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double method_5707(class_243 pos) {
        return method_5649(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    public double method_5858(class_1297 other) {
        return method_5649(other.x, other.y, other.z);
    }

    // ---- velocity and moving ----

    public class_243 method_18798() {
        return new class_243(velocityX, velocityY, velocityZ);
    }

    public void method_18799(class_243 velocity) {
        method_18800(velocity.field_1352, velocity.field_1351, velocity.field_1350);
    }

    public void method_18800(double x, double y, double z) {
        this.velocityX = x;
        this.velocityY = y;
        this.velocityZ = z;
    }

    public boolean method_5740() {
        return noGravity;
    }

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean isOnGround() {
        return onGround;
    }

    public float method_49476() {
        return 0.6F;
    }

    /**
     * Moves by the given offset, stopped by blocks whose collision shape is not empty (each such block counts as a
     * full cube): the vertical part first, then x, then z. Sets on-ground and horizontal collision, cuts the
     * velocity along a blocked axis, and counts the fall, hurting on landing. On the ground, a ledge up to the step
     * height is walked up when that gets further across than the blocked move.
     */
    public void method_5784(class_1313 type, class_243 movement) {
        double dy = clipMove(1, movement.field_1351);
        this.y += dy;
        boolean blockedY = dy != movement.field_1351;
        double dx = clipMove(0, movement.field_1352);
        this.x += dx;
        double dz = clipMove(2, movement.field_1350);
        this.z += dz;
        if ((dx != movement.field_1352 || dz != movement.field_1350) && blockedY && movement.field_1351 < 0) {
            double baseX = x - dx, baseY = y, baseZ = z - dz;
            x = baseX;
            z = baseZ;
            y += clipMove(1, method_49476());
            double stepX = clipMove(0, movement.field_1352);
            x += stepX;
            double stepZ = clipMove(2, movement.field_1350);
            z += stepZ;
            y += clipMove(1, baseY - y);
            if (stepX * stepX + stepZ * stepZ > dx * dx + dz * dz) {
                dx = stepX;
                dz = stepZ;
            } else {
                x = baseX + dx;
                y = baseY;
                z = baseZ + dz;
            }
        }
        this.field_5976 = dx != movement.field_1352 || dz != movement.field_1350;
        this.onGround = blockedY && movement.field_1351 < 0;
        if (dx != movement.field_1352) velocityX = 0;
        if (dz != movement.field_1350) velocityZ = 0;
        if (blockedY) velocityY = 0;
        fall(dy);
    }

    /** The part of a move along one axis (0 x, 1 y, 2 z) that does not run into a block. */
    private double clipMove(int axis, double distance) {
        if (distance == 0 || world == null) return distance;
        double half = getWidth() / 2.0;
        double[] min = {x - half, y, z - half};
        double[] max = {x + half, y + method_17682(), z + half};
        double eps = 1.0E-7;
        double from = distance > 0 ? max[axis] : min[axis];
        double to = from + distance;
        int step = distance > 0 ? 1 : -1;
        int first = (int) Math.floor(distance > 0 ? from + eps : from - eps);
        int last = (int) Math.floor(to);
        for (int layer = first; step > 0 ? layer <= last : layer >= last; layer += step) {
            if (layerBlocked(axis, layer, min, max)) {
                double allowed = distance > 0 ? layer - from : layer + 1 - from;
                return Math.abs(allowed) < eps ? 0 : allowed;
            }
        }
        return distance;
    }

    /** Whether any block in the layer at this coordinate of the axis, across the box's other two axes, is solid. */
    private boolean layerBlocked(int axis, int layer, double[] min, double[] max) {
        int[] lo = new int[3];
        int[] hi = new int[3];
        for (int i = 0; i < 3; i++) {
            lo[i] = i == axis ? layer : (int) Math.floor(min[i] + 1.0E-7);
            hi[i] = i == axis ? layer : (int) Math.floor(max[i] - 1.0E-7);
        }
        for (int bx = lo[0]; bx <= hi[0]; bx++) {
            for (int by = lo[1]; by <= hi[1]; by++) {
                for (int bz = lo[2]; bz <= hi[2]; bz++) {
                    class_2338 pos = new class_2338(bx, by, bz);
                    if (!world.method_8320(pos).method_26220(world, pos).method_1110()) return true;
                }
            }
        }
        return false;
    }

    /** Counts the distance fallen; on landing hands it to the fall damage and starts again. */
    private void fall(double heightDifference) {
        if (onGround) {
            if (field_6017 > 0) method_5747(field_6017, 1.0F, method_48923().fall());
            field_6017 = 0;
        } else if (heightDifference < 0) {
            field_6017 -= (float) heightDifference;
        }
    }

    /** Whether the landing hurts: an entity in general takes no fall damage. */
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        return false;
    }

    /** Whole hearts of fall damage for a fall of this length. */
    protected int computeFallDamage(float fallDistance, float damageMultiplier) {
        return (int) Math.ceil((fallDistance - SAFE_FALL_DISTANCE) * damageMultiplier);
    }

    public boolean method_5787() {
        return method_5642() instanceof class_1657 ? world.field_9236 : !world.field_9236;
    }

    // ---- ticking and removal ----

    /** One game tick: ages the entity and remembers last tick's rotation. */
    public void method_5773() {
        field_6012++;
        field_5982 = yaw;
        field_6004 = pitch;
    }

    public void method_31472() {
        removed = true;
        method_18375();
    }

    public boolean method_31481() {
        return removed;
    }

    public boolean method_5805() {
        return !removed;
    }

    /** Whether the world would save this entity. */
    public boolean method_31746() {
        return !removed && type.isSaveable();
    }

    // ---- what this entity is and can do ----

    public class_2561 method_5477() {
        return class_2561.method_43471(type.getTranslationKey());
    }

    public class_2561 method_5476() {
        return method_5477();
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    /** Invisible only when made so (no status effects here). */
    public boolean method_5767() {
        return invisible;
    }

    public void setInvisible(boolean invisible) {
        this.invisible = invisible;
    }

    /** Nothing makes an entity glow here (no status effects or teams). */
    public boolean method_5851() {
        return false;
    }

    public boolean method_7325() {
        return false;
    }

    /** No fluids are simulated. */
    public boolean method_5799() {
        return false;
    }

    public boolean method_5753() {
        return false;
    }

    public boolean method_5863() {
        return false;
    }

    public boolean method_5732() {
        return true;
    }

    public boolean method_30948() {
        return false;
    }

    public boolean method_5810() {
        return false;
    }

    public boolean method_5679(class_1282 source) {
        return removed;
    }

    /** An entity in general takes no damage. */
    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        world.method_43128(null, x, y, z, sound, class_3419.field_15254, volume, pitch);
    }

    /** Drops the stack as an item entity at this entity's feet; null for an empty stack or on a client. */
    public class_1542 method_5775(class_1799 stack) {
        if (stack.method_7960() || world.field_9236) return null;
        class_1542 item = new class_1542(world, x, y, z, stack.method_7972());
        world.method_8649(item);
        return item;
    }

    // ---- riding ----

    public class_1297 method_5854() {
        return vehicle;
    }

    public class_1297 method_31483() {
        return passengers.isEmpty() ? null : passengers.get(0);
    }

    public class_1309 method_5642() {
        return null;
    }

    public boolean method_5804(class_1297 entity) {
        if (entity == this || entity == vehicle) return false;
        stopRiding();
        vehicle = entity;
        entity.passengers.add(this);
        return true;
    }

    public void stopRiding() {
        if (vehicle != null) {
            vehicle.passengers.remove(this);
            vehicle = null;
        }
    }

    /** Gets off its vehicle and lets its passengers off. */
    public void method_18375() {
        for (class_1297 passenger : new ArrayList<>(passengers)) passenger.stopRiding();
        stopRiding();
    }

    // ---- changing worlds ----

    /**
     * Moves to another world as a copy made by the type (same UUID and saved data), which is spawned there while this
     * one is removed; fires AFTER_ENTITY_CHANGE_WORLD. Returns the copy, or null when it cannot be made.
     */
    public class_1297 method_5731(class_3218 destination) {
        if (!(world instanceof class_3218 origin) || removed || destination == world) return null;
        class_1297 copy = type.method_5883(destination);
        if (copy == null) return null;
        copy.copyFrom(this);
        method_18375();
        removed = true;
        destination.method_8649(copy);
        ServerEntityWorldChangeEvents.AFTER_ENTITY_CHANGE_WORLD.invoker().afterChangeWorld(this, copy, origin, destination);
        return copy;
    }

    /** Takes over another entity's saved data, UUID, position, rotation and velocity. */
    protected void copyFrom(class_1297 original) {
        readNbt(original.writeNbt(new class_2487()));
        method_5808(original.x, original.y, original.z, original.yaw, original.pitch);
        method_18800(original.velocityX, original.velocityY, original.velocityZ);
    }

    /** Teleports within its world, or to another one (as a copy, see {@link #method_5731}). */
    public boolean method_48105(class_3218 destination, double x, double y, double z, Set<?> flags, float yaw, float pitch) {
        if (destination == world) {
            method_5808(x, y, z, yaw, pitch);
            return true;
        }
        class_1297 moved = method_5731(destination);
        if (moved == null) return false;
        moved.method_5808(x, y, z, yaw, pitch);
        return true;
    }

    // ---- NBT ----

    /** Writes this entity's saved data: UUID, rotation, fall distance, flags, then the subclass's own. */
    public class_2487 writeNbt(class_2487 nbt) {
        nbt.method_25927("UUID", uuid);
        nbt.method_10548("Yaw", yaw);
        nbt.method_10548("Pitch", pitch);
        nbt.method_10548("FallDistance", field_6017);
        nbt.method_10556("OnGround", onGround);
        if (noGravity) nbt.method_10556("NoGravity", true);
        method_5652(nbt);
        return nbt;
    }

    /** Reads what {@link #writeNbt} wrote. */
    public void readNbt(class_2487 nbt) {
        if (nbt.method_25928("UUID")) uuid = nbt.method_25926("UUID");
        method_36456(nbt.method_10583("Yaw"));
        method_36457(nbt.method_10583("Pitch"));
        field_6017 = nbt.method_10583("FallDistance");
        onGround = nbt.method_10577("OnGround");
        noGravity = nbt.method_10577("NoGravity");
        method_5749(nbt);
    }

    protected abstract void method_5652(class_2487 nbt);

    protected abstract void method_5749(class_2487 nbt);

    /** What a client needs to show this entity. */
    public class_2596<class_2602> method_18002() {
        return new class_2604(this);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + method_5477().getString() + " #" + id + " at " + x + ", " + y + ", " + z + "]";
    }
}
