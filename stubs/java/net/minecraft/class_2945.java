// Stand-in for Minecraft 1.20.6 (DataTracker), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_2945 {
    public void method_12778(class_2940 arg0, Object arg1) { }
    public Object method_12789(class_2940 arg0) { return null; }
    public static class_2940 method_12791(Class arg0, class_2941 arg1) { return null; }

    public static class class_9222 {
        public class_2945.class_9222 method_56912(class_2940 arg0, Object arg1) { return null; }
    }
}
