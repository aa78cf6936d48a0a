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
public class ModelHuman extends ModelSpeciesBase {

    public ModelHuman(class_630 root) {
        super(root);
    }

    /**
     * Builds the Human part tree on a 64x64 texture, keeping the six root names that
     * ModelSpeciesBase looks up. Body boxes and pivots are the same as ModelRodian's, but the outer
     * layers of left_arm and left_leg sit lower on the texture, at (46,48) and (30,48), so that the
     * 32x16 area at (32,32) is free for the hair shell.
     */
    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        modelPartData.method_32117("torso", class_5606.method_32108().method_32101(40, 16).method_32098(-4.0F, -2.0F, -2.0F, 8.0F, 12.0F, 4.0F, new class_5605(0.2F)).method_32101(0, 16).method_32098(-4.0F, -2.0F, -2.0F, 8.0F, 12.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 2.0F, 0.0F));
        // Mirroring is switched on before the outer layer box and off again after it, so only that
        // box gets flipped UVs. At (46,48) the 4x12x4 box spans 16 by 16 pixels and ends at 62,64.
        modelPartData.method_32117("left_arm", class_5606.method_32108().method_32101(0, 32).method_32098(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.0F)).method_32101(46, 48).method_32096().method_32098(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.2F)).method_32106(false), class_5603.method_32090(5.0F, 2.0F, 0.0F));
        modelPartData.method_32117("left_leg", class_5606.method_32108().method_32101(16, 32).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.0F)).method_32101(30, 48).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.2F)), class_5603.method_32090(2.0F, 12.0F, 0.0F));
        modelPartData.method_32117("right_leg", class_5606.method_32108().method_32101(32, 0).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.0F)).method_32101(0, 48).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.2F)), class_5603.method_32090(-2.0F, 12.0F, 0.0F));
        modelPartData.method_32117("right_arm", class_5606.method_32108().method_32101(24, 16).method_32098(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.0F)).method_32101(48, 0).method_32098(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.2F)), class_5603.method_32090(-5.0F, 2.0F, 0.0F));
        class_5610 head = modelPartData.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32098(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        // Hair shell: the head box grown by 0.5 on every side, like the vanilla hat layer. Its
        // 8x8x8 box spans 2*(8+8)=32 by 8+8=16 pixels, from (32,32) to (64,48). Hair textures paint
        // this area; the other layers should leave it transparent.
        head.method_32117("cube_r1", class_5606.method_32108().method_32101(32, 32).method_32098(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new class_5605(0.5F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        // Nose hinged at its top back edge on the face. Pitch -0.1309 rad (about 7.5 degrees) pushes
        // its lower end forward, so it pokes out past the hair shell.
        head.method_32117("cube_r2", class_5606.method_32108().method_32101(16, 48).method_32098(-1.0F, 0.0F, -1.0F, 2.0F, 2.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -4.5F, -4.0F, -0.1309F, 0.0F, 0.0F));
        return class_5607.method_32110(modelData, 64, 64);
    }
}
