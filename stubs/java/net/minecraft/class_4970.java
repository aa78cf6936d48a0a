// Stand-in for Minecraft 1.20.6 (AbstractBlock), written from the mod's calls; plain behaviour only.

package net.minecraft;

public abstract class class_4970 {
    public com.mojang.serialization.MapCodec method_53969() { return null; }
    public com.mojang.serialization.MapCodec method_54094(java.util.function.Function arg0) { return null; }
    public class_9062 method_55765(class_1799 arg0, class_2680 arg1, class_1937 arg2, class_2338 arg3, class_1657 arg4, class_1268 arg5, class_3965 arg6) { return null; }
    public class_1269 method_55766(class_2680 arg0, class_1937 arg1, class_2338 arg2, class_1657 arg3, class_3965 arg4) { return null; }
    public class_1792 method_8389() { return null; }
    public class_265 method_9530(class_2680 arg0, class_1922 arg1, class_2338 arg2, class_3726 arg3) { return null; }
    public class_265 method_9549(class_2680 arg0, class_1922 arg1, class_2338 arg2, class_3726 arg3) { return null; }
    public class_2680 method_9559(class_2680 arg0, class_2350 arg1, class_2680 arg2, class_1936 arg3, class_2338 arg4, class_2338 arg5) { return null; }
    public class_2680 method_9569(class_2680 arg0, class_2415 arg1) { return null; }
    public void method_9588(class_2680 arg0, class_3218 arg1, class_2338 arg2, class_5819 arg3) { }
    public class_2680 method_9598(class_2680 arg0, class_2470 arg1) { return null; }
    public class_2464 method_9604(class_2680 arg0) { return null; }

    public static class class_2251 {
        public class_4970.class_2251 method_22488() { return null; }
        public static class_4970.class_2251 method_9630(class_4970 arg0) { return null; }
    }

    public static abstract class class_4971 extends class_2688<class_2248, class_2680> {
        public boolean method_26166(class_1750 arg0) { return false; }
        public class_2680 method_26186(class_2470 arg0) { return null; }
        public boolean method_26212(class_1922 arg0, class_2338 arg1) { return false; }
        public class_265 method_26220(class_1922 arg0, class_2338 arg1) { return null; }
        public boolean method_27852(class_2248 arg0) { return false; }
    }
}
