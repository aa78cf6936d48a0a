// Stand-in for Minecraft 1.20.6 (RenderLayer), written from the mod's calls; plain behaviour only.

package net.minecraft;

public abstract class class_1921 extends class_4668 {
    public static class_1921 method_23576(class_2960 arg0) { return null; }
    public static class_1921 method_23578(class_2960 arg0) { return null; }
    public static class_1921 method_23580(class_2960 arg0) { return null; }
    public static class_1921 method_23581() { return null; }
    public static class_1921 method_23583() { return null; }
    public static class_1921 method_23593() { return null; }
    public static class_1921.class_4687 method_24049(String arg0, class_293 arg1, class_293.class_5596 arg2, int arg3, boolean arg4, boolean arg5, class_1921.class_4688 arg6) { return null; }
    public static class_1921 method_42600(class_2960 arg0) { return null; }

    public static class class_4687 extends class_1921 {
    }

    public static class class_4688 {
        public static class_1921.class_4688.class_4689 method_23598() { return null; }

        public static class class_4689 {
            public class_1921.class_4688.class_4689 method_23604(class_4668.class_4672 arg0) { return null; }
            public class_1921.class_4688.class_4689 method_23615(class_4668.class_4685 arg0) { return null; }
            public class_1921.class_4688.class_4689 method_23616(class_4668.class_4686 arg0) { return null; }
            public class_1921.class_4688 method_23617(boolean arg0) { return null; }
            public class_1921.class_4688.class_4689 method_34578(class_4668.class_5942 arg0) { return null; }
        }
    }
}
