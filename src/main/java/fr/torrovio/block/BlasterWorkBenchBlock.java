/*
 * A horizontally facing workbench block whose outline box follows its FACING property. Using it
 * opens a BlasterWorkbenchScreenHandler through a class_747 factory. Placement sets FACING to the
 * opposite of the context's method_8042 direction. Rotation and mirroring map FACING through the
 * given transform.
 */
package fr.torrovio.block;

import fr.torrovio.screen.BlasterWorkbenchScreenHandler;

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
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_747;

public class BlasterWorkBenchBlock extends class_2248 {

    /**
     * Registered in method_9515 and set in every state this class produces, so
     * method_11654(FACING) in the shape switch always has a value.
     */
    public static final class_2753 FACING = class_2741.field_12481;

    /**
     * Each box spans 0–32 along one axis, twice the 16 used on the other axes, so the outline
     * reaches past its own block position.
     */
    protected static final class_265 SHAPE_X = class_2248.method_9541(0, 0, 2, 32, 16, 16);
    protected static final class_265 SHAPE_Z = class_2248.method_9541(2, 0, 0, 16, 16, 32);

    public BlasterWorkBenchBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default state starts at field_11043, which falls into the switch's default branch
        // and gets SHAPE_X.
        method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // field_11034 and field_11039 get the box that is long on Z. Every other value,
        // field_11043 included, gets SHAPE_X.
        return switch (state.method_11654(FACING)) {
            case field_11034, field_11039 -> SHAPE_Z;
            default -> SHAPE_X;
        };
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // The screen is opened only when world.field_9236 is false. The same field_5812 result is
        // returned either way.
        if (!world.field_9236) {
            player.method_17355(new class_747(
                    (syncId, inv, p) -> new BlasterWorkbenchScreenHandler(syncId, inv),
                    class_2561.method_43471("screen.original-trilogy.blaster_workbench")
            ));
        }
        return class_1269.field_5812;
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Takes the placement direction reported by ctx and turns it around with method_10153.
        return method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // Rotation only remaps FACING, and the outline then follows through method_9530.
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }
}
