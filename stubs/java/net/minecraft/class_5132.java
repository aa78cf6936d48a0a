// Stand-in for Minecraft 1.20.6 (DefaultAttributeContainer), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** The attributes an entity type is made with, and their base values. */
public class class_5132 {
    private final Map<class_6880<class_1320>, Double> baseValues;

    private class_5132(Map<class_6880<class_1320>, Double> baseValues) {
        this.baseValues = Map.copyOf(baseValues);
    }

    /** A fresh instance of each attribute at its base value, for one entity. */
    public Map<class_6880<class_1320>, class_1324> createInstances() {
        Map<class_6880<class_1320>, class_1324> instances = new LinkedHashMap<>();
        baseValues.forEach((attribute, base) -> instances.put(attribute, new class_1324(attribute, base)));
        return instances;
    }

    public static class class_5133 {
        private final Map<class_6880<class_1320>, Double> baseValues = new LinkedHashMap<>();

        public class_5132.class_5133 method_26868(class_6880<class_1320> attribute, double baseValue) {
            baseValues.put(attribute, baseValue);
            return this;
        }

        /** Adds the attribute at its default value. */
        public class_5132.class_5133 add(class_6880<class_1320> attribute) {
            return method_26868(attribute, attribute.comp_349().getDefaultValue());
        }

        public class_5132 build() {
            return new class_5132(baseValues);
        }
    }
}
