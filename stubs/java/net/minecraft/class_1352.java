// Stand-in for Minecraft 1.20.6 (Goal), written from the mod's calls; plain behaviour only.

package net.minecraft;

public abstract class class_1352 {
    public boolean method_38846() { return false; }
    public int method_38847(int arg0) { return 0; }
    public boolean method_6264() { return false; }
    public void method_6265(java.util.EnumSet arg0) { }
    public boolean method_6266() { return false; }
    public void method_6268() { }
    public void method_6269() { }
    public void method_6270() { }

    public enum class_4134 {
        field_18405, field_18406;
    }
}
