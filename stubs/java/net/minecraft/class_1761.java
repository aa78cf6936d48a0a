// Stand-in for Minecraft 1.20.6 (ItemGroup), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_1761 {

    public interface class_7704 {
        default void method_45420(class_1799 arg0) { }
        default void method_45421(class_1935 arg0) { }
    }

    public static class class_7913 {
        public class_1761.class_7913 method_47317(class_1761.class_7914 arg0) { return null; }
        public class_1761.class_7913 method_47320(java.util.function.Supplier arg0) { return null; }
        public class_1761.class_7913 method_47321(class_2561 arg0) { return null; }
        public class_1761 method_47324() { return null; }
    }

    public interface class_7914 {
    }
}
