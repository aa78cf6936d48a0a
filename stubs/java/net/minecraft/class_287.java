// Stand-in for Minecraft 1.20.6 (BufferBuilder), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** Counts the vertices between begin and end; nothing is uploaded. */
public class class_287 implements class_4588 {
    private boolean building;
    private int vertexCount;

    public void method_1328(class_293.class_5596 drawMode, class_293 format) {
        if (building) throw new IllegalStateException("Already building!");
        building = true;
        vertexCount = 0;
    }

    public class_7433 method_1326() {
        if (!building) throw new IllegalStateException("Not building!");
        building = false;
        return new class_7433(vertexCount);
    }

    @Override
    public class_4588 method_22918(org.joml.Matrix4f matrix, float x, float y, float z) {
        return this;
    }

    @Override
    public class_4588 method_22915(float red, float green, float blue, float alpha) {
        return this;
    }

    @Override
    public class_4588 method_22913(float u, float v) {
        return this;
    }

    @Override
    public void method_1344() {
        vertexCount++;
    }

    /** The finished buffer: only its vertex count. */
    public record class_7433(int vertexCount) {
    }
}
