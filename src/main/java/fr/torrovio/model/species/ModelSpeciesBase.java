package fr.torrovio.model.species;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_572;
import net.minecraft.class_583;
import net.minecraft.class_630;

/**
 * Shared rigging + pose logic for every species. Each species model defines
 * the parts {@code head, torso, left_arm, right_arm, left_leg, right_leg},
 * which copy their pose from a vanilla biped model.
 */
@Environment(EnvType.CLIENT)
public abstract class ModelSpeciesBase extends class_583<class_1297> {

    protected final class_630 torso;
    protected final class_630 left_arm;
    protected final class_630 left_leg;
    protected final class_630 right_leg;
    protected final class_630 right_arm;
    protected final class_630 head;

    /** Optional parts of which at most one is shown at a time. */
    protected final List<class_630> variants = new ArrayList<>();

    // Rest pivots of the vanilla biped parts; the pivot offset from these is
    // added to each part's own rest pivot.
    private static final float[] VANILLA_HEAD = {0f, 0f, 0f};
    private static final float[] VANILLA_BODY = {0f, 0f, 0f};
    private static final float[] VANILLA_LEFT_ARM = {5f, 2f, 0f};
    private static final float[] VANILLA_RIGHT_ARM = {-5f, 2f, 0f};
    private static final float[] VANILLA_LEFT_LEG = {1.9f, 12f, 0f};
    private static final float[] VANILLA_RIGHT_LEG = {-1.9f, 12f, 0f};

    private final float[] headRest;
    private final float[] torsoRest;
    private final float[] leftArmRest;
    private final float[] rightArmRest;
    private final float[] leftLegRest;
    private final float[] rightLegRest;

    /**
     * Every species model must provide all six named root parts. Rest pivots are read here, before
     * any copyPose call, so they hold the layout pivots; reading them later would stack earlier
     * offsets.
     */
    public ModelSpeciesBase(class_630 root) {
        this.torso = root.method_32086("torso");
        this.left_arm = root.method_32086("left_arm");
        this.left_leg = root.method_32086("left_leg");
        this.right_leg = root.method_32086("right_leg");
        this.right_arm = root.method_32086("right_arm");
        this.head = root.method_32086("head");
        this.headRest = rest(head);
        this.torsoRest = rest(torso);
        this.leftArmRest = rest(left_arm);
        this.rightArmRest = rest(right_arm);
        this.leftLegRest = rest(left_leg);
        this.rightLegRest = rest(right_leg);
    }

    /**
     * The order is x, y, z, and copyPart indexes these arrays in the same order.
     */
    private static float[] rest(class_630 p) {
        return new float[] {p.field_3657, p.field_3656, p.field_3655};
    }

    protected void registerVariant(class_630 part) {
        variants.add(part);
    }

    /** Toggle which variant is visible; out-of-range index hides them all. */
    public void toggleVariant(int index) {
        // Index -1, or any index at or past the list size, hides every variant. With no variants
        // registered, this does nothing.
        for (int i = 0; i < variants.size(); i++) variants.get(i).field_3665 = (i == index);
    }

    /**
     * Mirror the given biped model's pose for the head, torso and each limb.
     */
    public void copyPose(class_572<?> biped) {
        copyPart(head, biped.field_3398, headRest, VANILLA_HEAD);
        copyPart(torso, biped.field_3391, torsoRest, VANILLA_BODY);
        copyPart(left_arm, biped.field_27433, leftArmRest, VANILLA_LEFT_ARM);
        copyPart(right_arm, biped.field_3401, rightArmRest, VANILLA_RIGHT_ARM);
        copyPart(left_leg, biped.field_3397, leftLegRest, VANILLA_LEFT_LEG);
        copyPart(right_leg, biped.field_3392, rightLegRest, VANILLA_RIGHT_LEG);
    }

    /**
     * Rotations are copied unchanged. The pivot keeps the part's own rest position and adds only
     * how far the biped part moved from its vanilla rest. For example, left_leg rests at x=2.0 and
     * the vanilla leg at 1.9, so if the biped leg moves to 2.4 the part goes to 2.0+0.5=2.5.
     */
    private static void copyPart(class_630 dest, class_630 src, float[] destRest, float[] srcRest) {
        dest.field_3654 = src.field_3654;
        dest.field_3675 = src.field_3675;
        dest.field_3674 = src.field_3674;
        dest.field_3657 = destRest[0] + (src.field_3657 - srcRest[0]);
        dest.field_3656 = destRest[1] + (src.field_3656 - srcRest[1]);
        dest.field_3655 = destRest[2] + (src.field_3655 - srcRest[2]);
    }

    // Posing is done through copyPose().
    @Override public void method_2819(class_1297 entity, float limbAngle, float limbDistance,
                                  float animationProgress, float headYaw, float headPitch) {
    }

    /**
     * Only these six roots are drawn here. Child parts, such as the head pieces, are drawn along
     * with their parent.
     */
    @Override public void method_2828(class_4587 matrices, class_4588 vertices,
                                  int light, int overlay, float red, float green, float blue, float alpha) {
        torso.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
        head.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
        left_arm.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
        right_arm.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
        left_leg.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
        right_leg.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
    }
}
