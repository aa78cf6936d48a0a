/*
 * Implements a rideable hover vehicle that keeps gear and freewheel in tracked data and takes top
 * speed and gear count from the Speeder spec found by speederUuid. Each tick where method_5787
 * holds, updateMovement turns the vehicle toward the driver, eases currentSpeed toward a
 * gear-limited target and then hovers it above ray-cast ground or lets it fall or float. The tick
 * then records horizontal speed for getSpeedDelta. Using a VehiculeRemoverItem on it removes it,
 * any other use mounts the player, and spec id and gear persist in NBT.
 */
package fr.torrovio.speeder.entity;

import fr.torrovio.item.VehiculeRemoverItem;
import fr.torrovio.speeder.SpeederManager;
import fr.torrovio.speeder.util.Speeder;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2604;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3532;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

public class SpeederEntity extends class_1297 {
    
    /**
     * Tracked data keys registered against this class; method_5693 gives them their starting
     * values, gear 1 and freewheel off.
     */
    private static final class_2940<Integer> GEAR =
            class_2945.method_12791(SpeederEntity.class, class_2943.field_13327);
    private static final class_2940<Boolean> FREEWHEEL =
            class_2945.method_12791(SpeederEntity.class, class_2943.field_13323);
    
    /**
     * Id of the Speeder spec in SpeederManager; it starts at 1, the id that SpeederManager gives
     * Zephyr-G, and is replaced from NBT when the saved data has the key.
     */
    private int speederUuid = 1;
    /**
     * Signed speed along the facing, eased in updateMovement and reset to 0 whenever no player
     * drives.
     */
    private double currentSpeed;
    private double horizontalSpeed;
    private double prevHorizontalSpeed;
    
    public SpeederEntity(class_1299<? extends SpeederEntity> type, class_1937 world) {
        super(type, world);
    }
    
    protected void method_5693(class_2945.class_9222 builder) {
        builder.method_56912(GEAR, 1);
        builder.method_56912(FREEWHEEL, false);
    }
    
    public int getGear() {
        return field_6011.method_12789(GEAR);
    }
    
    /**
     * Clamps the shifted gear into 1..gear count and falls back to 4 gears when the spec is
     * missing; gear 4 of 4 plus 1 stays 4.
     */
    public void changeGear(int delta) {
        Speeder spec = SpeederManager.get(speederUuid);
        int gears = spec != null ? spec.speedGear() : 4;
        field_6011.method_12778(GEAR, class_3532.method_15340(getGear() + delta, 1, gears));
    }
    
    public boolean isFreewheel() {
        return field_6011.method_12789(FREEWHEEL);
    }
    
    public void setFreewheel(boolean active) {
        field_6011.method_12778(FREEWHEEL, active);
    }
    
    public double getSpeedDelta() {
        return horizontalSpeed - prevHorizontalSpeed;
    }

    /**
     * Multiplies the spec top speed divided by 20 by the fraction of gears engaged; with the
     * fallback of 20 top speed and 4 gears, gear 2 gives 1.0 * 0.5 = 0.5.
     */
    private double getMaxSpeed() {
        Speeder spec = SpeederManager.get(speederUuid);
        int gears = spec != null ? spec.speedGear() : 4;
        int top = spec != null ? spec.topSpeed() : 20;
        // Clamps again because method_5749 can load any stored value into GEAR.
        int gear = class_3532.method_15340(getGear(), 1, gears);
        return (top / 20.0) * ((double) gear / gears);
    }
    
    /**
     * Only a player controls the vehicle; any other rider from method_31483 yields null, which
     * updateMovement treats as unridden.
     */
    public class_1309 method_5642() {
        return method_31483() instanceof class_1657 player ? player : null;
    }
    
    public float method_49476() {
        return 0.0f;
    }
    
    @Override
    public boolean method_5863() {
        return !method_31481();
    }
    
    public boolean method_30948() {
        return true;
    }
    
    public boolean method_5810() {
        return false;
    }
    
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }
    
    public boolean method_5679(class_1282 source) {
        return true;
    }
    
    public boolean method_5753() {
        return true;
    }
    
    /**
     * Removal and mounting run only when the world's field_9236 flag is false, and mounting needs
     * no current rider; every path returns field_5812.
     */
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (stack.method_7909() instanceof VehiculeRemoverItem) {
            if (!method_37908().field_9236) {
                method_31472();
            }
            return class_1269.field_5812;
        }
        if (!method_37908().field_9236 && method_31483() == null) {
            player.method_5804(this);
        }
        return class_1269.field_5812;
    }
    
    @Override
    public void method_5773() {
        super.method_5773();
        // Movement runs only when method_5787 holds, while the speed bookkeeping below runs every
        // tick.
        if (method_5787()) {
            updateMovement();
        }
        // The previous value is saved first so that getSpeedDelta gives this tick's change; only x
        // and z count, so velocity (3, -1, 4) gives 5.
        prevHorizontalSpeed = horizontalSpeed;
        class_243 velocity = method_18798();
        horizontalSpeed = Math.sqrt(velocity.field_1352 * velocity.field_1352 + velocity.field_1350 * velocity.field_1350);
    }
    
    private void updateMovement() {
        class_1657 driver = method_5642() instanceof class_1657 p ? p : null;
        
        class_243 velocity = method_18798();
        double vx = velocity.field_1352;
        double vz = velocity.field_1350;
        
        if (driver != null) {
            // Turn gradually towards the driver's facing
            float newYaw = this.method_36454() + class_3532.method_15393(driver.method_36454() - this.method_36454()) * 0.15f;
            this.method_36456(newYaw);
            this.method_36457(0.0f);
            
            // Freewheel ignores input and decays speed by 3% per tick; otherwise speed closes 4%
            // of the gap to the target, so going from 0 toward 0.5 reaches 0.02 after one tick.
            // Input is clamped to -1..1, so negative input drives backward.
            float forward = isFreewheel() ? 0.0f
                    : class_3532.method_15363(driver.field_6250, -1.0f, 1.0f);
            double target = forward * getMaxSpeed();
            if (isFreewheel()) {
                currentSpeed *= 0.97;
            } else {
                currentSpeed += (target - currentSpeed) * 0.04;
            }
            
            // Velocity is rebuilt from the yaw each tick, not kept, so a ridden vehicle moves only
            // along its facing.
            class_243 dir = class_243.method_1030(0f, this.method_36454());
            vx = dir.field_1352 * currentSpeed;
            vz = dir.field_1350 * currentSpeed;
        } else {
            // Without a driver, stored speed is dropped and horizontal velocity shrinks by 20% per
            // tick.
            currentSpeed = 0.0;
            vx *= 0.8;
            vz *= 0.8;
        }
        
        boolean ridden = driver != null;
        boolean onWater = method_5799();
        
        if (ridden && !onWater) {
            // Hover above the highest ground found here and a little ahead
            double groundHere = groundYAt(this.method_23317(), this.method_23321());
            class_243 facing = class_243.method_1030(0f, this.method_36454());
            double sign = currentSpeed >= 0.0 ? 1.0 : -1.0;
            // Look-ahead is |speed| + 1 capped at 2.5, pointed behind when reversing, so the hover
            // height rises before the vehicle reaches higher ground in its direction of travel.
            double look = Math.min(2.5, Math.abs(currentSpeed) + 1.0);
            double aheadX = this.method_23317() + facing.field_1352 * sign * look;
            double aheadZ = this.method_23321() + facing.field_1350 * sign * look;
            double groundAhead = groundYAt(aheadX, aheadZ);
            double desiredY = Math.max(groundHere, groundAhead) + HOVER_HEIGHT;
            // Y moves 35% of the way to the target each tick instead of jumping, and the vertical
            // velocity stays zero, so this lerp alone sets the height.
            double smoothY = class_3532.method_16436(HOVER_LERP, this.method_23318(), desiredY);
            this.method_5814(this.method_23317(), smoothY, this.method_23321());
            
            method_18800(vx, 0.0, vz);
            this.method_5784(class_1313.field_6308, new class_243(vx, 0.0, vz));
        } else {
            // Off the hover path, on land it loses ACCELERATION of vertical speed per tick, and on
            // water it rises at a fixed 0.06.
            double vy = onWater ? 0.06 : velocity.field_1351 - ACCELERATION;
            this.method_18800(vx, vy, vz);
            this.method_5784(class_1313.field_6308, this.method_18798());
        }
        
        // When field_5976 is set after the move, stored speed halves.
        if (this.field_5976) {
            currentSpeed *= 0.5;
        }
    }
    
    private static final float STEP_HEIGHT = 0.0f;
    private static final double HOVER_HEIGHT = 0.25;
    private static final double HOVER_LERP = 0.35;
    private static final double ACCELERATION = 0.04;
    
    /**
     * Casts a ray from 1.2 above to 8 below the current Y at (x, z) and returns the hit height, or
     * the ray's bottom when nothing is hit, so one tick's hover target lies at most 8 below
     * current height plus HOVER_HEIGHT.
     */
    private double groundYAt(double x, double z) {
        class_243 from = new class_243(x, this.method_23318() + 1.2, z);
        class_243 to = new class_243(x, this.method_23318() - 8.0, z);
        class_3965 hit = this.method_37908().method_17742(new class_3959(
                from, to,
                class_3959.class_3960.field_17558,
                class_3959.class_242.field_1348,
                this));
        if (hit.method_17783() == class_239.class_240.field_1332) {
            return hit.method_17784().field_1351;
        }
        return to.field_1351;
    }
    
    /**
     * A missing key leaves the current value, so data without these keys keeps spec 1 and gear 1.
     */
    protected void method_5749(class_2487 nbt) {
        if (nbt.method_10545("SpeederUuid")) {
            speederUuid = nbt.method_10550("SpeederUuid");
        }
        if (nbt.method_10545("Gear")) {
            field_6011.method_12778(GEAR, nbt.method_10550("Gear"));
        }
    }
    
    /**
     * Writes the two keys that method_5749 reads back.
     */
    protected void method_5652(class_2487 nbt) {
        nbt.method_10569("SpeederUuid", speederUuid);
        nbt.method_10569("Gear", getGear());
    }
    
    public class_2596<class_2602> method_18002() {
        return new class_2604(this);
    }
}
