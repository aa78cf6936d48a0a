// Stand-in for Minecraft 1.20.6 (ItemGroup), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.function.Supplier;

/** A creative tab, built by its builder; the stand-in shows no creative inventory. */
public class class_1761 {
    /** What the entry collector is told about the viewer (nothing in the stand-in). */
    public static final class DisplayContext {
    }

    /** Receives the tab's stacks. */
    public interface class_7704 {
        void method_45420(class_1799 stack);

        default void method_45421(class_1935 item) {
            method_45420(new class_1799(item));
        }
    }

    public interface class_7914 {
        void accept(class_1761.DisplayContext context, class_1761.class_7704 entries);
    }

    public static class class_7913 {
        public class_7913() {
        }

        public class_1761.class_7913 method_47317(class_1761.class_7914 collector) {
            return this;
        }

        public class_1761.class_7913 method_47320(Supplier<class_1799> icon) {
            return this;
        }

        public class_1761.class_7913 method_47321(class_2561 name) {
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761();
        }
    }
}
