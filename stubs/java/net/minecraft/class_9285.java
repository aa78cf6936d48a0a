// Stand-in for Minecraft 1.20.6 (AttributeModifiersComponent), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** The attribute modifiers a stack gives its holder, each for one slot. */
public record class_9285(List<class_9285.Entry> modifiers, boolean showInTooltip) {
    public static class_9285.class_9286 method_57480() {
        return new class_9286();
    }

    /** One modifier of one attribute, active in one slot. */
    public record Entry(class_6880<class_1320> attribute, class_1322 modifier, class_9274 slot) {
    }

    public static class class_9286 {
        private final List<Entry> entries = new ArrayList<>();

        public class_9285 method_57486() {
            return new class_9285(List.copyOf(entries), true);
        }

        public class_9285.class_9286 method_57487(class_6880<class_1320> attribute, class_1322 modifier, class_9274 slot) {
            entries.add(new Entry(attribute, modifier, slot));
            return this;
        }
    }
}
