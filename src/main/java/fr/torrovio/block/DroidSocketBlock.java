/*
 * A thin, wall-mounted socket with a shape for each FACING value, used to start a droid hack. On
 * use by a class_3222 player on the side where world.field_9236 is false, it resolves the player's
 * droid through DroidOwnershipRegistry. It requires that droid to be an AstromechDroid in
 * DROID_MANAGER and requires TatooineDoorBlock to find an adjacent door. It then calls
 * startHacking and reports each outcome to the player as a message.
 */
package fr.torrovio.block;

import com.mojang.serialization.MapCodec;

import fr.torrovio.OriginalTrilogy;
import fr.torrovio.droid.AstromechDroid;
import fr.torrovio.droid.DroidOwnershipRegistry;
import fr.torrovio.droid.entity.DroidEntity;

import java.util.UUID;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2561;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_3222;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class DroidSocketBlock extends class_2248 {

    /**
     * Returned from method_53969 and rebuilds the block from its settings alone.
     */
    public static final MapCodec<DroidSocketBlock> CODEC = method_54094(DroidSocketBlock::new);
    public static final class_2753 FACING = class_2741.field_12481;

    /**
     * Each box is 7 wide, 10 tall and 1 thick, pressed against one face. NORTH sits at z 15–16,
     * SOUTH at z 0–1, EAST at x 0–1 and WEST at x 15–16.
     */
    private static final class_265 SHAPE_NORTH = class_2248.method_9541(4.5, 3, 15, 11.5, 13, 16);
    private static final class_265 SHAPE_EAST  = class_2248.method_9541(0, 3, 4.5, 1, 13, 11.5);
    private static final class_265 SHAPE_SOUTH = class_2248.method_9541(4.5, 3, 0, 11.5, 13, 1);
    private static final class_265 SHAPE_WEST  = class_2248.method_9541(15, 3, 4.5, 16, 13, 11.5);

    public DroidSocketBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() { return CODEC; }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Placement uses the opposite of the context's method_8042 direction, the same rule as the
        // workbench.
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Any value not listed, field_11043 included, falls back to SHAPE_NORTH.
        return switch (state.method_11654(FACING)) {
            case field_11034 -> SHAPE_EAST;
            case field_11035 -> SHAPE_SOUTH;
            case field_11039 -> SHAPE_WEST;
            default          -> SHAPE_NORTH;
        };
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // method_9549 returns the same box as the outline.
        return method_9530(state, world, pos, context);
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Players that are not class_3222, and every call where world.field_9236 is true, skip
        // straight to the final return.
        if (!world.field_9236 && player instanceof class_3222 owner) {
            UUID droidUuid = DroidOwnershipRegistry.getDroidUuid(owner.method_5667());
            // findDroid is only queried when the player has a registered droid UUID; otherwise
            // droid stays null.
            DroidEntity droid = droidUuid != null
                ? DroidOwnershipRegistry.findDroid(world.method_8503(), droidUuid)
                : null;

            // The null test comes first so getDroidKey is never called on a missing droid. A droid
            // of another kind gets the same no_droid message.
            if (droid == null || !(OriginalTrilogy.DROID_MANAGER.get(droid.getDroidKey()) instanceof AstromechDroid)) {
                owner.method_7353(class_2561.method_43471("message.original-trilogy.hack.no_droid"), true);
                return class_1269.field_21466;
            }

            // Checked after the droid, so a player with no droid and no door sees only no_droid.
            // doorLower serves only as this check and is not passed on.
            class_2338 doorLower = TatooineDoorBlock.findAdjacentDoorLower(world, pos);
            if (doorLower == null) {
                owner.method_7353(class_2561.method_43471("message.original-trilogy.hack.no_door"), true);
                return class_1269.field_21466;
            }

            // The droid receives the socket's position and the owner's UUID, not the door's
            // position.
            droid.startHacking(pos, owner.method_5667());
            owner.method_7353(class_2561.method_43469("message.original-trilogy.hack.started", droid.method_5476()), true);
        }
        // Reached on every call where world.field_9236 is true, and on the server after a hack
        // starts. The failure branches return field_21466 earlier.
        return class_1269.method_29236(world.field_9236);
    }
}
