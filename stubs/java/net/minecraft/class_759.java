// Stand-in for Minecraft 1.20.6 (HeldItemRenderer), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** Feature renderers hold it; in a frame it renders the local player's held items in first person. */
public class class_759 {
    /** Each non-empty hand's stack through the item renderer (main hand right, off hand left). */
    public void renderItem(float tickDelta, class_4587 matrices, class_4597.class_4598 consumers, class_746 player, int light) {
        for (class_1268 hand : class_1268.values()) {
            class_1799 stack = player.method_5998(hand);
            if (stack.method_7960()) continue;
            boolean left = hand == class_1268.field_5810;
            matrices.method_22903();
            class_310.method_1551().method_1480().method_23179(stack, left ? class_811.FIRST_PERSON_LEFT_HAND : class_811.FIRST_PERSON_RIGHT_HAND,
                    left, matrices, consumers, light, class_4608.field_21444, null);
            matrices.method_22909();
        }
        consumers.method_22993();
    }
}
