// Stand-in for Minecraft 1.20.6 (HitResult), written from the mod's calls; plain behaviour only.

package net.minecraft;

public abstract class class_239 {
    public class_239.class_240 method_17783() { return null; }
    public class_243 method_17784() { return null; }

    public enum class_240 {
        field_1331, field_1332, field_1333;
    }
}
