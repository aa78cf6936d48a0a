/*
 * Replaces sky rendering with a custom sky when the client's current world key equals
 * ModDimensions.TATOOINE_KEY, cancelling the target at its head. In any other world, or when
 * either world reference is null, the target runs normally. renderTatooineSky works out dayFactor,
 * sunFactor and moonFactor from the world's method_30274 value. It then draws in a fixed order:
 * tinted field_4087, horizon glow and band, stars from field_4113, two suns, three moons, and
 * field_4102 in black. Suns, moons and the glow are placed on rotated copies of the view matrix.
 * Custom textures fall back to shadowed target textures, and the render state changed here is
 * reset at the end.
 */
package fr.torrovio.mixin.client;

import com.mojang.blaze3d.systems.RenderSystem;

import fr.torrovio.dimension.ModDimensions;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_291;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4184;
import net.minecraft.class_638;
import net.minecraft.class_757;
import net.minecraft.class_758;
import net.minecraft.class_761;
import net.minecraft.class_7833;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Ciel de Tatooine :
 * <ul>
 *   <li><b>Jour</b> : Soleil 1 + Soleil 2 (décalé)</li>
 *   <li><b>Nuit</b> : Lune 1 + Lune 2 + Lune 3 (phases Minecraft si texture vanilla)</li>
 *   <li><b>Crépuscule / Aube</b> : halo orange/rouge à l'horizon</li>
 *   <li><b>Autres dimensions</b> : rendu vanilla (no-op)</li>
 * </ul>
 *
 * <p>Les textures custom sont utilisées si elles existent dans le
 * ResourceManager, sinon on retombe sur les textures vanilla.</p>
 */
@Environment(EnvType.CLIENT)
@Mixin(class_761.class)
public abstract class TatooineSkyMixin {

    /**
     * field_4085 supplies the sun angle, star brightness, moon phase and horizon height.
     * field_4088 supplies the world key check, the texture lookup and the camera-entity position.
     */
    @Shadow @Final private class_310 field_4088;
    @Shadow private class_638 field_4085;

    /**
     * field_4111 is the fallback for both suns. field_4098 is the fallback for all three moons,
     * and renderMoon also compares against it to choose atlas UVs.
     */
    @Shadow @Final private static class_2960 field_4111;
    @Shadow @Final private static class_2960 field_4098;

    /**
     * Three shadowed buffers, each drawn only when non-null: field_4087 with the sky tint,
     * field_4113 at star brightness, and field_4102 in black.
     */
    @Shadow private class_291 field_4087;
    @Shadow private class_291 field_4102;
    @Shadow private class_291 field_4113;

    // ── Textures Tatooine ────────────────────────────────────────────────────

    @Unique private static final class_2960 TATOOINE_SUN_1  =
            class_2960.method_43902("original-trilogy", "textures/environment/tatooine_sun_1.png");
    /**
     * Each custom texture is looked up again on every draw. If the lookup's Optional is empty, a
     * shadowed vanilla texture is used instead.
     */
    @Unique private static final class_2960 TATOOINE_SUN_2  =
            class_2960.method_43902("original-trilogy", "textures/environment/tatooine_sun_2.png");
    @Unique private static final class_2960 TATOOINE_MOON_1 =
            class_2960.method_43902("original-trilogy", "textures/environment/tatooine_moon_1.png");
    @Unique private static final class_2960 TATOOINE_MOON_2 =
            class_2960.method_43902("original-trilogy", "textures/environment/tatooine_moon_2.png");
    @Unique private static final class_2960 TATOOINE_MOON_3 =
            class_2960.method_43902("original-trilogy", "textures/environment/tatooine_moon_3.png");

    // ── Constantes taille/distance ───────────────────────────────────────────

    @Unique private static final float SUN1_SIZE       = 30f;
    /**
     * Sizes are half-widths: a quad spans from -size to +size at distance 100, so sun 1 is 60
     * units wide.
     */
    @Unique private static final float SUN2_SIZE       = 20f;
    /**
     * The angle offset is added to the main rotation in degrees. The elevation offset adds a third
     * rotation about field_40718.
     */
    @Unique private static final float SUN2_ANGLE_OFFSET  = 25f;
    @Unique private static final float SUN2_ELEVATION_OFFSET = 15f;
    /**
     * Moon half-widths. The angle and elevation offsets for moons 2 and 3 are written directly in
     * the renderMoon calls.
     */
    @Unique private static final float MOON1_SIZE      = 20f;
    @Unique private static final float MOON2_SIZE      = 14f;
    @Unique private static final float MOON3_SIZE      = 10f;

    // ── Couleurs du ciel ─────────────────────────────────────────────────────

    @Unique private static final float DAY_ZENITH_R  = 0.55f;
    /**
     * For each channel, method_16439 combines dayFactor with these zenith values and the NIGHT
     * values to give the sky tint.
     */
    @Unique private static final float DAY_ZENITH_G  = 0.65f;
    @Unique private static final float DAY_ZENITH_B  = 0.85f;

    @Unique private static final float DAY_HORIZON_R = 0.92f;
    @Unique private static final float DAY_HORIZON_G = 0.75f;
    @Unique private static final float DAY_HORIZON_B = 0.45f;

    /**
     * NIGHT values are the other end of the sky tint, used at dayFactor 0.
     */
    @Unique private static final float NIGHT_R = 0.02f;
    @Unique private static final float NIGHT_G = 0.02f;
    @Unique private static final float NIGHT_B = 0.06f;

    // ─────────────────────────────────────────────────────────────────────────

    @Inject(method = "method_3257", at = @At("HEAD"), cancellable = true)
    private void onRenderSky(Matrix4f matrix4f, Matrix4f projectionMatrix,
                              float tickDelta, class_4184 camera,
                              boolean thickFog, Runnable fogCallback, CallbackInfo ci) {
        // Returning without ci.cancel() lets vanilla rendering run, so a missing world never
        // reaches the custom path.
        if (field_4085 == null || field_4088.field_1687 == null) return;
        if (!field_4088.field_1687.method_27983().equals(ModDimensions.TATOOINE_KEY)) return;

        // Cancel comes first so that only the custom sky is drawn for this frame.
        ci.cancel();
        renderTatooineSky(matrix4f, projectionMatrix, tickDelta);
    }

    @Unique
    private void renderTatooineSky(Matrix4f matrix4f, Matrix4f projectionMatrix, float tickDelta) {
        float angle     = field_4085.method_30274(tickDelta);
        // rawDay can go outside 0..1, so it is bounded by method_15363 before use.
        float rawDay    = class_3532.method_15362(angle * ((float) Math.PI * 2F)) * 2.0F + 0.5F;
        float dayFactor = class_3532.method_15363(rawDay, 0.0F, 1.0F);
        // sunFactor and moonFactor mirror each other around dayFactor. At dayFactor 0.3, (0.3 -
        // 0.15) / 0.25 = 0.6 for the suns, and (0.7 - 0.15) / 0.25 = 2.2 for the moons before
        // bounding to 0..1. Both can be above zero during transitions.
        float sunFactor  = class_3532.method_15363((dayFactor  - 0.15F) / 0.25F, 0.0F, 1.0F);
        float moonFactor = class_3532.method_15363(((1f - dayFactor) - 0.15F) / 0.25F, 0.0F, 1.0F);

        float skyR = class_3532.method_16439(dayFactor, NIGHT_R, DAY_ZENITH_R);
        float skyG = class_3532.method_16439(dayFactor, NIGHT_G, DAY_ZENITH_G);
        float skyB = class_3532.method_16439(dayFactor, NIGHT_B, DAY_ZENITH_B);

        // Depth writes stay off for every sky layer so the sky never hides terrain. They are
        // switched back on at the end.
        RenderSystem.depthMask(false);
        RenderSystem.setShaderColor(skyR, skyG, skyB, 1.0f);
        RenderSystem.setShader(class_757::method_34539);
        // Bind, draw with the current shader, then unbind.
        if (this.field_4087 != null) {
            this.field_4087.method_1353();
            this.field_4087.method_34427(matrix4f, projectionMatrix,
                    RenderSystem.getShader());
            class_291.method_1354();
        }

        // At dayFactor 0.5, glowPhase is 1 - 0 = 1, times 2.5 gives 2.5, bounded to 1. At 0.9 it
        // is 0.2, times 2.5 gives 0.5. At 0 or 1 it is 0.
        float glowPhase = 1f - Math.abs(dayFactor * 2f - 1f); // 0 = nuit ou plein jour, 1 = transition
        glowPhase = class_3532.method_15363(glowPhase * 2.5f, 0f, 1f);

        // The glow and the band below carry their own vertex colours, so the sky tint is cleared
        // first.
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        // The 0.01 threshold skips drawing a glow that is almost invisible.
        if (glowPhase > 0.01f) {
            renderHorizonGlow(matrix4f, projectionMatrix, angle, dayFactor, glowPhase);
        }

        if (dayFactor > 0.1f) {
            renderHorizonBand(matrix4f, projectionMatrix, dayFactor);
        }

        // Both horizon methods turn blending off when they finish, so it must be turned back on
        // here for stars, suns and moons.
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        // The same brightness value goes into all four shader colour channels, so it controls both
        // the tint and the transparency of the stars.
        float stars = field_4085.method_23787(tickDelta);
        if (stars > 0.0f && this.field_4113 != null) {
            RenderSystem.setShaderColor(stars, stars, stars, stars);
            class_758.method_23792();
            RenderSystem.setShader(class_757::method_34539);
            this.field_4113.method_1353();
            this.field_4113.method_34427(matrix4f, projectionMatrix,
                    RenderSystem.getShader());
            class_291.method_1354();
        }

        // Both suns share the same rotation and the same fallback texture. Sun 2 adds its offsets
        // and is drawn at 90% of sunFactor.
        if (sunFactor > 0.0f) {
            renderSun(matrix4f, projectionMatrix, angle, SUN1_SIZE, 0f, 0f,
                    getSunTexture(TATOOINE_SUN_1, field_4111), sunFactor);
            renderSun(matrix4f, projectionMatrix, angle, SUN2_SIZE,
                    SUN2_ANGLE_OFFSET, SUN2_ELEVATION_OFFSET,
                    getSunTexture(TATOOINE_SUN_2, field_4111), sunFactor * 0.9f);
        }

        // Moons use phase offsets 0, 2 and 5 so they do not show the same atlas phase. Their
        // alphas are 1, 0.85 and 0.70 times moonFactor.
        if (moonFactor > 0.0f) {
            renderMoon(matrix4f, projectionMatrix, angle, MOON1_SIZE, 0f, 0f,
                    0, getMoonTexture(TATOOINE_MOON_1), moonFactor);
            renderMoon(matrix4f, projectionMatrix, angle, MOON2_SIZE, 40f, -10f,
                    2, getMoonTexture(TATOOINE_MOON_2), moonFactor * 0.85f);
            renderMoon(matrix4f, projectionMatrix, angle, MOON3_SIZE, -30f, 20f,
                    5, getMoonTexture(TATOOINE_MOON_3), moonFactor * 0.70f);
        }

        // This layer is drawn last, after the sky bodies, with a black shader colour, and only
        // while the camera is below the horizon, as in the vanilla sky.
        RenderSystem.setShaderColor(0.0f, 0.0f, 0.0f, 1.0f);
        RenderSystem.setShader(class_757::method_34539);
        // Camera-entity height minus the world's method_28105 height. field_4102 is drawn only
        // when the result is negative.
        double aboveHorizon = field_4088.field_1724.method_33571().field_1351 - field_4085.method_28104().method_28105(field_4085);
        if (this.field_4102 != null && aboveHorizon < 0.0) {
            this.field_4102.method_1353();
            this.field_4102.method_34427(matrix4f, projectionMatrix,
                    RenderSystem.getShader());
            class_291.method_1354();
        }

        // Resets blending, depth writes and a white shader colour so later rendering is not
        // affected by the sky.
        RenderSystem.disableBlend();
        RenderSystem.depthMask(true);
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
    }

    // ── Bande horizon ────────────────────────────────────────────────────────

    /**
     * Dessine une bande colorée chaude autour de l'horizon,
     * d'autant plus opaque qu'il fait jour.
     */
    @Unique
    private void renderHorizonBand(Matrix4f viewMatrix, Matrix4f projectionMatrix, float dayFactor) {
        // La bande est la plus visible en plein jour
        float bandIntensity = dayFactor * 0.6f;

        // Couleur de la bande : chaude (orange/sable) sur Tatooine
        float r = 0.92f;
        float g = 0.75f;
        float b = 0.45f;

        // A different shader from the sky's, since the band's colour comes from its vertices.
        RenderSystem.setShader(class_757::method_34540);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        class_289 tess = class_289.method_1348();
        class_287 buf = tess.method_1349();
        buf.method_1328(class_293.class_5596.field_27381, class_290.field_1576);

        // Éventail de triangles entre le centre et un anneau autour de l'horizon
        int segments = 32;
        // The centre vertex is at the origin and the ring sits 8 units below it, 120 units out.
        float bandHeight = 8f; // décalage vertical de l'anneau sous le centre
        float radius = 120f;

        // Centre de l'éventail
        buf.method_22918(viewMatrix, 0f, 0f, 0f)
                .method_22915(r, g, b, bandIntensity * 0.3f) // centre moins opaque
                .method_1344();

        // i runs from 0 to segments inclusive, giving 33 ring vertices. The last one, at 2π, falls
        // on the first and closes the fan. Each step is 2π / 32 ≈ 0.196 radians.
        for (int i = 0; i <= segments; i++) {
            float rad = (float)(i * Math.PI * 2.0 / segments);
            float x = class_3532.method_15362(rad) * radius;
            float z = class_3532.method_15374(rad) * radius;
            buf.method_22918(viewMatrix, x, -bandHeight, z)
                    .method_22915(r, g, b, bandIntensity)
                    .method_1344();
        }

        // Sends the built buffer for drawing, then turns blending off, which is why the caller
        // turns it back on.
        class_286.method_43433(buf.method_1326());
        RenderSystem.disableBlend();
    }

    /**
     * Dessine un halo doré directement derrière le soleil principal au coucher/lever.
     * S'aligne dynamiquement avec la position du Soleil 1 dans le ciel.
     */
    @Unique
    private void renderHorizonGlow(Matrix4f viewMatrix, Matrix4f projectionMatrix,
                                    float angle, float dayFactor, float glowPhase) {
        // Orange intense pour lever/coucher de soleil
        float gR = class_3532.method_16439(glowPhase, 0.30f, 1.00f);
        // All three channels take glowPhase, so the glow's colour and its alpha change together.
        float gG = class_3532.method_16439(glowPhase, 0.10f, 0.45f);
        float gB = class_3532.method_16439(glowPhase, 0.05f, 0.15f);
        // Reaches 0.5 at glowPhase 1. The cone base uses alpha 0, so the glow fades from the tip
        // outwards.
        float alpha = glowPhase * 0.50f;

        // On aligne le halo directement derrière le Soleil 1
        Matrix4f mat = new Matrix4f(viewMatrix);
        // These are the same two rotations renderSun uses with no offset, so the cone follows sun
        // 1.
        mat.rotate(class_7833.field_40716.rotationDegrees(-90.0F));
        mat.rotate(class_7833.field_40714.rotationDegrees(angle * 360.0F));

        RenderSystem.setShader(class_757::method_34540);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        class_289 tess = class_289.method_1348();
        class_287 buf = tess.method_1349();
        buf.method_1328(class_293.class_5596.field_27381, class_290.field_1576);

        // Cône de lumière
        int steps   = 16;
        // The base spreads over 60 degrees, from -30 to +30, at distance 100. The tip is 30 units
        // up, above the base at -5.
        float conAngle = 60.0f; // ouverture totale du cône en degrés
        float conHeight = 30.0f;

        // Pointe du cône (au soleil)
        buf.method_22918(mat, 0f, conHeight, 0f)
                .method_22915(gR, gG, gB, alpha).method_1344();

        // Base du cône, transparente
        for (int i = 0; i <= steps; i++) {
            // 17 base vertices: i = 0 gives -30°, i = 8 gives 0°, i = 16 gives +30°.
            float t   = (float) i / steps;
            float hAngle = (t - 0.5f) * conAngle;
            float rad = (float) Math.toRadians(hAngle);
            float bx  = class_3532.method_15374(rad) * 100f;
            float bz  = class_3532.method_15362(rad) * 100f;
            // Base vertices reduce green to 70% and blue to 50% and have zero alpha.
            buf.method_22918(mat, bx, -5f, bz)
                    .method_22915(gR, gG * 0.7f, gB * 0.5f, 0f).method_1344();
        }

        // Draws the cone and turns blending off, just like renderHorizonBand.
        class_286.method_43433(buf.method_1326());
        RenderSystem.disableBlend();
    }

    // ── getSunTexture / getMoonTexture ───────────────────────────────────────

    @Unique
    private class_2960 getSunTexture(class_2960 customSun, class_2960 fallback) {
        // The custom texture is used only when the lookup's Optional holds a value.
        return field_4088.method_1478().method_14486(customSun).isPresent() ? customSun : fallback;
    }

    @Unique
    private class_2960 getMoonTexture(class_2960 customMoon) {
        // Falling back to field_4098 is exactly what makes renderMoon switch to atlas UVs.
        return field_4088.method_1478().method_14486(customMoon).isPresent() ? customMoon : field_4098;
    }

    // ── renderSun ────────────────────────────────────────────────────────────

    @Unique
    private void renderSun(Matrix4f viewMatrix, Matrix4f projectionMatrix,
                            float angle, float size, float angleOffset, float elevationOffset,
                            class_2960 texture, float alpha) {
        // Rotations go into a JOML copy, so the caller's view matrix stays unchanged for the
        // following bodies.
        Matrix4f mat = new Matrix4f(viewMatrix);
        mat.rotate(class_7833.field_40716.rotationDegrees(-90.0F));
        mat.rotate(class_7833.field_40714.rotationDegrees(angle * 360.0F + angleOffset));
        // The third rotation is applied only when an elevation offset is given, so sun 1 uses two
        // rotations.
        if (elevationOffset != 0f) mat.rotate(class_7833.field_40718.rotationDegrees(elevationOffset));

        // Alpha is set through the shader colour, the texture is bound to slot 0, and textured
        // vertices are drawn with this shader.
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, alpha);
        RenderSystem.setShaderTexture(0, texture);
        RenderSystem.setShader(class_757::method_34542);

        class_289 tess = class_289.method_1348();
        class_287 buf = tess.method_1349();
        // Four vertices at height 100 with texture coordinates covering the whole texture, from 0
        // to 1 in both directions.
        buf.method_1328(class_293.class_5596.field_27382, class_290.field_1585);
        buf.method_22918(mat, -size,  100f, -size).method_22913(0f, 0f).method_1344();
        buf.method_22918(mat,  size,  100f, -size).method_22913(1f, 0f).method_1344();
        buf.method_22918(mat,  size,  100f,  size).method_22913(1f, 1f).method_1344();
        buf.method_22918(mat, -size,  100f,  size).method_22913(0f, 1f).method_1344();
        class_286.method_43433(buf.method_1326());
    }

    // ── renderMoon ───────────────────────────────────────────────────────────

    @Unique
    private void renderMoon(Matrix4f viewMatrix, Matrix4f projectionMatrix,
                             float angle, float size, float angleOffset, float elevationOffset,
                             int phaseOffset, class_2960 texture, float alpha) {
        Matrix4f mat = new Matrix4f(viewMatrix);
        mat.rotate(class_7833.field_40716.rotationDegrees(-90.0F));
        // The extra 180 degrees places each moon opposite the suns. At -100 height, the quad faces
        // the other way.
        mat.rotate(class_7833.field_40714.rotationDegrees(angle * 360.0F + 180.0F + angleOffset));
        if (elevationOffset != 0f) mat.rotate(class_7833.field_40718.rotationDegrees(elevationOffset));

        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, alpha);
        RenderSystem.setShaderTexture(0, texture);
        RenderSystem.setShader(class_757::method_34542);

        // Texture vanilla : atlas de phases 4x2
        boolean isCustom = !texture.equals(field_4098);
        // A custom texture uses the full 0..1 UV range. The vanilla fallback is cut into one cell
        // of a 4-by-2 grid.
        float u0, v0, u1, v1;
        if (isCustom) {
            u0 = 0f; v0 = 0f; u1 = 1f; v1 = 1f;
        } else {
            // If method_30273 returns 6 and phaseOffset is 5, the phase is 11 % 8 = 3, so col is 3
            // and row is 0. That gives u from 0.75 to 1 and v from 0 to 0.5.
            int phase = (field_4085.method_30273() + phaseOffset) % 8;
            int col   = phase % 4;
            int row   = phase / 4;
            u0 = col / 4.0f;       v0 = row / 2.0f;
            u1 = (col + 1) / 4.0f; v1 = (row + 1) / 2.0f;
        }

        class_289 tess = class_289.method_1348();
        class_287 buf = tess.method_1349();
        buf.method_1328(class_293.class_5596.field_27382, class_290.field_1585);
        // The u1 coordinates sit on the -size corners, unlike the sun quad, where u0 sits there.
        buf.method_22918(mat, -size, -100f,  size).method_22913(u1, v1).method_1344();
        buf.method_22918(mat,  size, -100f,  size).method_22913(u0, v1).method_1344();
        buf.method_22918(mat,  size, -100f, -size).method_22913(u0, v0).method_1344();
        buf.method_22918(mat, -size, -100f, -size).method_22913(u1, v0).method_1344();
        // Sends the quad for drawing. Blending stays as the caller set it.
        class_286.method_43433(buf.method_1326());
    }
}
