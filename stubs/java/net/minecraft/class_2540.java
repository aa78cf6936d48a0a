// Stand-in for Minecraft 1.20.6 (PacketByteBuf), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_2540 {
    public java.util.UUID method_10790() { return null; }
    public class_2540 method_10797(java.util.UUID arg0) { return null; }
    public class_2540 method_10804(int arg0) { return null; }
    public class_2540 method_10807(class_2338 arg0) { return null; }
    public class_2338 method_10811() { return null; }
    public class_2540 method_10814(String arg0) { return null; }
    public int method_10816() { return 0; }
    public String method_19772() { return null; }
    public void method_34062(java.util.Collection arg0, class_9142 arg1) { }
    public java.util.List method_34066(class_9141 arg0) { return null; }
    public class_2540 method_52941(float arg0) { return null; }
    public class_2540 method_52964(boolean arg0) { return null; }
    public class_2540 method_52997(int arg0) { return null; }
    public class_2540 method_53002(int arg0) { return null; }
}
