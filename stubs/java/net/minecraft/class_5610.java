// Stand-in for Minecraft 1.20.6 (ModelPartData), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** One node of a model definition: its cuboids, rest transform and named children. */
public class class_5610 {
    private final class_5606 builder;
    private final class_5603 transform;
    private final Map<String, class_5610> children = new LinkedHashMap<>();

    class_5610(class_5606 builder, class_5603 transform) {
        this.builder = builder;
        this.transform = transform;
    }

    /** Adds (or replaces) the child of that name and returns it. */
    public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
        class_5610 child = new class_5610(builder, transform);
        children.put(name, child);
        return child;
    }

    /** Builds the live part tree, posed at the rest transform. */
    class_630 createPart() {
        Map<String, class_630> parts = new LinkedHashMap<>();
        children.forEach((name, child) -> parts.put(name, child.createPart()));
        class_630 part = new class_630(builder.cuboids, parts);
        part.setTransform(transform);
        return part;
    }
}
