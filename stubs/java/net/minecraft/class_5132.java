// Stand-in for Minecraft 1.20.6 (DefaultAttributeContainer), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_5132 {

    public static class class_5133 {
        public class_5132.class_5133 method_26868(class_6880 arg0, double arg1) { return null; }
    }
}
