// Stand-in for Minecraft 1.20.6 (RenderLayer), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A named vertex format and draw mode; one layer per name and texture. */
public class class_1921 extends class_4668 {
    private static final Map<String, class_1921> LAYERS = new HashMap<>();
    private final class_293 format;
    private final class_293.class_5596 drawMode;

    protected class_1921(String name, class_293 format, class_293.class_5596 drawMode) {
        super(name);
        this.format = format;
        this.drawMode = drawMode;
    }

    public class_293 format() {
        return format;
    }

    public class_293.class_5596 drawMode() {
        return drawMode;
    }

    /**
     * Every layer made here gets the same vertex format and draw mode, while in the game the
     * cutout, translucent and lightning layers use formats of their own.
     */
    private static class_1921 layer(String name, class_2960 texture) {
        String key = texture == null ? name : name + "[" + texture + "]";
        return LAYERS.computeIfAbsent(key, k -> new class_1921(k, class_290.field_1575, class_293.class_5596.field_27382));
    }

    public static class_1921 method_23576(class_2960 texture) {
        return layer("entity_cutout", texture);
    }

    public static class_1921 method_23578(class_2960 texture) {
        return layer("entity_cutout_no_cull", texture);
    }

    public static class_1921 method_23580(class_2960 texture) {
        return layer("entity_translucent", texture);
    }

    public static class_1921 method_42600(class_2960 texture) {
        return layer("entity_translucent_emissive", texture);
    }

    public static class_1921 method_23581() {
        return layer("cutout", null);
    }

    public static class_1921 method_23583() {
        return layer("translucent", null);
    }

    public static class_1921 method_23593() {
        return layer("lightning", null);
    }

    /**
     * The buffer size, crumbling and translucency arguments are dropped here, while the game uses
     * them for buffering and sorting.
     */
    public static class_4687 method_24049(String name, class_293 format, class_293.class_5596 drawMode, int expectedBufferSize,
                                          boolean hasCrumbling, boolean translucent, class_4688 phases) {
        return new class_4687(name, format, drawMode, phases);
    }

    /** A layer built by the mod from its own phases. */
    public static class class_4687 extends class_1921 {
        private final class_4688 phases;

        class_4687(String name, class_293 format, class_293.class_5596 drawMode, class_4688 phases) {
            super(name, format, drawMode);
            this.phases = phases;
        }

        @Override
        public String toString() {
            return name + phases.phases;
        }
    }

    public static class class_4688 {
        private final List<class_4668> phases;

        private class_4688(List<class_4668> phases) {
            this.phases = phases;
        }

        public static class_4689 method_23598() {
            return new class_4689();
        }

        public static class class_4689 {
            private final List<class_4668> phases = new ArrayList<>();

            public class_4689 method_34578(class_4668.class_5942 program) {
                phases.add(program);
                return this;
            }

            public class_4689 method_23615(class_4668.class_4685 transparency) {
                phases.add(transparency);
                return this;
            }

            public class_4689 method_23616(class_4668.class_4686 writeMask) {
                phases.add(writeMask);
                return this;
            }

            public class_4689 method_23604(class_4668.class_4672 depthTest) {
                phases.add(depthTest);
                return this;
            }

            /**
             * The outline flag is ignored here, unlike in the game.
             */
            public class_4688 method_23617(boolean affectsOutline) {
                return new class_4688(List.copyOf(phases));
            }
        }
    }
}
