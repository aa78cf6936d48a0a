// Stand-in for Minecraft 1.20.6 (BlockEntityRendererFactory), written from the mod's calls; plain behaviour only.

package net.minecraft;

public interface class_5614<T extends class_2586> {

    public static class class_5615 {
        public class_630 method_32140(class_5601 arg0) { return null; }
    }
}
