// Stand-in for Minecraft 1.20.6 (RenderPhase), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.function.Supplier;

/** One piece of GL state a render layer sets; only its name is kept, nothing is applied. */
public abstract class class_4668 {
    protected final String name;

    protected class_4668(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    public static class class_4672 extends class_4668 {
        public class_4672(String name, int depthFunction) {
            super("depth_test[" + name + "]");
        }
    }

    public static class class_4685 extends class_4668 {
        public class_4685(String name, Runnable beginAction, Runnable endAction) {
            super(name);
        }
    }

    public static class class_4686 extends class_4668 {
        public class_4686(boolean color, boolean depth) {
            super("write_mask_state[color=" + color + ", depth=" + depth + "]");
        }
    }

    public static class class_5942 extends class_4668 {
        public class_5942(Supplier<class_5944> programSupplier) {
            super("shader");
        }
    }
}
