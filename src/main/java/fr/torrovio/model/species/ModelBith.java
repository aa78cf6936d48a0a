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
public class ModelBith extends ModelSpeciesBase {

    public ModelBith(class_630 root) {
        super(root);
    }

    /**
     * Builds the Bith part tree on a 64x64 texture, keeping the six root names that
     * ModelSpeciesBase looks up. The body uses the same boxes, pivots and UVs as ModelRodian. Every
     * UV area must fit that size. For example, cube_r1 at (46,47) with a 5x3x4 box spans
     * 2*(5+4)=18 by 4+3=7 pixels and ends at 64,54.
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
        // The domed cranium is three stacked boxes grown by class_5605 so that small UV areas cover
        // a large volume: cube_r1 reaches y -11 and is 7 wide, cube_r2 reaches y -12.5 and is 4
        // wide, and cube_r3 bulges 1.25 past the back of the head.
        head.method_32117("cube_r1", class_5606.method_32108().method_32101(46, 47).method_32098(-2.5F, -10.0F, -1.5F, 5.0F, 3.0F, 4.0F, new class_5605(1.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        head.method_32117("cube_r2", class_5606.method_32108().method_32101(32, 32).method_32098(-1.5F, -12.0F, -0.5F, 3.0F, 1.0F, 3.0F, new class_5605(0.5F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        head.method_32117("cube_r3", class_5606.method_32108().method_32101(16, 48).method_32098(-2.5F, -8.0F, 2.5F, 5.0F, 4.0F, 2.0F, new class_5605(0.75F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        // Large eyes standing 0.5 out of the face. They use the unused top-right corner of the head
        // area (24..32, 0..8); the left one at x 0.5 is the right one at -3.5 moved across x, with
        // mirrored UVs.
        head.method_32117("cube_r4", class_5606.method_32108().method_32101(24, 0).method_32098(-3.5F, -6.0F, -4.5F, 3.0F, 2.0F, 1.0F, new class_5605(0.2F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        head.method_32117("cube_r5", class_5606.method_32108().method_32101(24, 4).method_32096().method_32098(0.5F, -6.0F, -4.5F, 3.0F, 2.0F, 1.0F, new class_5605(0.2F)).method_32106(false), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        // Small puckered mouth, with a zero-depth skin fold hanging on each side of it. cube_r7 and
        // cube_r8 mirror each other: pivot x and roll flip sign, and the left copy uses mirrored
        // UVs. Pitch -0.2618 rad (15 degrees) swings the lower edge of each fold forward.
        head.method_32117("cube_r6", class_5606.method_32108().method_32101(46, 54).method_32098(-1.0F, -2.5F, -5.0F, 2.0F, 2.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        head.method_32117("cube_r7", class_5606.method_32108().method_32101(52, 54).method_32098(-2.0F, 0.0F, 0.0F, 2.0F, 3.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(-1.0F, -3.0F, -4.1F, -0.2618F, 0.0F, 0.1745F));
        head.method_32117("cube_r8", class_5606.method_32108().method_32101(56, 54).method_32096().method_32098(0.0F, 0.0F, 0.0F, 2.0F, 3.0F, 0.0F, new class_5605(0.0F)).method_32106(false), class_5603.method_32091(1.0F, -3.0F, -4.1F, -0.2618F, 0.0F, -0.1745F));
        return class_5607.method_32110(modelData, 64, 64);
    }
}
