// Stand-in for Minecraft 1.20.6 (EntityRendererFactory), written from the mod's calls; plain behaviour only.

package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 context);

    /** What a renderer is built from: the model loader and the held-item renderer. */
    class class_5618 {
        private final class_5599 modelLoader;
        private final class_759 heldItemRenderer;

        public class_5618(class_5599 modelLoader, class_759 heldItemRenderer) {
            this.modelLoader = modelLoader;
            this.heldItemRenderer = heldItemRenderer;
        }

        public class_630 method_32167(class_5601 layer) {
            return modelLoader.method_32072(layer);
        }

        public class_759 method_43338() {
            return heldItemRenderer;
        }
    }
}
