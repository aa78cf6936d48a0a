/*
 * Builds the client-side part tree for a Quarren body on a 128 by 128 texture and hands the baked
 * root to ModelSpeciesBase. The base constructor looks up head, torso and the four limbs by name
 * and records their pivots as rest positions. The head's detail pieces are children of the head,
 * so they follow whatever pose copyPose copies onto it.
 */
package fr.torrovio.model.species;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public class ModelQuarren extends ModelSpeciesBase {

    /**
     * The root must come from parts baked from getTexturedModelData, because the base constructor
     * fetches the six part names from it and renaming a part in the layout breaks that lookup.
     */
    public ModelQuarren(class_630 root) {
        super(root);
    }

    /**
     * Each limb and the torso get two boxes of the same size at the same corner. One has 0.0 in
     * its class_5605 and the other has 0.2 at another texture offset, so the second sits slightly
     * larger over the base box.
     */
    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        // The pivot set here becomes the stored rest pivot, and copyPart adds the biped's offset
        // from its own rest. With the biped left leg at (1.9, 13, 0) against its rest (1.9, 12,
        // 0), this leg lands at (2, 13, 0).
        modelPartData.method_32117("left_leg", class_5606.method_32108().method_32101(16, 45).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.0F)).method_32101(48, 0).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.2F)), class_5603.method_32090(2.0F, 12.0F, 0.0F));
        modelPartData.method_32117("right_leg", class_5606.method_32108().method_32101(40, 29).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.0F)).method_32101(48, 45).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.2F)), class_5603.method_32090(-2.0F, 12.0F, 0.0F));
        modelPartData.method_32117("left_arm", class_5606.method_32108().method_32101(0, 40).method_32098(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.0F)).method_32101(32, 45).method_32098(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.2F)), class_5603.method_32090(5.0F, 2.0F, 0.0F));
        modelPartData.method_32117("right_arm", class_5606.method_32108().method_32101(24, 29).method_32098(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.0F)).method_32101(0, 56).method_32098(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.2F)), class_5603.method_32090(-5.0F, 2.0F, 0.0F));
        // The head's own box is only 2 by 1 by 1, so the head's shape comes from the rotated
        // children below, each placed relative to the head.
        class_5610 head = modelPartData.method_32117("head", class_5606.method_32108().method_32101(16, 40).method_32098(-1.0F, -0.2654F, -5.1978F, 2.0F, 1.0F, 1.0F, new class_5605(-0.009F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        head.method_32117("cube_r1", class_5606.method_32108().method_32101(16, 42).method_32098(-1.0F, -2.0F, -1.0F, 1.0F, 2.0F, 1.0F, new class_5605(-0.1F)), class_5603.method_32091(0.5F, 1.7346F, -3.1978F, -0.1745F, 0.0F, 0.0F));
        head.method_32117("cube_r2", class_5606.method_32108().method_32101(48, 16).method_32098(-4.0F, -3.0F, -1.0F, 5.0F, 3.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32091(1.5F, -2.25F, 1.0F, -0.9599F, 0.0F, 0.0F));
        // cube_r3 and cube_r4 are a mirrored pair, with x pivots of 0.4 and -0.4 and the last two
        // angles negated. cube_r5/cube_r6 and cube_r7/cube_r8 follow the same pattern, so editing
        // one side means editing its partner.
        head.method_32117("cube_r3", class_5606.method_32108().method_32101(36, 5).method_32098(0.0F, -2.0F, 0.0F, 1.0F, 6.0F, 1.0F, new class_5605(-0.1F)), class_5603.method_32091(0.4F, 1.25F, -4.1F, -0.0872F, 0.0038F, 0.0435F));
        head.method_32117("cube_r4", class_5606.method_32108().method_32101(32, 5).method_32098(-1.0F, -2.0F, 0.0F, 1.0F, 6.0F, 1.0F, new class_5605(-0.1F)), class_5603.method_32091(-0.4F, 1.25F, -4.1F, -0.0872F, -0.0038F, -0.0435F));
        head.method_32117("cube_r5", class_5606.method_32108().method_32101(40, 6).method_32098(-1.0F, -2.0F, 0.0F, 1.0F, 5.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(-1.1F, 1.25F, -4.1F, 0.0F, 0.0F, 0.0873F));
        head.method_32117("cube_r6", class_5606.method_32108().method_32101(40, 0).method_32098(0.0F, -2.0F, 0.0F, 1.0F, 5.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(1.1F, 1.25F, -4.1F, 0.0F, 0.0F, -0.0873F));
        head.method_32117("cube_r7", class_5606.method_32108().method_32101(56, 32).method_32098(-3.0F, -2.0F, -3.0F, 4.0F, 2.0F, 5.0F, new class_5605(0.0F)), class_5603.method_32091(-3.75F, -4.15F, -0.75F, 0.5996F, -0.0815F, -0.4179F));
        head.method_32117("cube_r8", class_5606.method_32108().method_32101(56, 25).method_32098(-1.0F, -2.0F, -3.0F, 4.0F, 2.0F, 5.0F, new class_5605(0.0F)), class_5603.method_32091(3.75F, -4.15F, -0.75F, 0.5996F, 0.0815F, 0.4179F));
        head.method_32117("cube_r9", class_5606.method_32108().method_32101(32, 0).method_32098(-1.0F, -3.0F, -2.0F, 2.0F, 3.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.5F, -3.35F, -0.3927F, 0.0F, 0.0F));
        // The 0.2 box here reads from texture row 74, and a box of height 5 and depth 8 unwraps
        // over 13 rows, reaching row 87. That is past 64, so the texture must stay 128 high.
        head.method_32117("layer_r1", class_5606.method_32108().method_32101(0, 74).method_32098(-1.0F, -8.0F, -1.0F, 8.0F, 5.0F, 8.0F, new class_5605(0.2F)).method_32101(0, 0).method_32098(-1.0F, -8.0F, -1.0F, 8.0F, 5.0F, 8.0F, new class_5605(0.0F)), class_5603.method_32091(-3.0F, 1.25F, -0.8F, 0.48F, 0.0F, 0.0F));
        head.method_32117("cube_r10", class_5606.method_32108().method_32101(20, 62).method_32098(3.0F, -8.0F, 2.0F, 1.0F, 5.0F, 5.0F, new class_5605(0.0F)), class_5603.method_32091(-3.5F, 0.75F, -0.8F, 0.48F, 0.0F, 0.0F));
        head.method_32117("cube_r11", class_5606.method_32108().method_32101(0, 29).method_32098(0.0F, -5.0F, -1.0F, 6.0F, 5.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32091(-3.0F, 0.0F, -3.0F, -0.0873F, 0.0F, 0.0F));
        // The torso rest pivot (0, 2, 0) against the vanilla body rest (0, 0, 0) means copyPart
        // always places the torso 2 units further along y than the biped body.
        modelPartData.method_32117("torso", class_5606.method_32108().method_32101(0, 13).method_32098(-4.0F, -2.0F, -2.0F, 8.0F, 12.0F, 4.0F, new class_5605(0.2F)).method_32101(24, 13).method_32098(-4.0F, -2.0F, -2.0F, 8.0F, 12.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 2.0F, 0.0F));
        return class_5607.method_32110(modelData, 128, 128);
    }
}
