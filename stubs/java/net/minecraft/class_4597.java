// Stand-in for Minecraft 1.20.6 (VertexConsumerProvider), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Hands out a vertex consumer per render layer. */
public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    /** One buffer builder per layer, begun on first use; draw ends them all. */
    class class_4598 implements class_4597 {
        private final Map<class_1921, class_287> buffers = new HashMap<>();
        private long drawnVertices;

        @Override
        public class_4588 getBuffer(class_1921 layer) {
            return buffers.computeIfAbsent(layer, l -> {
                class_287 buffer = new class_287();
                buffer.method_1328(l.drawMode(), l.format());
                return buffer;
            });
        }

        public void method_22993() {
            buffers.values().forEach(b -> drawnVertices += b.method_1326().vertexCount());
            buffers.clear();
        }

        /** Stand-in-internal: how many vertices the draws so far have ended. */
        public long drawnVertices() {
            return drawnVertices;
        }
    }
}
