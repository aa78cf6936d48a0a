// Stand-in for Minecraft 1.20.6 (Text), written from the mod's calls; plain behaviour only.

package net.minecraft;

public interface class_2561 {
    static class_5250 method_43469(String arg0, Object[] arg1) { return null; }
    static class_5250 method_43470(String arg0) { return null; }
    static class_5250 method_43471(String arg0) { return null; }
    static class_5250 method_43473() { return null; }
}
