// Stand-in for Minecraft 1.20.6 (EntityAttributes), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_5134 {
    /** Max health. */
    public static final class_6880<class_1320> field_23716 = entry("attribute.name.generic.max_health", 20.0, 1.0, 1024.0);
    /** Follow range. */
    public static final class_6880<class_1320> field_23717 = entry("attribute.name.generic.follow_range", 32.0, 0.0, 2048.0);
    /** Movement speed. */
    public static final class_6880<class_1320> field_23719 = entry("attribute.name.generic.movement_speed", 0.7, 0.0, 1024.0);
    /** Flying speed. */
    public static final class_6880<class_1320> field_23720 = entry("attribute.name.generic.flying_speed", 0.4, 0.0, 1024.0);
    /** Attack damage. */
    public static final class_6880<class_1320> field_23721 = entry("attribute.name.generic.attack_damage", 2.0, 0.0, 2048.0);
    /** Attack speed. */
    public static final class_6880<class_1320> field_23723 = entry("attribute.name.generic.attack_speed", 4.0, 0.0, 1024.0);

    /** Step height: how high a ledge the entity walks up without jumping. */
    public static final class_6880<class_1320> field_47761 = entry("attribute.name.generic.step_height", 0.6, 0.0, 10.0);

    private static class_6880<class_1320> entry(String translationKey, double defaultValue, double min, double max) {
        class_1320 attribute = new class_1320(translationKey, defaultValue, min, max);
        return new class_6880<>() {
            @Override
            public class_1320 comp_349() {
                return attribute;
            }

            @Override
            public String toString() {
                return translationKey;
            }
        };
    }
}
