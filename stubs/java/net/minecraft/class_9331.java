// Stand-in for Minecraft 1.20.6 (DataComponentType), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** The key of one kind of data on an item stack; known by its id in the DATA_COMPONENT_TYPE registry. */
public interface class_9331<T> {
    static <T> class_9331.class_9332<T> method_57873() {
        return new class_9332<>();
    }

    /** Codecs are recorded, never run. */
    class class_9332<T> {
        private com.mojang.serialization.Codec<T> codec;
        private class_9139<? super class_9129, T> packetCodec;

        public class_9331.class_9332<T> method_57881(com.mojang.serialization.Codec<T> codec) {
            this.codec = codec;
            return this;
        }

        public class_9331.class_9332<T> method_57882(class_9139<? super class_9129, T> packetCodec) {
            this.packetCodec = packetCodec;
            return this;
        }

        public class_9331<T> method_57880() {
            return new Simple<>();
        }
    }

    /** Stand-in-internal: a component type, printed as its registry id. */
    final class Simple<T> implements class_9331<T> {
        @Override
        public String toString() {
            class_2960 id = class_7923.field_49658.method_10221(this);
            return id != null ? id.toString() : "unregistered component";
        }
    }
}
