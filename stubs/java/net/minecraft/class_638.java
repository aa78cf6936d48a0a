// Stand-in for Minecraft 1.20.6 (ClientWorld), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.UUID;

/**
 * The client's view of a world. Client and server run in one process and nothing is sent over a
 * wire, so it reads the entities, time, sky and registry key straight from the world it shows.
 */
public class class_638 extends class_1937 {
    private final class_1937 shown;

    public class_638(class_1937 shown) {
        this.shown = shown;
        this.field_9236 = true;
    }

    /** The world this view shows. */
    public class_1937 shownWorld() {
        return shown;
    }

    public Iterable<class_1297> method_18112() {
        return shown.entities();
    }

    @Override
    public class_1297 method_8469(int id) {
        return shown.method_8469(id);
    }

    @Override
    public class_1657 method_18470(UUID uuid) {
        return shown.method_18470(uuid);
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return shown.method_8320(pos);
    }

    @Override
    public class_2586 getBlockEntity(class_2338 pos) {
        return shown.getBlockEntity(pos);
    }

    @Override
    public long method_8510() {
        return shown.method_8510();
    }

    @Override
    public class_5321<class_1937> method_27983() {
        return shown.method_27983();
    }

    @Override
    public float method_30274(float tickDelta) {
        return shown.method_30274(tickDelta);
    }

    @Override
    public int method_30273() {
        return shown.method_30273();
    }

    /** Stars fade in as the sun sets: 0 by day, up to 0.5 at midnight. */
    public float method_23787(float tickDelta) {
        float angle = method_30274(tickDelta);
        float f = 1.0F - ((float) Math.cos(angle * Math.PI * 2.0) * 2.0F + 0.25F);
        f = Math.max(0.0F, Math.min(1.0F, f));
        return f * f * 0.5F;
    }

    private final class_5271 properties = new class_5271();

    public class_5271 method_28104() {
        return properties;
    }

    /** The client's level properties (ClientWorld.Properties); the stand-in's worlds are not flat. */
    public static class class_5271 {
        /** The height below which the sky's dark disc shows: 63 outside flat worlds. */
        public double method_28105(class_5539 world) {
            return 63.0;
        }
    }
}
