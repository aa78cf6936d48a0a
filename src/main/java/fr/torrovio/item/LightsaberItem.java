/*
 * Sword item for single lightsabers whose state, meaning the active flag, blade color and length,
 * and four part ids, lives in per-stack item data. An optional preset is applied to default
 * stacks. Static toogle flips the active flag with a sound. An inactive saber skips the sword's
 * post-hit handling and, once registerEvents has run, cannot land main-hand entity attacks.
 * getBladeRGB turns the stored color into channel fractions.
 */
package fr.torrovio.item;

import fr.torrovio.customitemdata.api.ItemDataAPI;
import fr.torrovio.lightsaber.Lightsaber;
import fr.torrovio.sound.ModSounds;
import fr.torrovio.utils.schema.SchemaLightsaberUtils;

import java.util.List;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1834;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_9300;
import net.minecraft.class_9334;

public class LightsaberItem extends class_1829 {

    /**
     * Null for the plain lightsaber; set for the named variants ModItems registers.
     */
    private Lightsaber preset;

    public LightsaberItem() {
        this(null);
    }

    public LightsaberItem(Lightsaber preset) {
        // Stack size one, unbreakable with the tooltip line hidden, and standard sword modifiers:
        // 3 plus the material's attack damage, and attack speed -2.4.
        super(class_1834.field_22033, new class_1792.class_1793()
                .method_7889(1)
                .method_57349(class_9334.field_49630, new class_9300(false))
                .method_57348(class_1829.method_57394(
                        class_1834.field_22033, 3, -2.4F)
                )
        );

        this.preset = preset;
    }

    public Lightsaber getPreset() {
        return preset;
    }

    @Override
    public class_1799 method_7854() {
        // Applies the preset to each fresh default stack; a null preset leaves only the getter
        // defaults.
        class_1799 stack = super.method_7854();
        if (this.getPreset() != null) {
            SchemaLightsaberUtils.applyPreset(stack, this.getPreset());
        }
        return stack;
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Returns false for an inactive saber without running the sword's handling.
        if (!isActive(stack)) return false;
        else return super.method_7873(stack, target, attacker);
    }

    public static void toogle(class_1799 stack, class_1657 player) {
        // The sound is chosen from the pre-flip state: STOP when it was on, START when it was off.
        boolean isActive = isActive(stack);
        LightsaberItem.playSound(player, isActive ? ModSounds.STOP : ModSounds.START);
        setActive(stack, !isActive);
    }

    public static boolean isActive(class_1799 stack) {
        // Stacks without the flag count as inactive.
        return ItemDataAPI.getBoolean(stack, "is_active", false);
    }

    public static void setActive(class_1799 stack, boolean active) {
        ItemDataAPI.setBoolean(stack, "is_active", active);
    }

    public static int getBladeColor(class_1799 stack) {
        return ItemDataAPI.getInt(stack, "blade_color", SchemaLightsaberUtils.DEFAULT_BLADE_COLOR);
    }

    public static float getBladeLength(class_1799 stack) {
        return ItemDataAPI.getFloat(stack, "blade_length", SchemaLightsaberUtils.DEFAULT_BLADE_LENGTH);
    }

    @SuppressWarnings("null")
    public static List<String> getPartIds(class_1799 stack) {
        // Order is emitter, activator, grip, pommel; each missing key falls back to the default
        // entry at the same index, so DEFAULT_PART_IDS needs at least four entries.
        return List.of(
                ItemDataAPI.getString(stack, "part_emitter", SchemaLightsaberUtils.DEFAULT_PART_IDS.get(0)),
                ItemDataAPI.getString(stack, "part_activator", SchemaLightsaberUtils.DEFAULT_PART_IDS.get(1)),
                ItemDataAPI.getString(stack, "part_grip", SchemaLightsaberUtils.DEFAULT_PART_IDS.get(2)),
                ItemDataAPI.getString(stack, "part_pommel", SchemaLightsaberUtils.DEFAULT_PART_IDS.get(3))
        );
    }

    public static float[] getBladeRGB(class_1799 stack) {
        // Reads the color as 0xRRGGBB and divides each byte by 255: 0x3366FF gives 0.2, 0.4 and
        // 1.0; bits above the low 24 are ignored.
        int color = getBladeColor(stack);
        return new float[] {
                ((color >> 16) & 0xFF) / 255.0f,
                ((color >> 8) & 0xFF) / 255.0f,
                (color & 0xFF) / 255.0f
        };
    }

    public static void registerEvents() {
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            // Off-hand attacks pass through untouched.
            if (hand != class_1268.field_5808) return class_1269.field_5811;

            class_1799 stack = player.method_6047();
            // FAIL cancels the attack; only LightsaberItem instances match, which is why
            // DoubleLightsaberItem registers its own handler.
            if (stack.method_7909() instanceof LightsaberItem && !isActive(stack)) {
                return class_1269.field_5814;
            }

            return class_1269.field_5811;
        });
    }

    public static void playSound(class_1657 player, class_3414 soundEvent) {
        // Plays at the player's position in the players category at volume 0.5 and pitch 0.7; the
        // null first argument excludes no player from hearing it.
        player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                soundEvent, class_3419.field_15248, 0.5F, 0.7F);
    }
}
