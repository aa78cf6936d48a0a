// Stand-in for Minecraft 1.20.6 (SwordItem), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/** A melee weapon of a tool material. */
public class class_1829 extends class_1792 {
    private static final UUID ATTACK_DAMAGE_ID = UUID.nameUUIDFromBytes("weapon attack damage".getBytes(StandardCharsets.UTF_8));
    private static final UUID ATTACK_SPEED_ID = UUID.nameUUIDFromBytes("weapon attack speed".getBytes(StandardCharsets.UTF_8));

    /** The material only counts through the attribute modifiers the settings carry. */
    public class_1829(class_1832 material, class_1792.class_1793 settings) {
        super(settings);
    }

    /** Main-hand modifiers: attack damage + (base + material damage) and attack speed + speed. */
    public static class_9285 method_57394(class_1832 material, int baseAttackDamage, float attackSpeed) {
        return class_9285.method_57480()
                .method_57487(class_5134.field_23721,
                        new class_1322(ATTACK_DAMAGE_ID, "Weapon modifier", baseAttackDamage + material.method_8028(), class_1322.class_1323.field_6328),
                        class_9274.field_49217)
                .method_57487(class_5134.field_23723,
                        new class_1322(ATTACK_SPEED_ID, "Weapon modifier", attackSpeed, class_1322.class_1323.field_6328),
                        class_9274.field_49217)
                .method_57486();
    }

    /** A sword reacts to every hit. */
    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        return true;
    }
}
