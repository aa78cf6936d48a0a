// Stand-in for Minecraft 1.20.6 (Entity), written from the mod's calls; plain behaviour only.

package net.minecraft;

public abstract class class_1297 {
    public class_5819 field_5974;
    public boolean field_5976;
    public float field_5982;
    public float field_6004;
    public boolean field_6007;
    public class_2945 field_6011;
    public int field_6012;
    public float field_6017;
    public boolean field_6037;
    public float method_17682() { return 0; }
    public class_2596 method_18002() { return null; }
    public void method_18375() { }
    public class_243 method_18798() { return null; }
    public void method_18799(class_243 arg0) { }
    public void method_18800(double arg0, double arg1, double arg2) { }
    public class_243 method_19538() { return null; }
    public double method_23317() { return 0; }
    public double method_23318() { return 0; }
    public double method_23320() { return 0; }
    public double method_23321() { return 0; }
    public double method_23323(double arg0) { return 0; }
    public boolean method_30948() { return false; }
    public void method_31472() { }
    public boolean method_31481() { return false; }
    public class_1297 method_31483() { return null; }
    public boolean method_31746() { return false; }
    public class_243 method_33571() { return null; }
    public float method_36454() { return 0; }
    public float method_36455() { return 0; }
    public void method_36456(float arg0) { }
    public void method_36457(float arg0) { }
    public class_1937 method_37908() { return null; }
    public boolean method_48105(class_3218 arg0, double arg1, double arg2, double arg3, java.util.Set arg4, float arg5, float arg6) { return false; }
    public class_8109 method_48923() { return null; }
    public float method_49476() { return 0; }
    public class_2561 method_5476() { return null; }
    public class_2561 method_5477() { return null; }
    public int method_5628() { return 0; }
    public void method_5636(float arg0) { }
    public class_1309 method_5642() { return null; }
    public boolean method_5643(class_1282 arg0, float arg1) { return false; }
    public double method_5649(double arg0, double arg1, double arg2) { return 0; }
    public void method_5652(class_2487 arg0) { }
    public java.util.UUID method_5667() { return null; }
    public boolean method_5679(class_1282 arg0) { return false; }
    public net.minecraft.server.MinecraftServer method_5682() { return null; }
    public class_1269 method_5688(class_1657 arg0, class_1268 arg1) { return null; }
    public void method_5693(class_2945.class_9222 arg0) { }
    public double method_5707(class_243 arg0) { return 0; }
    public boolean method_5715() { return false; }
    public class_1297 method_5731(class_3218 arg0) { return null; }
    public boolean method_5732() { return false; }
    public boolean method_5740() { return false; }
    public boolean method_5747(float arg0, float arg1, class_1282 arg2) { return false; }
    public void method_5749(class_2487 arg0) { }
    public boolean method_5753() { return false; }
    public boolean method_5767() { return false; }
    public void method_5773() { }
    public class_1542 method_5775(class_1799 arg0) { return null; }
    public void method_5783(class_3414 arg0, float arg1, float arg2) { }
    public void method_5784(class_1313 arg0, class_243 arg1) { }
    public boolean method_5787() { return false; }
    public boolean method_5799() { return false; }
    public boolean method_5804(class_1297 arg0) { return false; }
    public boolean method_5805() { return false; }
    public void method_5808(double arg0, double arg1, double arg2, float arg3, float arg4) { }
    public boolean method_5810() { return false; }
    public void method_5814(double arg0, double arg1, double arg2) { }
    public class_243 method_5828(float arg0) { return null; }
    public class_238 method_5829() { return null; }
    public void method_5847(float arg0) { }
    public boolean method_5851() { return false; }
    public class_1297 method_5854() { return null; }
    public double method_5858(class_1297 arg0) { return 0; }
    public boolean method_5863() { return false; }
    public void method_5875(boolean arg0) { }
    public boolean method_7325() { return false; }
}
