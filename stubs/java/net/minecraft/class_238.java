// Stand-in for Minecraft 1.20.6 (Box), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_238 {
    public class_238 method_1014(double arg0) { return null; }
    public double method_17939() { return 0; }
    public double method_17940() { return 0; }
    public double method_17941() { return 0; }
    public class_238 method_18804(class_243 arg0) { return null; }
    public java.util.Optional method_992(class_243 arg0, class_243 arg1) { return null; }
}
