// Stand-in for Minecraft 1.20.6 (Item), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_1792 implements class_1935 {
    public class_1271 method_7836(class_1937 arg0, class_1657 arg1, class_1268 arg2) { return null; }
    public class_1799 method_7854() { return null; }
    public boolean method_7873(class_1799 arg0, class_1309 arg1, class_1309 arg2) { return false; }
    public class_1269 method_7884(class_1838 arg0) { return null; }

    public static class class_1793 {
        public class_1792.class_1793 method_57348(class_9285 arg0) { return null; }
        public class_1792.class_1793 method_57349(class_9331 arg0, Object arg1) { return null; }
        public class_1792.class_1793 method_7889(int arg0) { return null; }
    }
}
