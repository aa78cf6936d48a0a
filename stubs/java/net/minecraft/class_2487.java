// Stand-in for Minecraft 1.20.6 (NbtCompound), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_2487 implements class_2520 {
    public boolean method_10545(String arg0) { return false; }
    public int method_10550(String arg0) { return 0; }
    public class_2499 method_10554(String arg0, int arg1) { return null; }
    public void method_10556(String arg0, boolean arg1) { }
    public String method_10558(String arg0) { return null; }
    public class_2520 method_10566(String arg0, class_2520 arg1) { return null; }
    public void method_10569(String arg0, int arg1) { }
    public boolean method_10577(String arg0) { return false; }
    public void method_10582(String arg0, String arg1) { }
    public java.util.UUID method_25926(String arg0) { return null; }
    public void method_25927(String arg0, java.util.UUID arg1) { }
    public boolean method_25928(String arg0) { return false; }
    public boolean method_10573(String arg0, int arg1) { return false; }
    public float method_10583(String arg0) { return 0; }
    public void method_10548(String arg0, float arg1) { }
}
