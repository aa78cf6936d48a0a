/*
 * Builds the client-side part tree for a Rodian body on a 64 by 64 texture, using the six part
 * names that ModelSpeciesBase looks up and whose pivots it keeps as rest positions. The limbs and
 * torso pair a base box with a 0.2-inflated layer. Most of the head's detail hangs off the head
 * part as rotated children that inherit its copied pose.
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
public class ModelRodian extends ModelSpeciesBase {

    /**
     * The root passed in must be baked from getTexturedModelData so the base constructor finds
     * every named part.
     */
    public ModelRodian(class_630 root) {
        super(root);
    }

    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        // Here the inflated layer is declared before the base box. Only the class_5605 value and
        // texture offset tell the two boxes apart.
        modelPartData.method_32117("torso", class_5606.method_32108().method_32101(40, 16).method_32098(-4.0F, -2.0F, -2.0F, 8.0F, 12.0F, 4.0F, new class_5605(0.2F)).method_32101(0, 16).method_32098(-4.0F, -2.0F, -2.0F, 8.0F, 12.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 2.0F, 0.0F));
        // method_32096 turns mirroring on for the box that follows and method_32106(false) turns
        // it off again, so only the left arm's outer layer reads its texture flipped.
        modelPartData.method_32117("left_arm", class_5606.method_32108().method_32101(0, 32).method_32098(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.0F)).method_32101(48, 31).method_32096().method_32098(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.2F)).method_32106(false), class_5603.method_32090(5.0F, 2.0F, 0.0F));
        modelPartData.method_32117("left_leg", class_5606.method_32108().method_32101(16, 32).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.0F)).method_32101(30, 45).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.2F)), class_5603.method_32090(2.0F, 12.0F, 0.0F));
        modelPartData.method_32117("right_leg", class_5606.method_32108().method_32101(32, 0).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.0F)).method_32101(0, 48).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.2F)), class_5603.method_32090(-2.0F, 12.0F, 0.0F));
        modelPartData.method_32117("right_arm", class_5606.method_32108().method_32101(24, 16).method_32098(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.0F)).method_32101(48, 0).method_32098(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.2F)), class_5603.method_32090(-5.0F, 2.0F, 0.0F));
        // The head carries several boxes in one builder chain. The two 2 by 2 by 2 boxes at x
        // -3.525 and 1.525 are inflated by 0.3, and the second is mirrored and reads from row 53
        // instead of 49. Any mirrored box needs the closing method_32106(false) or every later box
        // in the chain would be flipped too.
        class_5610 head = modelPartData.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32098(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new class_5605(0.0F)).method_32101(25, 0).method_32098(-1.5F, -2.3F, -5.0F, 3.0F, 2.0F, 2.0F, new class_5605(0.0F)).method_32101(18, 49).method_32098(-3.525F, -5.5F, -3.9F, 2.0F, 2.0F, 2.0F, new class_5605(0.3F)).method_32101(18, 53).method_32096().method_32098(1.525F, -5.5F, -3.9F, 2.0F, 2.0F, 2.0F, new class_5605(0.3F)).method_32106(false).method_32101(20, 56).method_32098(-1.0F, -10.0F, -2.0F, 2.0F, 2.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        // A rotation of 3.1416 on the second axis turns this box half a turn around its pivot at
        // the head's top back (0, -8, 4).
        head.method_32117("cube_r1", class_5606.method_32108().method_32101(25, 48).method_32098(-1.0F, -2.0F, -2.0F, 2.0F, 10.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -8.0F, 4.0F, 0.0F, 3.1416F, 0.0F));
        // cube_r2 and cube_r3 have zero depth, so they render as flat planes. They share texture
        // offset (58, 49), with cube_r2 mirrored, and sit at x -5.375 and 5.375 with the second
        // and third angles negated.
        head.method_32117("cube_r2", class_5606.method_32108().method_32101(58, 49).method_32096().method_32098(1.0F, -5.0F, -1.0F, 0.0F, 6.0F, 3.0F, new class_5605(0.0F)).method_32106(false), class_5603.method_32091(-5.375F, -2.0F, -1.0F, -0.3905F, -0.6599F, 0.2472F));
        head.method_32117("cube_r3", class_5606.method_32108().method_32101(58, 49).method_32098(-1.0F, -5.0F, -1.0F, 0.0F, 6.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32091(5.375F, -2.0F, -1.0F, -0.3905F, 0.6599F, -0.2472F));
        head.method_32117("cube_r4", class_5606.method_32108().method_32101(42, 18).method_32096().method_32098(-2.0F, -1.0F, -2.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)).method_32106(false), class_5603.method_32091(0.0F, -7.5F, -1.0F, 0.0F, 0.2182F, 0.0F));
        head.method_32117("cube_r5", class_5606.method_32108().method_32101(42, 16).method_32096().method_32098(-2.0F, -1.0F, -2.0F, 1.0F, 2.0F, 0.0F, new class_5605(0.0F)).method_32106(false), class_5603.method_32091(-0.2024F, -10.4657F, -1.9129F, 0.6109F, 0.2182F, 0.0F));
        // cube_r6 and cube_r7 share one texture offset and shrink by 0.4 through class_5605. They
        // differ only in mirroring, the sign of the x pivot and the signs of the last two angles.
        head.method_32117("cube_r6", class_5606.method_32108().method_32101(45, 60).method_32096().method_32098(-2.0F, -3.0F, -1.0F, 3.0F, 3.0F, 1.0F, new class_5605(-0.4F)).method_32106(false), class_5603.method_32091(-1.4F, -8.5F, -2.675F, 0.4001F, 0.2879F, -0.1333F));
        head.method_32117("cube_r7", class_5606.method_32108().method_32101(45, 60).method_32098(-1.0F, -3.0F, -1.0F, 3.0F, 3.0F, 1.0F, new class_5605(-0.4F)), class_5603.method_32091(1.4F, -8.5F, -2.675F, 0.4001F, -0.2879F, 0.1333F));
        head.method_32117("cube_r8", class_5606.method_32108().method_32101(42, 16).method_32098(1.0F, -1.0F, -2.0F, 1.0F, 2.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(0.2024F, -10.4657F, -1.9129F, 0.6109F, -0.2182F, 0.0F));
        head.method_32117("cube_r9", class_5606.method_32108().method_32101(42, 18).method_32098(1.0F, -1.0F, -2.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -7.5F, -1.0F, 0.0F, -0.2182F, 0.0F));
        head.method_32117("cube_r10", class_5606.method_32108().method_32101(0, 0).method_32098(-1.0F, -5.0F, -1.0F, 2.0F, 5.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -2.0F, -4.0F, -0.1745F, 0.0F, 0.0F));
        // This box is inflated by 0.2, and its pivot is tilted about the first axis.
        head.method_32117("cube_r11", class_5606.method_32108().method_32101(40, 32).method_32098(-1.0F, -2.0F, -1.0F, 2.0F, 1.0F, 3.0F, new class_5605(0.2F)), class_5603.method_32091(0.0F, 0.4F, -4.25F, 0.2469F, 0.0F, 0.0F));
        // The 64 by 64 size must match the texture used. For example, the head's 8 by 8 by 8 box
        // at (0, 0) unwraps to 32 by 16 and fits within it.
        return class_5607.method_32110(modelData, 64, 64);
    }
}
