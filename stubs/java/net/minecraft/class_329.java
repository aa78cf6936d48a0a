// Stand-in for Minecraft 1.20.6 (InGameHud), written from the mod's calls; plain behaviour only.

package net.minecraft;

/**
 * One HUD frame: crosshair, hotbar with its items, mount jump or experience bar, status bars
 * (health), mount health and status effects, each through its own method so the mod can cancel
 * it. Vanilla pieces are recorded under their sprite ids.
 */
public class class_329 {
    private final class_310 field_2035;

    public class_329(class_310 client) {
        this.field_2035 = client;
    }

    /** Draws one frame of the HUD, unless the HUD is hidden or there is no player. */
    public void render(class_332 context, float tickDelta) {
        class_746 player = field_2035.field_1724;
        if (field_2035.field_1690.field_1842 || player == null) return;
        int width = field_2035.method_22683().method_4486();
        method_1736(context, tickDelta);
        if (!player.method_7325()) method_1759(context, tickDelta);
        int x = width / 2 - 91;
        if (player.method_5854() instanceof class_1316 mount) {
            method_1752(mount, context, x);
        } else {
            method_1754(context, x);
        }
        if (!player.method_7325()) {
            method_1760(context);
            method_1741(context);
        }
        method_1765(context, tickDelta);
    }

    public void method_1736(class_332 context, float tickDelta) {
        int width = field_2035.method_22683().method_4486();
        int height = field_2035.method_22683().method_4502();
        context.method_25302(id("hud/crosshair"), (width - 15) / 2, (height - 15) / 2, 0, 0, 15, 15);
    }

    public void method_1759(class_332 context, float tickDelta) {
        class_746 player = field_2035.field_1724;
        int width = field_2035.method_22683().method_4486();
        int height = field_2035.method_22683().method_4502();
        int x = width / 2 - 91;
        class_1661 inventory = player.method_31548();
        context.method_25302(id("hud/hotbar"), x, height - 22, 0, 0, 182, 22);
        context.method_25302(id("hud/hotbar_selection"), x - 1 + inventory.field_7545 * 20, height - 23, 0, 0, 24, 23);
        for (int i = 0; i < 9; i++) {
            method_1762(context, x + 3 + i * 20, height - 19, tickDelta, player, (class_1799) inventory.field_7547.get(i), i + 1);
        }
    }

    protected void method_1762(class_332 context, int x, int y, float tickDelta, class_1657 player, class_1799 stack, int seed) {
        context.method_51427(stack, x, y);
    }

    public void method_1752(class_1316 mount, class_332 context, int x) {
        int height = field_2035.method_22683().method_4502();
        context.method_25302(id("hud/jump_bar_background"), x, height - 29, 0, 0, 182, 5);
    }

    public void method_1754(class_332 context, int x) {
        int height = field_2035.method_22683().method_4502();
        context.method_25302(id("hud/experience_bar_background"), x, height - 29, 0, 0, 182, 5);
    }

    /** Works out the health row and draws it through {@link #method_37298}. */
    public void method_1760(class_332 context) {
        class_746 player = field_2035.field_1724;
        int width = field_2035.method_22683().method_4486();
        int height = field_2035.method_22683().method_4502();
        int health = (int) Math.ceil(player.method_6032());
        float maxHealth = player.method_6063();
        method_37298(context, player, width / 2 - 91, height - 39, 10, -1, maxHealth, health, health, 0, false);
    }

    /** One heart per two points of max health; full, half or empty from the current health. */
    public void method_37298(class_332 context, class_1657 player, int x, int y, int lines, int regeneratingHeartIndex,
                             float maxHealth, int lastHealth, int health, int absorption, boolean blinking) {
        int hearts = (int) Math.ceil(maxHealth / 2.0);
        for (int i = 0; i < hearts; i++) {
            String sprite = health >= i * 2 + 2 ? "full" : health == i * 2 + 1 ? "half" : "container";
            context.method_25302(id("hud/heart/" + sprite), x + (i % 10) * 8, y - (i / 10) * lines, 0, 0, 9, 9);
        }
    }

    public void method_1741(class_332 context) {
        if (!(field_2035.field_1724.method_5854() instanceof class_1309 mount)) return;
        int width = field_2035.method_22683().method_4486();
        int height = field_2035.method_22683().method_4502();
        int hearts = (int) Math.ceil(mount.method_6063() / 2.0);
        for (int i = 0; i < hearts; i++) {
            context.method_25302(id("hud/heart/vehicle_full"), width / 2 + 91 - (i % 10) * 8 - 9, height - 39 - (i / 10) * 10, 0, 0, 9, 9);
        }
    }

    /** The stand-in has no status effects, so there is nothing to draw. */
    public void method_1765(class_332 context, float tickDelta) {
    }

    private static class_2960 id(String path) {
        return class_2960.method_43902("minecraft", path);
    }
}
