// Stand-in for Minecraft 1.20.6 (Direction), written from the mod's calls; plain behaviour only.

package net.minecraft;

public enum class_2350 {
    field_11033, field_11034, field_11035, field_11036, field_11039, field_11043;
    public static class_2350 method_10143(int arg0) { return null; }
    public float method_10144() { return 0; }
    public int method_10146() { return 0; }
    public int method_10148() { return 0; }
    public class_2350 method_10153() { return null; }
    public class_2382 method_10163() { return null; }
    public int method_10164() { return 0; }
    public int method_10165() { return 0; }
    public class_2350.class_2351 method_10166() { return null; }

    public enum class_2351 {
        field_11048, field_11052, field_11051;
    }
}
