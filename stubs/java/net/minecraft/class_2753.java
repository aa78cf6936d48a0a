// Stand-in for Minecraft 1.20.6 (DirectionProperty), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.List;

public class class_2753 extends class_2754<class_2350> {
    protected class_2753(String name, List<class_2350> values) {
        super(name, class_2350.class, values);
    }

    public static class_2753 of(String name, class_2350... values) {
        return new class_2753(name, List.of(values));
    }

    @Override
    public String name(class_2350 value) {
        return value.asString();
    }
}
