// Stand-in for Minecraft 1.20.6 (EntityAttributeInstance), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * One attribute of one entity: a base value and modifiers. The value is the base plus every added value, times one
 * plus each total multiplier, kept within the attribute's range.
 */
public class class_1324 {
    private final class_6880<class_1320> attribute;
    private final Map<UUID, class_1322> modifiers = new LinkedHashMap<>();
    private double baseValue;

    public class_1324(class_6880<class_1320> attribute, double baseValue) {
        this.attribute = attribute;
        this.baseValue = baseValue;
    }

    public double getBaseValue() {
        return baseValue;
    }

    public void method_6192(double baseValue) {
        this.baseValue = baseValue;
    }

    public Collection<class_1322> getModifiers() {
        return modifiers.values();
    }

    /** Adds a modifier that is not saved; one with the same UUID must not be there already. */
    public void method_26835(class_1322 modifier) {
        if (modifiers.putIfAbsent(modifier.id(), modifier) != null) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
    }

    public void method_6200(UUID id) {
        modifiers.remove(id);
    }

    public double getValue() {
        double value = baseValue;
        for (class_1322 modifier : modifiers.values()) {
            if (modifier.operation() == class_1322.class_1323.field_6328) value += modifier.value();
        }
        for (class_1322 modifier : modifiers.values()) {
            if (modifier.operation() == class_1322.class_1323.field_6331) value *= 1.0 + modifier.value();
        }
        return attribute.comp_349().clamp(value);
    }

    /** Stand-in-internal: the attribute's name, as the start prints it. */
    @Override
    public String toString() {
        return attribute.toString();
    }
}
