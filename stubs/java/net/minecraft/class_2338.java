// Stand-in for Minecraft 1.20.6 (BlockPos), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_2338 extends class_2382 {
    public class_2338 method_10062() { return null; }
    public class_2338 method_10084() { return null; }
    public static Iterable method_10097(class_2338 arg0, class_2338 arg1) { return null; }
    public class_2338 method_10069(int arg0, int arg1, int arg2) { return null; }
    public class_2338 method_10074() { return null; }
    public class_2338 method_10093(class_2350 arg0) { return null; }
    public class_2338 method_33098(int arg0) { return null; }

    public static class class_2339 extends class_2338 {
        public class_2338.class_2339 method_10100(int arg0, int arg1, int arg2) { return null; }
    }
}
