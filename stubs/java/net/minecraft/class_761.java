// Stand-in for Minecraft 1.20.6 (WorldRenderer), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import org.joml.Matrix4f;

/**
 * A world frame: the sky, every entity of the client world through its renderer, then
 * AFTER_TRANSLUCENT. The renderers are built on first use from what the mod registered (the
 * player renderer is the vanilla one), firing the feature-renderer registration for each living
 * one. Nothing is drawn.
 */
public class class_761 {
    private static final class_2960 field_4111 = class_2960.method_43902("minecraft", "textures/environment/sun.png");
    private static final class_2960 field_4098 = class_2960.method_43902("minecraft", "textures/environment/moon_phases.png");
    private final class_310 field_4088;
    private class_638 field_4085;
    private class_291 field_4087 = new class_291();
    private class_291 field_4102 = new class_291();
    private class_291 field_4113 = new class_291();
    private Map<class_1299<?>, class_897<?>> renderers;
    private class_1007 playerRenderer;

    public class_761(class_310 client) {
        this.field_4088 = client;
    }

    public void setWorld(class_638 world) {
        this.field_4085 = world;
    }

    public void render(float tickDelta, class_4184 camera, Matrix4f projection) {
        class_746 player = field_4088.field_1724;
        Matrix4f view = new Matrix4f()
                .rotateX((float) Math.toRadians(player.method_36455()))
                .rotateY((float) Math.toRadians(player.method_36454() + 180.0F));
        class_4587 matrices = new class_4587();
        matrices.method_23760().method_23761().set(view);
        method_3257(view, projection, tickDelta, camera, false, () -> { });
        if (field_4085 != null) {
            class_243 cam = camera.method_19326();
            for (class_1297 entity : field_4085.method_18112()) {
                matrices.method_22903();
                matrices.method_22904(entity.method_23317() - cam.field_1352, entity.method_23318() - cam.field_1351, entity.method_23321() - cam.field_1350);
                renderEntity(entity, tickDelta, matrices);
                matrices.method_22909();
            }
        }
        WorldRenderEvents.AFTER_TRANSLUCENT.invoker().afterTranslucent(new WorldRenderContext(matrices, camera));
    }

    /** The vanilla sky, which the stand-in does not draw. */
    public void method_3257(Matrix4f matrix, Matrix4f projectionMatrix, float tickDelta, class_4184 camera, boolean thickFog, Runnable fogCallback) {
        fogCallback.run();
    }

    /** Renders one entity at the stack's origin through its renderer; false when it has none. */
    @SuppressWarnings("unchecked")
    public <E extends class_1297> boolean renderEntity(E entity, float tickDelta, class_4587 matrices) {
        if (renderers == null) createRenderers();
        class_897<E> renderer = entity instanceof class_742
                ? (class_897<E>) (class_897<?>) playerRenderer
                : (class_897<E>) renderers.get(entity.getType());
        if (renderer == null) return false;
        class_4597.class_4598 consumers = field_4088.method_22940().method_23000();
        renderer.method_3936(entity, entity.method_36454(), tickDelta, matrices, consumers, 0xF000F0);
        consumers.method_22993();
        return true;
    }

    /** The renderer the frame draws players with (built on first use, with the features the mod registered). */
    public class_1007 playerRenderer() {
        if (renderers == null) createRenderers();
        return playerRenderer;
    }

    private void createRenderers() {
        class_5617.class_5618 context = new class_5617.class_5618(field_4088.method_31974(), new class_759());
        renderers = new HashMap<>();
        EntityRendererRegistry.FACTORIES.forEach((type, factory) -> {
            class_897<?> renderer = factory.create(context);
            renderers.put(type, renderer);
            if (renderer instanceof class_922<?, ?> living) addFeatures(type, living, context);
        });
        playerRenderer = new class_1007(context);
        addFeatures(null, playerRenderer, context);
    }

    /** The player renderer has no entity type here, so it is announced with a null type. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void addFeatures(class_1299<?> type, class_922<?, ?> renderer, class_5617.class_5618 context) {
        LivingEntityFeatureRendererRegistrationCallback.RegistrationHelper helper = new LivingEntityFeatureRendererRegistrationCallback.RegistrationHelper() {
            @Override
            public <T extends class_1309> void register(class_3887<T, ? extends class_583<T>> feature) {
                ((class_922) renderer).method_4046(feature);
            }
        };
        LivingEntityFeatureRendererRegistrationCallback.EVENT.invoker().registerRenderers(
                (class_1299<? extends class_1309>) type, renderer, helper, context);
    }
}
