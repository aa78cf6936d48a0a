// Stand-in for Minecraft 1.20.6 (ItemGroup), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** A creative tab: a name, an icon and the stacks its entry collector adds (collected when asked). */
public class class_1761 {
    private final class_2561 displayName;
    private final Supplier<class_1799> iconSupplier;
    private final class_7914 entryCollector;

    private class_1761(class_2561 displayName, Supplier<class_1799> iconSupplier, class_7914 entryCollector) {
        this.displayName = displayName;
        this.iconSupplier = iconSupplier;
        this.entryCollector = entryCollector;
    }

    public class_2561 getDisplayName() {
        return displayName;
    }

    public class_1799 getIcon() {
        return iconSupplier.get();
    }

    /** Runs the entry collector and answers the stacks it added, in order. */
    public List<class_1799> getDisplayStacks() {
        List<class_1799> stacks = new ArrayList<>();
        entryCollector.accept(new DisplayContext(), new class_7704() {
            @Override
            public void method_45420(class_1799 stack) {
                stacks.add(stack);
            }
        });
        return stacks;
    }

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
        private class_2561 displayName = class_2561.method_43473();
        private Supplier<class_1799> iconSupplier = () -> class_1799.field_8037;
        private class_7914 entryCollector = (context, entries) -> { };

        public class_7913() {
        }

        public class_1761.class_7913 method_47317(class_1761.class_7914 collector) {
            this.entryCollector = collector;
            return this;
        }

        public class_1761.class_7913 method_47320(Supplier<class_1799> icon) {
            this.iconSupplier = icon;
            return this;
        }

        public class_1761.class_7913 method_47321(class_2561 name) {
            this.displayName = name;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(displayName, iconSupplier, entryCollector);
        }
    }
}
