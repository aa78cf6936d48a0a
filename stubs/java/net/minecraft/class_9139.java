// Stand-in for Minecraft 1.20.6 (PacketCodec), written from the mod's calls; plain behaviour only.

package net.minecraft;

public interface class_9139<B, V> extends class_9141<B, V>, class_9142<B, V> {
    static class_9139 method_56431(Object arg0) { return null; }
    static class_9139 method_56434(class_9139 arg0, java.util.function.Function arg1, java.util.function.Function arg2) { return null; }
    static class_9139 method_56435(class_9139 arg0, java.util.function.Function arg1, class_9139 arg2, java.util.function.Function arg3, java.util.function.BiFunction arg4) { return null; }
    static class_9139 method_56438(class_9143 arg0, class_9141 arg1) { return null; }
}
