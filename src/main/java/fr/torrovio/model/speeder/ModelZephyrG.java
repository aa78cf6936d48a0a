/*
 * Builds a fixed part tree on the client and draws it. getTexturedModelData describes one root
 * part named "bone", which carries a long chain of boxes, and forty-seven child parts "cube_r1" to
 * "cube_r47" hung beneath it. It then packs the description with the sizes 128 and 128. The
 * constructor receives a built root and keeps only the "bone" part, so the name must match in both
 * places. method_2828 hands all its arguments to that one part, and method_2819 changes nothing,
 * so the shape is the same on every frame.
 */
package fr.torrovio.model.speeder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

/**
 * Fabric's Environment annotation limits this class to the client side; the type argument
 * class_1297 is the entity type that method_2819 receives.
 */
@Environment(EnvType.CLIENT)
public class ModelZephyrG extends class_583<class_1297> {
    /**
     * The only part this class holds. Every child part is registered under it, so it is the single
     * entry point for drawing the whole tree.
     */
    private final class_630 bone;


    /**
     * Looks up the child named "bone" in the given root. The string must stay identical to the one
     * registered in getTexturedModelData, or this field would not refer to the part that was built
     * there.
     */
    public ModelZephyrG(class_630 root) {
        this.bone = root.method_32086("bone");
    }

    /**
     * Static and stateless: each call builds a new description from literals only, so repeated
     * calls give equal results and share no objects.
     */
    public static class_5607 getTexturedModelData() {
        // The top-level description; everything below is attached through its root part data,
        // obtained on the next line.
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();

        // The root part "bone". Each pair of ints passed to method_32101 applies to the
        // method_32098 call that follows it, and the six floats plus the class_5605 value of that
        // call define one box. Boxes are mirrored about 2 on the first float: for a twin pair, the
        // two first floats plus the fourth float give 4 (-1.75 + 3.75 + 2 = 4, or -0.5 + 3.5 + 1 =
        // 4). A lone box gives 4 as twice its first float plus its fourth (-1 × 2 + 6 = 4). The
        // placement's -2 cancels that 2.
        class_5610 bone = modelPartData.method_32117("bone", class_5606.method_32108().method_32101(0, 0).method_32098(-1.0F, -2.75F, -1.9F, 6.0F, 2.0F, 19.0F, new class_5605(0.1F))
                .method_32101(68, 58).method_32098(-0.95F, -3.75F, 5.1F, 6.0F, 1.0F, 9.0F, new class_5605(0.0F))
                .method_32101(84, 0).method_32098(-1.0F, -6.0F, -7.0F, 1.0F, 8.0F, 5.0F, new class_5605(0.0F))
                .method_32101(22, 90).method_32098(4.0F, -6.0F, -7.0F, 1.0F, 8.0F, 5.0F, new class_5605(0.0F))
                .method_32101(102, 65).method_32098(-1.75F, 1.563F, 19.5222F, 2.0F, 1.0F, 1.0F, new class_5605(-0.2F))
                .method_32101(4, 104).method_32098(3.75F, 1.563F, 19.5222F, 2.0F, 1.0F, 1.0F, new class_5605(-0.2F))
                .method_32101(0, 92).method_32098(0.0F, 1.563F, 17.5222F, 1.0F, 1.0F, 6.0F, new class_5605(0.0F))
                .method_32101(22, 78).method_32098(0.5F, 2.563F, 19.5222F, 0.0F, 5.0F, 4.0F, new class_5605(0.0F))
                .method_32101(14, 92).method_32098(3.5F, 2.563F, 19.5222F, 0.0F, 5.0F, 4.0F, new class_5605(0.0F))
                .method_32101(90, 90).method_32098(3.0F, 1.563F, 17.5222F, 1.0F, 1.0F, 6.0F, new class_5605(0.0F))
                .method_32101(34, 98).method_32098(-0.5F, -1.0F, 12.5F, 1.0F, 9.0F, 1.0F, new class_5605(0.0F))
                .method_32101(38, 98).method_32098(3.5F, -1.0F, 12.5F, 1.0F, 9.0F, 1.0F, new class_5605(0.0F))
                .method_32101(72, 55).method_32098(-2.5F, 8.0F, 12.5F, 9.0F, 1.0F, 1.0F, new class_5605(0.0F))
                .method_32101(92, 37).method_32098(-1.075F, -1.25F, 13.0F, 1.0F, 3.0F, 1.0F, new class_5605(0.0F))
                .method_32101(26, 103).method_32098(4.075F, -1.25F, 13.0F, 1.0F, 3.0F, 1.0F, new class_5605(0.0F))
                .method_32101(96, 7).method_32098(1.0F, 0.0F, 2.5F, 2.0F, 2.0F, 4.0F, new class_5605(0.0F))
                .method_32101(96, 68).method_32098(1.0F, 0.0F, 15.5F, 2.0F, 2.0F, 4.0F, new class_5605(0.0F))
                .method_32101(38, 41).method_32098(1.0F, 0.0F, 12.25F, 2.0F, 2.0F, 15.0F, new class_5605(-0.2F))
                .method_32101(38, 58).method_32098(-4.0F, -8.75F, 18.0F, 4.0F, 7.0F, 11.0F, new class_5605(0.0F))
                .method_32101(0, 60).method_32098(4.0F, -8.75F, 18.0F, 4.0F, 7.0F, 11.0F, new class_5605(0.0F))
                .method_32101(80, 14).method_32098(-1.0F, -6.75F, 14.0F, 6.0F, 4.0F, 4.0F, new class_5605(0.0F))
                .method_32101(52, 76).method_32098(-1.0F, -4.25F, 4.25F, 6.0F, 2.0F, 1.0F, new class_5605(0.0F))
                .method_32101(98, 29).method_32098(-4.0F, 7.0F, 12.5F, 4.0F, 1.0F, 1.0F, new class_5605(0.2F))
                .method_32101(98, 58).method_32098(4.0F, 7.0F, 12.5F, 4.0F, 1.0F, 1.0F, new class_5605(0.2F))
                .method_32101(72, 41).method_32098(0.5F, -7.5F, 19.0F, 3.0F, 5.0F, 9.0F, new class_5605(0.3F))
                .method_32101(98, 60).method_32098(3.0F, -10.5F, 28.0F, 0.0F, 6.0F, 2.0F, new class_5605(0.0F))
                .method_32101(0, 99).method_32098(1.0F, -10.5F, 28.0F, 0.0F, 6.0F, 2.0F, new class_5605(0.0F))
                .method_32101(96, 0).method_32098(1.0F, 0.0F, -26.25F, 2.0F, 2.0F, 5.0F, new class_5605(-0.2F))
                .method_32101(-3, -3).method_32098(1.0F, 0.0F, -26.25F, 2.0F, 2.0F, 5.0F, new class_5605(-0.1F))
                .method_32101(98, 22).method_32098(1.0F, 0.0F, -24.25F, 2.0F, 2.0F, 3.0F, new class_5605(0.0F))
                .method_32101(101, 21).method_32098(-0.25F, 1.5F, -25.75F, 2.0F, 0.0F, 1.0F, new class_5605(0.0F))
                .method_32101(55, 103).method_32098(2.25F, 1.5F, -25.75F, 2.0F, 0.0F, 1.0F, new class_5605(0.0F))
                .method_32101(72, 20).method_32098(0.0F, -7.749F, 27.0F, 1.0F, 0.0F, 1.0F, new class_5605(0.0F))
                .method_32101(72, 57).method_32098(3.0F, -7.749F, 27.0F, 1.0F, 0.0F, 1.0F, new class_5605(0.0F))
                .method_32101(76, 20).method_32098(0.0F, -7.749F, 20.0F, 1.0F, 0.0F, 1.0F, new class_5605(0.0F))
                .method_32101(76, 57).method_32098(3.0F, -7.749F, 20.0F, 1.0F, 0.0F, 1.0F, new class_5605(0.0F))
                .method_32101(80, 40).method_32098(3.0F, -2.749F, 27.0F, 1.0F, 0.0F, 1.0F, new class_5605(0.0F))
                .method_32101(80, 57).method_32098(0.0F, -2.749F, 27.0F, 1.0F, 0.0F, 1.0F, new class_5605(0.0F))
                .method_32101(84, 13).method_32098(3.0F, -2.749F, 20.0F, 1.0F, 0.0F, 1.0F, new class_5605(0.0F))
                .method_32101(84, 40).method_32098(0.0F, -2.749F, 20.0F, 1.0F, 0.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32090(-2.0F, 14.0F, -10.0F));

        // Each child gets its own placement of six floats from method_32091, given in bone's
        // frame. In a mirrored twin, the first placement float plus the first box float of each
        // side, plus the fourth box float, give 4, the fourth placement float is kept, and the
        // fifth and sixth are negated. Here, with cube_r8: (2.75 + 1) + (1.25 − 1) + 0 = 4, and
        // 0.2618 becomes −0.2618.
        class_5610 cube_r1 = bone.method_32117("cube_r1", class_5606.method_32108().method_32101(48, 90).method_32098(1.0F, -1.0F, -4.0F, 0.0F, 1.0F, 7.0F, new class_5605(0.0F))
                , class_5603.method_32091(2.75F, 3.25F, -23.5F, 0.0F, 0.0F, 0.2618F));

        // Twin of cube_r7: (3.0088 + 1) + (0.9912 − 1) + 0 = 4, with the last placement float
        // negated.
        class_5610 cube_r2 = bone.method_32117("cube_r2", class_5606.method_32108().method_32101(96, 45).method_32098(1.0F, -2.0F, -4.0F, 0.0F, 2.0F, 6.0F, new class_5605(0.0F))
                , class_5603.method_32091(3.0088F, 2.2841F, -23.5F, 0.0F, 0.0F, 0.2618F));

        // Twin of cube_r6: (3.25 + 1) + (0.75 − 1) + 0 = 4. Editing one side without the other
        // breaks the symmetry.
        class_5610 cube_r3 = bone.method_32117("cube_r3", class_5606.method_32108().method_32101(72, 97).method_32098(1.0F, -2.0F, -3.0F, 0.0F, 3.0F, 5.0F, new class_5605(0.0F))
                , class_5603.method_32091(3.25F, -0.25F, -24.0F, 0.0F, 0.0F, -0.2618F));

        // Twin of cube_r5: (3.5088 + 1) + (0.4912 − 1) + 0 = 4, with the last placement float
        // negated.
        class_5610 cube_r4 = bone.method_32117("cube_r4", class_5606.method_32108().method_32101(104, 79).method_32098(1.0F, 0.0F, -3.0F, 0.0F, 2.0F, 2.0F, new class_5605(0.0F))
                , class_5603.method_32091(3.5088F, 0.7159F, -24.0F, 0.0F, 0.0F, -0.2618F));

        class_5610 cube_r5 = bone.method_32117("cube_r5", class_5606.method_32108().method_32101(30, 103).method_32098(-1.0F, 0.0F, -3.0F, 0.0F, 2.0F, 2.0F, new class_5605(0.0F))
                , class_5603.method_32091(0.4912F, 0.7159F, -24.0F, 0.0F, 0.0F, 0.2618F));

        class_5610 cube_r6 = bone.method_32117("cube_r6", class_5606.method_32108().method_32101(62, 97).method_32098(-1.0F, -2.0F, -3.0F, 0.0F, 3.0F, 5.0F, new class_5605(0.0F))
                , class_5603.method_32091(0.75F, -0.25F, -24.0F, 0.0F, 0.0F, 0.2618F));

        class_5610 cube_r7 = bone.method_32117("cube_r7", class_5606.method_32108().method_32101(96, 37).method_32098(-1.0F, -2.0F, -4.0F, 0.0F, 2.0F, 6.0F, new class_5605(0.0F))
                , class_5603.method_32091(0.9912F, 2.2841F, -23.5F, 0.0F, 0.0F, -0.2618F));

        class_5610 cube_r8 = bone.method_32117("cube_r8", class_5606.method_32108().method_32101(34, 90).method_32098(-1.0F, -1.0F, -4.0F, 0.0F, 1.0F, 7.0F, new class_5605(0.0F))
                , class_5603.method_32091(1.25F, 3.25F, -23.5F, 0.0F, 0.0F, -0.2618F));

        // Twin of cube_r10: (3.05 + 0) + (0.95 − 2) + 2 = 4, with −0.3491 and 0.3491 on the two
        // sides.
        class_5610 cube_r9 = bone.method_32117("cube_r9", class_5606.method_32108().method_32101(14, 101).method_32098(0.0F, -2.0F, 0.0F, 2.0F, 0.0F, 2.0F, new class_5605(0.0F))
                , class_5603.method_32091(3.05F, 2.175F, -24.25F, 0.0F, 0.0F, -0.3491F));

        class_5610 cube_r10 = bone.method_32117("cube_r10", class_5606.method_32108().method_32101(100, 18).method_32098(-2.0F, -2.0F, 0.0F, 2.0F, 0.0F, 2.0F, new class_5605(0.0F))
                , class_5603.method_32091(0.95F, 2.175F, -24.25F, 0.0F, 0.0F, 0.3491F));

        // Has no twin because it is centred on its own: 2 × (2.5 − 2) + 3 = 4, and only its fourth
        // placement float is non-zero.
        class_5610 cube_r11 = bone.method_32117("cube_r11", class_5606.method_32108().method_32101(72, 14).method_32098(-2.0F, -3.0F, -1.0F, 3.0F, 5.0F, 1.0F, new class_5605(0.0F))
                , class_5603.method_32091(2.5F, 0.0F, -8.5F, 0.1745F, 0.0F, 0.0F));

        // Twin of cube_r16: (4.25 − 0.75) + (−0.25 − 0.25) + 1 = 4. The fourth placement float
        // 2.1419 is shared, and 0.1103 and 0.0706 are negated on the other side.
        class_5610 cube_r12 = bone.method_32117("cube_r12", class_5606.method_32108().method_32101(34, 60).method_32098(-0.75F, -14.4679F, -1.3205F, 1.0F, 15.0F, 1.0F, new class_5605(-0.2F))
                , class_5603.method_32091(4.25F, -8.6719F, -10.1376F, 2.1419F, 0.1103F, 0.0706F));

        // Two boxes share one placement, so the single 1.2217 value tilts both together. Their
        // first floats, −1 and −5 with fourth float 1, mirror each other: (4.5 − 1) + (4.5 − 5) +
        // 1 = 4.
        class_5610 cube_r13 = bone.method_32117("cube_r13", class_5606.method_32108().method_32101(94, 100).method_32098(-1.0F, -3.1F, -1.9586F, 1.0F, 3.0F, 2.0F, new class_5605(-0.0005F))
                .method_32101(100, 13).method_32098(-5.0F, -3.1F, -1.9586F, 1.0F, 3.0F, 2.0F, new class_5605(-0.0005F))
                , class_5603.method_32091(4.5F, -8.6458F, -5.1881F, 1.2217F, 0.0F, 0.0F));

        // Same two-box pattern as cube_r13, with the same −1 and −5 starts under one shared
        // placement at 4.5, tilted by 2.2253.
        class_5610 cube_r14 = bone.method_32117("cube_r14", class_5606.method_32108().method_32101(104, 92).method_32098(-1.0F, -2.1136F, -0.8206F, 1.0F, 2.0F, 1.0F, new class_5605(0.0F))
                .method_32101(104, 89).method_32098(-5.0F, -2.1136F, -0.8206F, 1.0F, 2.0F, 1.0F, new class_5605(0.0F))
                , class_5603.method_32091(4.5F, -9.6719F, -7.8876F, 2.2253F, 0.0F, 0.0F));

        // Same two-box pattern again at 4.5, with a smaller shared tilt of 0.4363.
        class_5610 cube_r15 = bone.method_32117("cube_r15", class_5606.method_32108().method_32101(100, 31).method_32098(-1.0F, -3.0F, -2.0F, 1.0F, 3.0F, 2.0F, new class_5605(0.0F)).method_32101(4, 99)
                .method_32098(-5.0F, -3.0F, -2.0F, 1.0F, 3.0F, 2.0F, new class_5605(0.0F))
                , class_5603.method_32091(4.5F, -6.0F, -4.0F, 0.4363F, 0.0F, 0.0F));

        // Mirror of cube_r12. Changing either one means changing both.
        class_5610 cube_r16 = bone.method_32117("cube_r16", class_5606.method_32108().method_32101(30, 60).method_32098(-0.25F, -14.4679F, -1.3205F, 1.0F, 15.0F, 1.0F, new class_5605(-0.2F))
                , class_5603.method_32091(-0.25F, -8.6719F, -10.1376F, 2.1419F, -0.1103F, -0.0706F));

        // Centred on its own: 2 × (1.5 + 0) + 1 = 4.
        class_5610 cube_r17 = bone.method_32117("cube_r17", class_5606.method_32108().method_32101(104, 86).method_32098(0.0F, -2.0F, -1.0F, 1.0F, 2.0F, 1.0F, new class_5605(0.1F))
                , class_5603.method_32091(1.5F, -6.0F, -7.0F, 0.1745F, 0.0F, 0.0F));

        // Centred on its own: 2 × (2 − 2) + 4 = 4.
        class_5610 cube_r18 = bone.method_32117("cube_r18", class_5606.method_32108().method_32101(92, 79).method_32098(-2.0F, -8.0F, -1.0F, 4.0F, 7.0F, 2.0F, new class_5605(0.0F))
                , class_5603.method_32091(2.0F, 2.0F, -5.0F, 0.1745F, 0.0F, 0.0F));

        class_5610 cube_r19 = bone.method_32117("cube_r19", class_5606.method_32108().method_32101(80, 37).method_32098(-1.0F, -2.0F, -1.0F, 4.0F, 1.0F, 2.0F, new class_5605(0.0F))
                , class_5603.method_32091(1.0F, -4.5F, -2.0F, -0.4363F, 0.0F, 0.0F));

        // Nearly centred: 2 × (0.0005 − 1) + 6 = 4.001, with a placement offset of 0.0005 and a
        // class_5605 value of −0.005.
        class_5610 cube_r20 = bone.method_32117("cube_r20", class_5606.method_32108().method_32101(80, 31).method_32098(-1.0F, -2.0F, -1.0F, 6.0F, 2.0F, 4.0F, new class_5605(-0.005F))
                , class_5603.method_32091(0.0005F, -4.4842F, -5.649F, -0.1745F, 0.0F, 0.0F));

        class_5610 cube_r21 = bone.method_32117("cube_r21", class_5606.method_32108().method_32101(50, 14).method_32098(-2.0F, -1.0F, -3.0F, 5.0F, 1.0F, 6.0F, new class_5605(0.0F))
                , class_5603.method_32091(1.5F, -4.5F, -0.5F, -0.4363F, 0.0F, 0.0F));

        // Centred on its own: 2 × (2 − 1) + 2 = 4, with only the fourth placement float non-zero.
        class_5610 cube_r22 = bone.method_32117("cube_r22", class_5606.method_32108().method_32101(96, 74).method_32098(-1.0F, -2.0F, -2.0F, 2.0F, 2.0F, 3.0F, new class_5605(0.0F))
                , class_5603.method_32091(2.0F, 0.3318F, -1.0039F, -0.8727F, 0.0F, 0.0F));

        class_5610 cube_r23 = bone.method_32117("cube_r23", class_5606.method_32108().method_32101(96, 53).method_32098(-1.0F, -2.0F, -2.0F, 2.0F, 2.0F, 3.0F, new class_5605(-0.0005F))
                , class_5603.method_32091(2.0F, 1.6993F, 1.5463F, -0.3054F, 0.0F, 0.0F));

        // Twin of cube_r27: (5.5252 + 0) + (−1.5252 − 1) + 1 = 4. It keeps 0.2182 and negates
        // 0.1745.
        class_5610 cube_r24 = bone.method_32117("cube_r24", class_5606.method_32108().method_32101(72, 79).method_32098(0.0F, 1.0F, -1.0F, 1.0F, 2.0F, 9.0F, new class_5605(0.0F))
                , class_5603.method_32091(5.5252F, 0.1069F, 19.577F, 0.2182F, 0.0F, 0.1745F));

        // Twin of cube_r28: (5.5 + 0) + (−1.5 − 1) + 1 = 4.
        class_5610 cube_r25 = bone.method_32117("cube_r25", class_5606.method_32108().method_32101(104, 83).method_32098(0.0F, 1.0F, -1.0F, 1.0F, 2.0F, 1.0F, new class_5605(0.0F))
                , class_5603.method_32091(5.5F, 0.25F, 19.25F, 0.0F, 0.0F, 0.1745F));

        // Twin of cube_r29, at the same first placement float 5.5 as cube_r25 but 0.325 instead of
        // 0.25 in the second.
        class_5610 cube_r26 = bone.method_32117("cube_r26", class_5606.method_32108().method_32101(0, 78).method_32098(0.0F, -3.0F, -1.0F, 1.0F, 4.0F, 10.0F, new class_5605(0.0F))
                , class_5603.method_32091(5.5F, 0.325F, 19.25F, 0.0F, 0.0F, 0.1745F));

        class_5610 cube_r27 = bone.method_32117("cube_r27", class_5606.method_32108().method_32101(52, 79).method_32098(-1.0F, 1.0F, -1.0F, 1.0F, 2.0F, 9.0F, new class_5605(0.0F))
                , class_5603.method_32091(-1.5252F, 0.1069F, 19.577F, 0.2182F, 0.0F, -0.1745F));

        class_5610 cube_r28 = bone.method_32117("cube_r28", class_5606.method_32108().method_32101(92, 55).method_32098(-1.0F, 1.0F, -1.0F, 1.0F, 2.0F, 1.0F, new class_5605(0.0F))
                , class_5603.method_32091(-1.5F, 0.25F, 19.25F, 0.0F, 0.0F, -0.1745F));

        class_5610 cube_r29 = bone.method_32117("cube_r29", class_5606.method_32108().method_32101(30, 76).method_32098(-1.0F, -3.0F, -1.0F, 1.0F, 4.0F, 10.0F, new class_5605(0.0F))
                , class_5603.method_32091(-1.5F, 0.325F, 19.25F, 0.0F, 0.0F, -0.1745F));

        // Twin of cube_r35: (3 − 1) + (1 + 0) + 1 = 4. It keeps −0.1309 and negates 0.48.
        class_5610 cube_r30 = bone.method_32117("cube_r30", class_5606.method_32108().method_32101(100, 100).method_32098(-1.0F, -5.0F, 0.0F, 1.0F, 5.0F, 1.0F, new class_5605(0.0F))
                , class_5603.method_32091(3.0F, -5.0F, -2.0F, -0.1309F, 0.0F, 0.48F));

        // Twin of cube_r33: (4.392 − 1) + (−0.392 + 0) + 1 = 4, with the fifth and sixth placement
        // floats negated there.
        class_5610 cube_r31 = bone.method_32117("cube_r31", class_5606.method_32108().method_32101(14, 103).method_32098(-1.0F, -4.0F, 0.0F, 1.0F, 4.0F, 1.0F, new class_5605(0.0F))
                , class_5603.method_32091(4.392F, -8.8708F, -1.468F, -0.0503F, 0.1209F, 1.5708F));

        // Twin of cube_r34, following the same pattern with 4.442 and −0.442.
        class_5610 cube_r32 = bone.method_32117("cube_r32", class_5606.method_32108().method_32101(22, 103).method_32098(-1.0F, -3.0F, 0.0F, 1.0F, 3.0F, 1.0F, new class_5605(0.0F))
                , class_5603.method_32091(4.442F, -9.8708F, -2.218F, -0.0539F, 0.3823F, 1.5568F));

        class_5610 cube_r33 = bone.method_32117("cube_r33", class_5606.method_32108().method_32101(102, 60).method_32098(0.0F, -4.0F, 0.0F, 1.0F, 4.0F, 1.0F, new class_5605(0.0F))
                , class_5603.method_32091(-0.392F, -8.8708F, -1.468F, -0.0503F, -0.1209F, -1.5708F));

        class_5610 cube_r34 = bone.method_32117("cube_r34", class_5606.method_32108().method_32101(18, 103).method_32098(0.0F, -3.0F, 0.0F, 1.0F, 3.0F, 1.0F, new class_5605(0.0F))
                , class_5603.method_32091(-0.442F, -9.8708F, -2.218F, -0.0539F, -0.3823F, -1.5568F));

        class_5610 cube_r35 = bone.method_32117("cube_r35", class_5606.method_32108().method_32101(10, 99).method_32098(0.0F, -5.0F, 0.0F, 1.0F, 5.0F, 1.0F, new class_5605(0.0F))
                , class_5603.method_32091(1.0F, -5.0F, -2.0F, -0.1309F, 0.0F, -0.48F));

        // Two boxes under one placement, so they turn together by the single non-zero sixth float
        // 0.7854.
        class_5610 cube_r36 = bone.method_32117("cube_r36", class_5606.method_32108().method_32101(54, 98).method_32098(-1.0F, -2.0F, -5.0F, 3.0F, 3.0F, 1.0F, new class_5605(0.0F))
                .method_32101(80, 22).method_32098(-1.0F, -2.0F, -3.0F, 3.0F, 3.0F, 6.0F, new class_5605(0.0F))
                , class_5603.method_32091(1.25F, 1.0F, 9.5F, 0.0F, 0.0F, 0.7854F));

        // Centred on its own: 2 × (0 − 1) + 6 = 4.
        class_5610 cube_r37 = bone.method_32117("cube_r37", class_5606.method_32108().method_32101(68, 68).method_32098(-1.0F, -2.0F, -1.0F, 6.0F, 3.0F, 8.0F, new class_5605(-0.005F))
                , class_5603.method_32091(0.0F, -3.7642F, -2.0365F, -0.4363F, 0.0F, 0.0F));

        // Two boxes whose first floats, 0 and −5.15 with fourth float 1, mirror about 2 after the
        // 4.075 offset: (4.075 + 0) + (4.075 − 5.15) + 1 = 4. This matches the root boxes at 4.075
        // and −1.075.
        class_5610 cube_r38 = bone.method_32117("cube_r38", class_5606.method_32108().method_32101(48, 98).method_32098(0.0F, -4.0F, 0.0F, 1.0F, 5.0F, 2.0F, new class_5605(-0.0005F))
                .method_32101(42, 98).method_32098(-5.15F, -4.0F, 0.0F, 1.0F, 5.0F, 2.0F, new class_5605(-0.0005F))
                , class_5603.method_32091(4.075F, 1.2127F, 12.1566F, 1.0036F, 0.0F, 0.0F));

        // Centred on its own: 2 × (0 − 1) + 6 = 4.
        class_5610 cube_r39 = bone.method_32117("cube_r39", class_5606.method_32108().method_32101(50, 0).method_32098(-1.0F, -2.0F, -1.0F, 6.0F, 3.0F, 11.0F, new class_5605(-0.2F))
                , class_5603.method_32091(0.0F, -2.5F, 5.75F, 0.1745F, 0.0F, 0.0F));

        // Two mirrored boxes under one placement: (4 − 1) + (4 − 4) + 1 = 4.
        class_5610 cube_r40 = bone.method_32117("cube_r40", class_5606.method_32108().method_32101(76, 90).method_32098(-1.0F, -1.0F, -1.0F, 1.0F, 1.0F, 6.0F, new class_5605(0.0F))
                .method_32101(62, 90).method_32098(-4.0F, -1.0F, -1.0F, 1.0F, 1.0F, 6.0F, new class_5605(0.0F))
                , class_5603.method_32091(4.0F, 5.25F, 14.0F, 0.6109F, 0.0F, 0.0F));

        class_5610 cube_r41 = bone.method_32117("cube_r41", class_5606.method_32108().method_32101(54, 104).method_32098(-1.0F, -1.0F, 1.0F, 2.0F, 1.0F, 1.0F, new class_5605(-0.21F))
                , class_5603.method_32091(0.25F, 1.4387F, -5.2207F, 1.5708F, 0.7854F, 1.5708F));

        // Twin of cube_r43: (5.2 − 4) + (−1.2 − 1) + 5 = 4. It keeps 1.3111 and negates −0.3365
        // and −1.1184.
        class_5610 cube_r42 = bone.method_32117("cube_r42", class_5606.method_32108().method_32101(98, 27).method_32098(-4.0F, -1.0F, 1.0F, 5.0F, 1.0F, 1.0F, new class_5605(-0.3F))
                , class_5603.method_32091(5.2F, -4.487F, -7.7278F, 1.3111F, -0.3365F, -1.1184F));

        class_5610 cube_r43 = bone.method_32117("cube_r43", class_5606.method_32108().method_32101(92, 88).method_32098(-1.0F, -1.0F, 1.0F, 5.0F, 1.0F, 1.0F, new class_5605(-0.3F))
                , class_5603.method_32091(-1.2F, -4.487F, -7.7278F, 1.3111F, 0.3365F, 1.1184F));

        class_5610 cube_r44 = bone.method_32117("cube_r44", class_5606.method_32108().method_32101(22, 87).method_32098(-2.0F, -1.0F, 1.0F, 3.0F, 1.0F, 1.0F, new class_5605(-0.2F))
                , class_5603.method_32091(0.25F, 2.063F, -7.7278F, 0.0F, 1.5708F, 0.0F));

        // Two long boxes sharing one placement and its tilt of −0.2618: (3 + 0) + (3 − 3) + 1 = 4.
        class_5610 cube_r45 = bone.method_32117("cube_r45", class_5606.method_32108().method_32101(40, 21).method_32098(0.0F, -1.0F, -4.0F, 1.0F, 1.0F, 19.0F, new class_5605(0.0F))
                .method_32101(0, 21).method_32098(-3.0F, -1.0F, -4.0F, 1.0F, 1.0F, 19.0F, new class_5605(0.0F))
                , class_5603.method_32091(3.0F, 2.0F, -1.25F, -0.2618F, 0.0F, 0.0F));

        // Centred on its own: 2 × (1.5 + 0) + 1 = 4.
        class_5610 cube_r46 = bone.method_32117("cube_r46", class_5606.method_32108().method_32101(0, 41).method_32098(0.0F, -1.0F, -17.0F, 1.0F, 1.0F, 18.0F, new class_5605(0.0F))
                , class_5603.method_32091(1.5F, -6.75F, -8.0F, 0.48F, 0.0F, 0.0F));

        // Three boxes under one placement. The two with fourth float 1 mirror each other: (4 + 0)
        // + (4 − 5) + 1 = 4. The third is centred on its own: 2 × (4 − 4) + 4 = 4.
        class_5610 cube_r47 = bone.method_32117("cube_r47", class_5606.method_32108().method_32101(94, 97).method_32098(-4.0F, -3.0F, -1.0F, 4.0F, 1.0F, 2.0F, new class_5605(-0.0005F))
                .method_32101(88, 97).method_32098(0.0F, -3.0F, -1.0F, 1.0F, 8.0F, 2.0F, new class_5605(-0.005F))
                .method_32101(82, 97).method_32098(-5.0F, -3.0F, -1.0F, 1.0F, 8.0F, 2.0F, new class_5605(-0.005F))
                , class_5603.method_32091(4.0F, -3.5F, -6.75F, 0.1745F, 0.0F, 0.0F));

        // Packs the tree with 128 and 128; the int pairs given to method_32101 above reach at most
        // 104.
        return class_5607.method_32110(modelData, 128, 128);
    }


    /**
     * Has an empty body, so no part changes with the entity or the float arguments. Each part
     * keeps the placement given in getTexturedModelData.
     */
    public void method_2819(class_1297 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

    }

    /**
     * Draws the model by passing every argument, unchanged, to the bone part.
     */
    public void method_2828(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
        // A single call is enough because all child parts were added under bone, not beside it on
        // the root.
        this.bone.method_22699(matrices, vertexConsumer, light, overlay, red, green, blue, alpha);
    }
}
