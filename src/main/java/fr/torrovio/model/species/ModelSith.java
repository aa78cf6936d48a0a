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
public class ModelSith extends ModelSpeciesBase {

    public ModelSith(class_630 root) {
        super(root);
    }

    /**
     * Builds the Sith part tree on a 64x64 texture, keeping the six root names that
     * ModelSpeciesBase looks up. The body uses the same boxes, pivots and UVs as ModelRodian. Every
     * UV area must fit that size. For example, cube_r1 at (46,47) with an 8x1x1 box spans
     * 2*(8+1)=18 by 1+1=2 pixels and ends at 64,49.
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
        // Heavy brow ridge standing 0.75 out of the face, above the eyes.
        head.method_32117("cube_r1", class_5606.method_32108().method_32101(46, 47).method_32098(-4.0F, -6.5F, -4.75F, 8.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        // Cheekbone ridges standing 0.5 out of each side of the head; the left one uses mirrored
        // UVs.
        head.method_32117("cube_r2", class_5606.method_32108().method_32101(20, 48).method_32098(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(-4.0F, -3.5F, -3.0F));
        head.method_32117("cube_r3", class_5606.method_32108().method_32101(20, 51).method_32096().method_32098(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 2.0F, new class_5605(0.0F)).method_32106(false), class_5603.method_32090(4.0F, -3.5F, -3.0F));
        // Facial tendrils hanging from the cheeks and chin, each hinged at its top end. Negative
        // pitch swings the lower end forward, off the chest. The pairs cube_r4/r5 and cube_r6/r7
        // mirror each other: pivot x and roll flip sign, and the left copy uses mirrored UVs. A
        // 1x5x1 tendril spans 2*(1+1)=4 by 1+5=6 pixels.
        head.method_32117("cube_r4", class_5606.method_32108().method_32101(46, 49).method_32098(-0.5F, 0.0F, -0.5F, 1.0F, 5.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(-2.5F, -1.0F, -3.75F, -0.2618F, 0.0F, 0.1309F));
        head.method_32117("cube_r5", class_5606.method_32108().method_32101(50, 49).method_32096().method_32098(-0.5F, 0.0F, -0.5F, 1.0F, 5.0F, 1.0F, new class_5605(0.0F)).method_32106(false), class_5603.method_32091(2.5F, -1.0F, -3.75F, -0.2618F, 0.0F, -0.1309F));
        head.method_32117("cube_r6", class_5606.method_32108().method_32101(54, 49).method_32098(-0.5F, 0.0F, -0.5F, 1.0F, 4.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(-1.25F, -0.5F, -3.75F, -0.1745F, 0.0F, 0.0436F));
        head.method_32117("cube_r7", class_5606.method_32108().method_32101(58, 49).method_32096().method_32098(-0.5F, 0.0F, -0.5F, 1.0F, 4.0F, 1.0F, new class_5605(0.0F)).method_32106(false), class_5603.method_32091(1.25F, -0.5F, -3.75F, -0.1745F, 0.0F, -0.0436F));
        head.method_32117("cube_r8", class_5606.method_32108().method_32101(16, 48).method_32098(-0.5F, 0.0F, -0.5F, 1.0F, 6.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -0.25F, -3.75F, -0.1309F, 0.0F, 0.0F));
        return class_5607.method_32110(modelData, 64, 64);
    }
}
