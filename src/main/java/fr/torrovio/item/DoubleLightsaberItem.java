/*
 * Sword item made of two lightsaber stacks, an upper and a lower, whose data is written into and
 * read back from the double stack under the "upper_" and "lower_" key prefixes. Its attribute
 * modifiers are built once into the item settings. An active flag gates combat: hits while
 * inactive skip the sword's post-hit handling, and registerEvents cancels main-hand entity attacks
 * made with an inactive double saber. The default stack is assembled from two default plain
 * lightsabers, so ModItems.LIGHTSABER must be registered before it is requested.
 */
package fr.torrovio.item;

import fr.torrovio.sound.ModSounds;
import fr.torrovio.utils.schema.SchemaDoubleLightsaberUtils;

import java.util.Objects;
import java.util.UUID;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1834;
import net.minecraft.class_5134;
import net.minecraft.class_9274;
import net.minecraft.class_9285;
import net.minecraft.class_9300;
import net.minecraft.class_9334;

public class DoubleLightsaberItem extends class_1829 {
    private static final float STANDARD_DAMAGE_BONUS = 3.0F;
    private static final float ATTACK_SPEED = -2.4F;

    /**
     * Fixed ids give each modifier the same identity on every stack of this item.
     */
    private static final UUID DAMAGE_MODIFIER_ID = UUID.fromString("4c1f2a90-5d3b-4e8a-9b6e-2f7c1a0d8e11");
    private static final UUID SPEED_MODIFIER_ID = UUID.fromString("6b2d3e71-8a4c-4f1b-9d5a-3e8f2c0b7a22");

    public DoubleLightsaberItem() {
        super(class_1834.field_22033, buildSettings());
    }

    private static class_1792.class_1793 buildSettings() {
        double material = class_1834.field_22033.method_8028();
        // With the material's attack damage m, the bonus is 1.5 × (3 + m); for m = 4 that is 1.5 ×
        // 7 = 10.5 added to attack damage.
        double damage = 1.5 * (STANDARD_DAMAGE_BONUS + material);

        // Both modifiers add a flat value and apply only while the item is in the main hand; the
        // second lowers attack speed by 2.4.
        class_9285 modifiers = class_9285.method_57480()
                .method_57487(
                        class_5134.field_23721,
                        new class_1322(DAMAGE_MODIFIER_ID, "original_trilogy_double_lightsaber_damage", damage, class_1322.class_1323.field_6328),
                        class_9274.field_49217
                )
                .method_57487(
                        class_5134.field_23723,
                        new class_1322(SPEED_MODIFIER_ID, "original_trilogy_double_lightsaber_speed", ATTACK_SPEED, class_1322.class_1323.field_6328),
                        class_9274.field_49217
                )
                .method_57486();

        // Stacks of one, unbreakable with the tooltip line hidden, and carrying the modifiers
        // built above.
        return new class_1792.class_1793()
                .method_7889(1)
                .method_57349(class_9334.field_49630, new class_9300(false))
                .method_57348(modifiers);
    }

    public static class_1799 create(class_1799 upperLightsaber, class_1799 lowerLightsaber) {
        // Null sides are rejected before any stack is created; each side's data is then copied
        // into the new stack by the schema helper under its prefix.
        Objects.requireNonNull(upperLightsaber, "upperLightsaber");
        Objects.requireNonNull(lowerLightsaber, "lowerLightsaber");

        class_1799 stack = new class_1799(ModItems.DOUBLE_LIGHTSABER);
        SchemaDoubleLightsaberUtils.writeSide(stack, "upper_", upperLightsaber);
        SchemaDoubleLightsaberUtils.writeSide(stack, "lower_", lowerLightsaber);
        return stack;
    }

    public static class_1799 getUpperLightsaber(class_1799 stack) {
        return SchemaDoubleLightsaberUtils.readSide(stack, "upper_");
    }

    public static class_1799 getLowerLightsaber(class_1799 stack) {
        return SchemaDoubleLightsaberUtils.readSide(stack, "lower_");
    }

    public static boolean isActive(class_1799 stack) {
        return SchemaDoubleLightsaberUtils.isActive(stack);
    }

    public static void setActive(class_1799 stack, boolean active) {
        SchemaDoubleLightsaberUtils.setActive(stack, active);
    }

    public static void toogle(class_1799 stack, class_1657 player) {
        // The sound is chosen from the state before the flip: an active saber plays STOP, an
        // inactive one START, and the sound plays before the new state is written.
        boolean isActive = isActive(stack);
        LightsaberItem.playSound(player, isActive ? ModSounds.STOP : ModSounds.START);
        setActive(stack, !isActive);
    }

    @Override
    public class_1799 method_7854() {
        // Both halves are default stacks of ModItems.LIGHTSABER, so that field must already be
        // set.
        return create(ModItems.LIGHTSABER.method_7854(), ModItems.LIGHTSABER.method_7854());
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // An inactive saber returns false without running the sword's own handling.
        if (!isActive(stack)) return false;
        return super.method_7873(stack, target, attacker);
    }

    public static void registerEvents() {
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            // Off-hand attacks pass through untouched.
            if (hand != class_1268.field_5808) return class_1269.field_5811;

            class_1799 stack = player.method_6047();
            // FAIL cancels the attack, so an inactive double saber cannot hit entities at all;
            // every other case passes on to the remaining handlers.
            if (stack.method_7909() instanceof DoubleLightsaberItem && !isActive(stack)) {
                return class_1269.field_5814;
            }

            return class_1269.field_5811;
        });
    }
}
