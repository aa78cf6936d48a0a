// Stand-in for Minecraft 1.20.6 (RenderPhase), written from the mod's calls; plain behaviour only.

package net.minecraft;

public abstract class class_4668 {

    public static class class_4672 extends class_4668 {
    }

    public static class class_4685 extends class_4668 {
    }

    public static class class_4686 extends class_4668 {
    }

    public static class class_5942 extends class_4668 {
    }
}
