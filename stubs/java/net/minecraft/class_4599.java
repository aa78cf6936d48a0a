// Stand-in for Minecraft 1.20.6 (BufferBuilderStorage), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_4599 {
    private final class_4597.class_4598 entityVertexConsumers = new class_4597.class_4598();

    public class_4597.class_4598 method_23000() {
        return entityVertexConsumers;
    }
}
