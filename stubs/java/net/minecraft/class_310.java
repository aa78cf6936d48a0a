// Stand-in for Minecraft 1.20.6 (MinecraftClient), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_310 {
    public class_638 field_1687;
    public class_315 field_1690;
    public class_746 field_1724;
    public class_437 field_1755;
    public class_327 field_1772;
    public class_3300 method_1478() { return null; }
    public class_918 method_1480() { return null; }
    public void method_1507(class_437 arg0) { }
    public static class_310 method_1551() { return null; }
    public class_1092 method_1554() { return null; }
    public class_1041 method_22683() { return null; }
    public class_4599 method_22940() { return null; }
    public class_5599 method_31974() { return null; }
}
