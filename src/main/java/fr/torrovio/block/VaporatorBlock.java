/*
 * A three-block-tall block that turns glass bottles into water bottles on a cooldown. It stores an
 * eight-step facing in ROTATION and availability in READY. A use with a bottle while READY spends
 * the bottle on the server and hands out a water potion or drops it. It then plays the fill sound,
 * clears READY and schedules a block tick. That tick sets READY back to true.
 */
package fr.torrovio.block;

import com.mojang.serialization.MapCodec;

import fr.torrovio.block.entity.VaporatorBlockEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_9062;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;

public class VaporatorBlock extends class_2237 {

    public static final MapCodec<VaporatorBlock> CODEC = method_54094(VaporatorBlock::new);

    /**
     * Eight steps of 45° each; placement fills it from the player's yaw.
     */
    public static final class_2758 ROTATION = class_2758.method_11867("rotation", 0, 7);

    public static final class_2746 READY = class_2746.method_11825("ready");

    /**
     * 300 ticks, or 15 seconds at the game's 20 ticks per second.
     */
    private static final int COOLDOWN_TICKS = 20 * 15;

    /**
     * 48 px tall, so the outline covers three blocks. It is inset 1 px on every side.
     */
    private static final class_265 SHAPE = class_2248.method_9541(1.0D, 0.0D, 1.0D,
            15.0D, 48.0D, 15.0D);

    public VaporatorBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.method_9564()
                .method_11657(ROTATION, 0)
                .method_11657(READY, true)
        );
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        float yaw = (ctx.method_8036() != null ? ctx.method_8036().method_36454() : 0);
        // The yaw is normalized into 0–360 and rounded to the nearest eighth. For example, yaw −90
        // becomes 270, and 270·8/360 + 0.5 = 6.5, which gives 6. A yaw of 350 gives 8, which wraps
        // to 0.
        int rotationIndex = (int)Math.floor((((yaw % 360) + 360) % 360) * 8f / 360f + 0.5f) % 8;
        // With the 180° shift, yaw −90 stores 2 and yaw 0 stores 4, so the block faces back toward
        // the player.
        rotationIndex = (rotationIndex + 4) % 8; // ← décalage de 180°
        return this.method_9564().method_11657(ROTATION, rotationIndex).method_11657(READY, true);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    protected class_9062 method_55765(class_1799 stack,
                                         class_2680 state,
                                         class_1937 world,
                                         class_2338 pos,
                                         class_1657 player,
                                         class_1268 hand,
                                         class_3965 hit) {
        // Both a READY state and a glass bottle in hand are required. Anything else falls through
        // to the default interaction.
        if (state.method_11654(READY) && stack.method_31574(class_1802.field_8469)) {
            // The client changes nothing but still returns SUCCESS so the hand swings; the server
            // does the real work.
            if (!world.field_9236) {
                stack.method_7934(1);

                class_1799 waterStack = new class_1799(class_1802.field_8574);
                waterStack.method_57379(class_9334.field_49651,
                        new class_1844(class_1847.field_8991));
                // When the inventory cannot take the water bottle, it is dropped near the player
                // instead of being lost.
                if (!player.method_7270(waterStack)) {
                    player.method_7328(waterStack, false);
                }

                world.method_8396(null, pos, class_3417.field_14779,
                        class_3419.field_15245, 1f, 1f);

                world.method_8652(pos, state.method_11657(READY, false), 3);
                // READY is cleared and the tick scheduled together, so each successful fill starts
                // one cooldown that ends in scheduledTick.
                world.method_39279(pos, this, COOLDOWN_TICKS);
            }
            return class_9062.field_47728;
        }
        // Lets an unmatched item or an unready vaporator continue to the normal block use.
        return class_9062.field_47731;
    }

    @Override
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // The scheduled tick's only job is to make the vaporator usable again. Nothing else
        // triggers this reset.
        world.method_8652(pos, state.method_11657(READY, true), 3);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(ROTATION, READY);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11456;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Every vaporator, whatever its state, gets its own VaporatorBlockEntity.
        return new VaporatorBlockEntity(pos, state);
    }
}
