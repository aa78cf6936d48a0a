// Stand-in for Minecraft 1.20.6 (EntityRendererFactory), written from the mod's calls; plain behaviour only.

package net.minecraft;

public interface class_5617<T extends class_1297> {

    public static class class_5618 {
        public class_630 method_32167(class_5601 arg0) { return null; }
        public class_759 method_43338() { return null; }
    }
}
