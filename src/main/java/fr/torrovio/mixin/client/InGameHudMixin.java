/*
 * Replaces much of the client HUD drawn by class_329 with a custom layout driven by
 * CustomPlayerDataClient values. The health, experience, mount jump, mount health, status bar and
 * status effect hooks are cancelled at their heads for every player. The crosshair is cancelled
 * unless method_7337 or method_7325 is true. The hotbar hook does the main work: where method_7325
 * is false, it cancels the vanilla hotbar. From one texture picked by the hudColor string, it then
 * draws the hotbar frame and items, the health and force bars, an optional level panel, the power
 * slot bar and any droid hack progress.
 */
package fr.torrovio.mixin.client;

import com.mojang.blaze3d.systems.RenderSystem;

import fr.torrovio.CustomPlayerDataClient;
import fr.torrovio.OriginalTrilogy;
import fr.torrovio.droid.entity.DroidEntity;
import fr.torrovio.power.util.Power;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1316;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
@Environment(EnvType.CLIENT)
public abstract class InGameHudMixin {

    /**
     * The client instance, read each frame for the current player, window size, world and text
     * renderer.
     */
    @Shadow
    @Final
    private class_310 field_2035;

    /**
     * Shadowed method, called once per hotbar slot in onRenderHotbar to draw that slot's stack.
     */
    @Shadow
    protected abstract void method_1762(class_332 context, int x, int y, float tickDelta, class_1657 player, class_1799 stack, int seed);

    /**
     * Cancelled unconditionally; for players where method_7325 is false, a replacement health bar
     * is drawn in onRenderHotbar instead.
     */
    @Inject(method = "method_37298", at = @At("HEAD"), cancellable = true)
    public void onRenderHealthBar(class_332 context, class_1657 player, int x, int y, int lines, int regeneratingHeartIndex, float maxHealth, int lastHealth, int health, int absorption, boolean blinking, CallbackInfo ci) {
        ci.cancel();
    }

    @Inject(method = "method_1754", at = @At("HEAD"), cancellable = true)
    public void onRenderExperienceBar(class_332 context, int x, CallbackInfo ci) {
        ci.cancel();
    }

    @Inject(method = "method_1752", at = @At("HEAD"), cancellable = true)
    public void onRenderMountJumpBar(class_1316 mount, class_332 context, int x, CallbackInfo ci) {
        ci.cancel();
    }

    @Inject(method = "method_1741", at = @At("HEAD"), cancellable = true)
    public void onRenderMountHealth(class_332 context, CallbackInfo ci) {
        ci.cancel();
    }

    @Inject(method = "method_1760", at = @At("HEAD"), cancellable = true)
    public void onRenderStatusBars(class_332 context, CallbackInfo ci) {
        ci.cancel();
    }

    @Inject(method = "method_1736", at = @At("HEAD"), cancellable = true)
    public void onRenderCrosshair(class_332 context, float tick, CallbackInfo ci) {

        // With no player yet, vanilla draws the crosshair unchanged.
        class_746 player = field_2035.field_1724;
        if (player == null) return;
        if (!player.method_7337() &&!player.method_7325()) {
            ci.cancel();
        }

    }

    @Inject(method = "method_1765", at = @At("HEAD"), cancellable = true)
    public void onRenderStatusEffectOverlay(class_332 context, float tick, CallbackInfo ci) {
        ci.cancel();
    }

    @Inject(method = "method_1759", at = @At("HEAD"), cancellable = true)
    public void onRenderHotbar(class_332 context, float tick, CallbackInfo ci) {

        class_746 player = field_2035.field_1724;

        // The texture name follows hudColor, so the default gives hotbar_light_blue.png; every
        // region below is cut from this one sheet at fixed u and v offsets.
        class_2960 texture = class_2960.method_43902("original-trilogy", "textures/gui/hotbar/hotbar_" + CustomPlayerDataClient.getClientString("hudColor", "light_blue") + ".png");

        if (player == null) return;
        // Where method_7325 is true, the vanilla hotbar stays and none of the custom bars, level
        // panel, power slots or hack progress are drawn.
        if(!player.method_7325()) {
            ci.cancel();
            RenderSystem.enableBlend();

            int width = field_2035.method_22683().method_4486();
            int height = field_2035.method_22683().method_4502();

            // The frame is 169 px wide, so width / 2 - 84 centres it: a scaled width of 480 gives
            // an xStart of 156 and a frame spanning 156 to 324.
            int xStart = width / 2 - 84;
            int yStart = height -32;

            // hotbar
            context.method_25302(texture, xStart, yStart, 0, 0,169, 30);

            // selected slot
            int selectedSlot = player.method_31548().field_7545;
            // Slots are 18 px apart and the cursor sits 3 px in, so slot 3 with an xStart of 156
            // lands at 156 + 54 + 3 = 213.
            int cursorX = xStart + (selectedSlot  * 18);
            context.method_25302(texture, cursorX + 3, yStart + 9, 0, 48, 18, 18);

            RenderSystem.defaultBlendFunc();

            // Items sit 4 px in and 10 px down; seed starts at 1 and rises per slot, so each of
            // the nine draws gets its own value.
            int seed = 1;
            for (int i = 0; i < 9; i++) {
                int itemX = xStart + 4 + i * 18 ;
                int itemY = yStart + 10 ;
                method_1762(context, itemX, itemY, tick, player, player.method_31548().field_7547.get(i), seed++);

            }

            RenderSystem.disableBlend();


            // healthbar

            RenderSystem.enableBlend();

            // Health is drawn as a 2 px left cap, a middle strip stretched to the fill width and a
            // 3 px right cap that moves with the fill; 15 of 20 health gives 73 * 0.75 = 54.75,
            // truncated to 54.
            float healthRatio = player.method_6032() / player.method_6063();
            int healthBarWidth = (int) (73 * healthRatio);

            context.method_25302(texture, xStart, yStart, 0, 36, 2, 4);
            context.method_25302(texture, xStart + 2, yStart, 2, 36, healthBarWidth, 5);
            context.method_25302(texture, xStart + 2 + healthBarWidth, yStart, 75, 36, 3, 5);

            // The force bar uses the same three-piece layout, 91 px to the right on row 42, and is
            // skipped entirely while actualForce is zero or less; a force of 30 out of 100 gives
            // 21 px.
            int force = CustomPlayerDataClient.getClientInt("actualForce");

            if(force > 0) {
                float forceRatio = force / (float) CustomPlayerDataClient.getClientInt("maxForce");
                int forceBarWidth = (int) (73 * forceRatio);
                context.method_25302(texture, xStart + 91, yStart, 0, 42, 2, 4);
                context.method_25302(texture, xStart + 91 + 2, yStart, 2, 42, forceBarWidth, 5);
                context.method_25302(texture, xStart + 91 + 2 + forceBarWidth, yStart, 75, 42, 3, 5);
            }

            if(CustomPlayerDataClient.getClientBoolean("showLevelHUD", false)) {

                // These reassignments also move the power bar below, because its bgY derives from
                // yStart: with the level panel shown it sits at height - 244, otherwise at the
                // hotbar's height - 26.
                xStart = width / 2 - 62;
                yStart = height - 250;

                // XP is measured against a fixed 125000, so 62500 xp fills half of the 102 px
                // track, which is 51 px.
                float xpRatio = CustomPlayerDataClient.getClientInt("xp") / 125000f;
                int xpBarWidth = (int) (102 * xpRatio);

                context.method_25302(texture, xStart, yStart, 0, 66, 124, 28);

                context.method_25302(texture, xStart + 9, yStart + 18, 0, 94, 2, 4);
                context.method_25302(texture, xStart + 11, yStart + 18, 2, 94, xpBarWidth, 5);
                context.method_25302(texture, xStart + 11 + xpBarWidth, yStart + 18, 104, 94, 3, 5);
                context.method_51433(field_2035.field_1772, "Level : " + CustomPlayerDataClient.getClientInt("level"), xStart + 86, yStart + 12, 0xFFFFFF, true);


            }

            if(CustomPlayerDataClient.getClientInt("powerSlotSize") > 0) {
                int powerSlotSize = CustomPlayerDataClient.getClientInt("powerSlotSize", 0);
                int activeSlot = CustomPlayerDataClient.getClientInt("activePowerSlot", 0);
                List<Integer> equipPowerIds = CustomPlayerDataClient.getList("equipIds", new ArrayList<>());
                class_2960 powerBarTexture = class_2960.method_43902("original-trilogy", "textures/gui/power_bar/power_bar_" + CustomPlayerDataClient.getClientString("hudColor", "light_blue") +".png");

                RenderSystem.enableBlend();

                int bgWidth = 24;
                int bgHeight = 24;
                int bgU = 0;
                int bgV = 0;

                // The background width is 6 px plus 18 px per slot: 2 slots use 42 px at v 24, and
                // 3 slots use 60 px at v 0. Any other size, including 1, uses the 24 px one-slot
                // image at v 48.
                switch(powerSlotSize) {
                    case 2 ->{


                        bgWidth = 42;
                        bgV = 24;
                    }
                    case 3 -> {


                        bgWidth = 60;
                        bgV = 0;
                    }
                    default -> {
                        bgV = 48;
                    }
                }

                int bgX = 2;
                int bgY = yStart + 6;

                context.method_25302(powerBarTexture, bgX, bgY, bgU, bgV, bgWidth, bgHeight);

                for(int i = 0; i < powerSlotSize; i++) {
                    // Slots past the equipped id list are skipped, as are ids that POWER_MANAGER
                    // does not resolve, which leaves those slots empty.
                    if(i >= equipPowerIds.size() ) continue;
                    int powerId = equipPowerIds.get(i);

                    Power power =OriginalTrilogy.POWER_MANAGER.getPowerById(powerId);
                    if (power != null) {
                        // The icon is chosen by power family and drawn from a full 16 by 16
                        // texture.
                        class_2960 iconTexture = class_2960.method_43902("original-trilogy", "textures/power/" + power.getFamily() + ".png");

                        // Icons step 18 px, starting 4 px inside the background: slot 2 lands at 2
                        // + 4 + 36 = 42.
                        int slotX = bgX + 4 + (i * 16) + (2 * i);
                        int slotY = bgY + 4;

                        context.method_25290(iconTexture, slotX, slotY, 0.0f, 0.0f, 16, 16, 16, 16);
                    }
                }

                // The selector is clamped into the slot range, so an activeSlot of 5 with 3 slots
                // draws at slot 2, at x = 2 + 3 + 36 = 41; negative values go to slot 0.
                int clampedActiveSlot = Math.max(0, Math.min(activeSlot, powerSlotSize - 1));
                int selectorX = bgX + 3 + (clampedActiveSlot * 18);
                int selectorY = bgY + 3;
                context.method_25302(powerBarTexture, selectorX, selectorY, 0, 72, 18, 18 );

                RenderSystem.disableBlend();
            }

            // This is drawn only on this branch, so hack progress shares the method_7325
            // condition.
            renderHackProgress(context, width, height);

            RenderSystem.disableBlend();


        }

    }





    /**
     * Finds the first DroidEntity in the client world that this player is hacking, meaning its
     * hackTicks are above zero and its hack initiator equals the player's method_5667 id. It then
     * draws the hack's progress as a centred bar 44 px above the bottom. A null initiator never
     * matches, and the scan stops at the first hit.
     */
    @Unique
    private void renderHackProgress(class_332 context, int width, int height) {
        class_746 player = this.field_2035.field_1724;
        if (player == null || this.field_2035.field_1687 == null) return;

        DroidEntity hacking = null;
        for (class_1297 entity : this.field_2035.field_1687.method_18112()) {
            if (!(entity instanceof DroidEntity droid)) continue;
            if (droid.getHackTicks() > 0 && player.method_5667().equals(droid.getHackInitiator())) {
                hacking = droid;
                break;
            }
        }
        if (hacking == null) return;

        // Capped at 1 so that extra ticks cannot overfill the bar; the 77 px fill sits inside the
        // 78 px track, so half progress draws 38 px.
        float progress = Math.min(1.0f, hacking.getHackTicks() / (float) DroidEntity.HACK_DURATION_TICKS);
        class_2960 texture = class_2960.method_43902("original-trilogy", "textures/gui/progress_bar/progress_bar.png");

        int barWidth = 78;
        int barX = (width - barWidth) / 2;
        int barY = height - 44;

        RenderSystem.enableBlend();
        context.method_25290(texture, barX, barY, 0f, 0f, 78, 5, 128, 128);
        int fillWidth = (int) (77 * progress);
        // A zero-width fill is skipped, as happens at the very start of a hack.
        if (fillWidth > 0) {
            context.method_25290(texture, barX, barY, 0f, 5f, fillWidth, 4, 128, 128);
        }
        RenderSystem.disableBlend();
    }

}
