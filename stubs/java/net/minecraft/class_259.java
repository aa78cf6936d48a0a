// Stand-in for Minecraft 1.20.6 (VoxelShapes), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_259 {
    public static class_265 method_1073() { return null; }
    public static class_265 method_1081(double arg0, double arg1, double arg2, double arg3, double arg4, double arg5) { return null; }
    public static class_265 method_1084(class_265 arg0, class_265 arg1) { return null; }
    public static class_265 method_17786(class_265 arg0, class_265[] arg1) { return null; }

    public interface class_260 {
    }
}
