// Stand-in for Minecraft 1.20.6 (VertexConsumerProvider), written from the mod's calls; plain behaviour only.

package net.minecraft;

public interface class_4597 {

    public static class class_4598 implements class_4597 {
        public void method_22993() { }
    }
}
