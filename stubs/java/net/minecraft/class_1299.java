// Stand-in for Minecraft 1.20.6 (EntityType), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_1299<T extends class_1297> {
    public class_1297 method_5883(class_1937 arg0) { return null; }
    public class_1297 method_5888(class_3218 arg0, java.util.function.Consumer arg1, class_2338 arg2, class_3730 arg3, boolean arg4, boolean arg5) { return null; }

    public static class class_1300<T extends class_1297> {
        public class_1299.class_1300 method_17687(float arg0, float arg1) { return null; }
        public class_1299.class_1300 method_27299(int arg0) { return null; }
        public class_1299.class_1300 method_27300(int arg0) { return null; }
        public class_1299.class_1300 method_55689(float[] arg0) { return null; }
        public class_1299.class_1300 method_5901() { return null; }
        public static class_1299.class_1300 method_5903(class_1299.class_4049 arg0, class_1311 arg1) { return null; }
        public class_1299.class_1300 method_5904() { return null; }
        public class_1299 method_5905(String arg0) { return null; }
    }

    public interface class_4049<T extends class_1297> {
    }
}
