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
public class ModelKelDors extends ModelSpeciesBase {

    public ModelKelDors(class_630 root) {
        super(root);
    }

    /**
     * Builds the Kel Dor part tree on a 64x64 texture, keeping the six root names that
     * ModelSpeciesBase looks up. The body uses the same boxes, pivots and UVs as ModelRodian. Every
     * UV area must fit that size. For example, cube_r1 at (16,48) with a 5x3x2 box spans
     * 2*(5+2)=14 by 2+3=5 pixels and ends at 30,53.
     */
    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        modelPartData.method_32117("torso", class_5606.method_32108().method_32101(40, 16).method_32098(-4.0F, -2.0F, -2.0F, 8.0F, 12.0F, 4.0F, new class_5605(0.2F)).method_32101(0, 16).method_32098(-4.0F, -2.0F, -2.0F, 8.0F, 12.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 2.0F, 0.0F));
        // Mirroring is switched on before the outer layer box and off again after it, so only that
        // box gets flipped UVs.
        modelPartData.method_32117("left_arm", class_5606.method_32108().method_32101(0, 32).method_32098(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.0F)).method_32101(48, 31).method_32096().method_32098(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.2F)).method_32106(false), class_5603.method_32090(5.0F, 2.0F, 0.0F));
        modelPartData.method_32117("left_leg", class_5606.method_32108().method_32101(16, 32).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.0F)).method_32101(30, 45).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.2F)), class_5603.method_32090(2.0F, 12.0F, 0.0F));
        modelPartData.method_32117("right_leg", class_5606.method_32108().method_32101(32, 0).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.0F)).method_32101(0, 48).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.2F)), class_5603.method_32090(-2.0F, 12.0F, 0.0F));
        modelPartData.method_32117("right_arm", class_5606.method_32108().method_32101(24, 16).method_32098(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.0F)).method_32101(48, 0).method_32098(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.2F)), class_5603.method_32090(-5.0F, 2.0F, 0.0F));
        class_5610 head = modelPartData.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32098(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        // Breath mask over the lower face and the filter in front of it. Both share one pivot and
        // the -0.1745 rad (about 10 degrees) pitch, which swings their lower edge forward.
        head.method_32117("cube_r1", class_5606.method_32108().method_32101(16, 48).method_32098(-2.5F, -2.0F, -1.5F, 5.0F, 3.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -1.5F, -4.0F, -0.1745F, 0.0F, 0.0F));
        head.method_32117("cube_r2", class_5606.method_32108().method_32101(16, 53).method_32098(-1.5F, -1.0F, -3.0F, 3.0F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -1.5F, -4.0F, -0.1745F, 0.0F, 0.0F));
        // Tubes running back from the sides of the mask. cube_r3 and cube_r4 mirror each other:
        // pivot x and yaw flip sign, and the left copy uses mirrored UVs. Yaw 0.2618 rad (15
        // degrees) turns the back end of each tube outwards.
        head.method_32117("cube_r3", class_5606.method_32108().method_32101(16, 57).method_32098(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32091(-3.0F, -1.5F, -4.5F, 0.0F, -0.2618F, 0.0F));
        head.method_32117("cube_r4", class_5606.method_32108().method_32101(46, 56).method_32096().method_32098(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 4.0F, new class_5605(0.0F)).method_32106(false), class_5603.method_32091(3.0F, -1.5F, -4.5F, 0.0F, 0.2618F, 0.0F));
        // Goggle lenses standing 1 out of the face, grown by 0.2. They use the unused top-right
        // corner of the head area (24..32, 0..8); the left lens uses mirrored UVs.
        head.method_32117("cube_r5", class_5606.method_32108().method_32101(24, 0).method_32098(-1.5F, -1.0F, -1.0F, 3.0F, 2.0F, 1.0F, new class_5605(0.2F)), class_5603.method_32090(-2.0F, -5.0F, -4.0F));
        head.method_32117("cube_r6", class_5606.method_32108().method_32101(24, 4).method_32096().method_32098(-1.5F, -1.0F, -1.0F, 3.0F, 2.0F, 1.0F, new class_5605(0.2F)).method_32106(false), class_5603.method_32090(2.0F, -5.0F, -4.0F));
        // Goggle strap: three zero-width sheets 0.25 outside the back and the sides of the head.
        // A 0x1x8 sheet spans 2*(0+8)=16 by 8+1=9 pixels but only paints its last row.
        head.method_32117("cube_r7", class_5606.method_32108().method_32101(32, 32).method_32098(-4.0F, -5.5F, 4.25F, 8.0F, 1.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        head.method_32117("cube_r8", class_5606.method_32108().method_32101(32, 33).method_32098(-4.25F, -5.5F, -4.0F, 0.0F, 1.0F, 8.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        head.method_32117("cube_r9", class_5606.method_32108().method_32101(46, 47).method_32096().method_32098(4.25F, -5.5F, -4.0F, 0.0F, 1.0F, 8.0F, new class_5605(0.0F)).method_32106(false), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        return class_5607.method_32110(modelData, 64, 64);
    }
}
