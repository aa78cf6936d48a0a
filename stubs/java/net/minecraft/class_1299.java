// Stand-in for Minecraft 1.20.6 (EntityType), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.function.Consumer;

/** A kind of entity: how to make one, its size and whether it is saved. */
public class class_1299<T extends class_1297> {
    /** Stand-in-internal: the one vanilla mob (ZOMBIE), a plain mob with the default mob attributes, for a target. */
    public static final class_1299<class_1308> ZOMBIE = class_2378.method_10230(class_7923.field_41177, class_2960.method_43902("minecraft", "zombie"),
            class_1300.<class_1308>method_5903((type, world) -> new class_1308(type, world) {}, class_1311.field_6294).method_17687(0.6F, 1.95F).method_5905("zombie"));

    static {
        net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry.register(ZOMBIE, class_1308.method_26828());
    }

    private final class_4049<T> factory;
    private final float width;
    private final float height;
    private final float eyeHeight;
    private final boolean saveable;
    private class_1299(class_1300<T> builder) {
        this.factory = builder.factory;
        this.width = builder.width;
        this.height = builder.height;
        this.eyeHeight = builder.eyeHeight >= 0 ? builder.eyeHeight : builder.height * 0.85F;
        this.saveable = builder.saveable;
    }

    public T method_5883(class_1937 world) {
        return factory.create(this, world);
    }

    /**
     * Makes an entity standing at the centre of the block with a random yaw and hands it to the consumer; it is
     * not spawned.
     */
    public T method_5888(class_3218 world, Consumer<T> afterCreate, class_2338 pos, class_3730 reason, boolean alignPosition, boolean invertY) {
        T entity = method_5883(world);
        if (entity == null) return null;
        float yaw = entity.field_5974.method_43057() * 360.0F - 180.0F;
        entity.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, yaw, 0.0F);
        entity.method_5847(yaw);
        entity.method_5636(yaw);
        if (afterCreate != null) afterCreate.accept(entity);
        return entity;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public float getEyeHeight() {
        return eyeHeight;
    }

    public boolean isSaveable() {
        return saveable;
    }

    /** entity.&lt;namespace&gt;.&lt;path&gt; of the registry id, as the game derives it. */
    public String getTranslationKey() {
        class_2960 id = class_7923.field_41177.method_10221(this);
        return "entity." + id.method_12836() + "." + id.method_12832();
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private float width = 0.6F;
        private float height = 1.8F;
        private float eyeHeight = -1;
        private boolean saveable = true;

        private class_1300(class_4049<T> factory) {
            this.factory = factory;
        }

        public static <T extends class_1297> class_1299.class_1300<T> method_5903(class_1299.class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory);
        }

        public class_1299.class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /** Eye height above the feet; without it, 85% of the height. */
        public class_1299.class_1300<T> eyeHeight(float eyeHeight) {
            this.eyeHeight = eyeHeight;
            return this;
        }

        /** How far clients see it; nothing is tracked here. */
        public class_1299.class_1300<T> method_27299(int range) {
            return this;
        }

        public class_1299.class_1300<T> method_27300(int interval) {
            return this;
        }

        public class_1299.class_1300<T> method_55689(float... attachments) {
            return this;
        }

        public class_1299.class_1300<T> method_5901() {
            return this;
        }

        public class_1299.class_1300<T> method_5904() {
            this.saveable = false;
            return this;
        }

        public class_1299<T> method_5905(String name) {
            return new class_1299<>(this);
        }
    }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
