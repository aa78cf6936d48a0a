// Stand-in for Minecraft 1.20.6 (AttributeModifiersComponent), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_9285 {
    public static class_9285.class_9286 method_57480() { return null; }

    public static class class_9286 {
        public class_9285 method_57486() { return null; }
        public class_9285.class_9286 method_57487(class_6880 arg0, class_1322 arg1, class_9274 arg2) { return null; }
    }
}
