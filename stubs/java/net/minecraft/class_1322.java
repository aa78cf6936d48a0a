// Stand-in for Minecraft 1.20.6 (EntityAttributeModifier), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.UUID;

/** A change to an attribute's value, known by its UUID. */
public record class_1322(UUID id, String name, double value, class_1322.class_1323 operation) {

    public enum class_1323 {
        /** Adds the value to the base. */
        field_6328,
        /** Multiplies the total by one plus the value. */
        field_6331;
    }
}
