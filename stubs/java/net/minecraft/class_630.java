// Stand-in for Minecraft 1.20.6 (ModelPart), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.joml.Quaternionf;

/** A live part: pose fields, cuboids and named children. Rendering walks the tree and draws nothing. */
public final class class_630 {
    public float field_3657;
    public float field_3656;
    public float field_3655;
    public float field_3654;
    public float field_3675;
    public float field_3674;
    public boolean field_3665 = true;
    public boolean field_38456;
    private final List<Cuboid> cuboids;
    private final Map<String, class_630> children;

    public class_630(List<Cuboid> cuboids, Map<String, class_630> children) {
        this.cuboids = List.copyOf(cuboids);
        this.children = children;
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    void setTransform(class_5603 transform) {
        field_3657 = transform.pivotX;
        field_3656 = transform.pivotY;
        field_3655 = transform.pivotZ;
        field_3654 = transform.pitch;
        field_3675 = transform.yaw;
        field_3674 = transform.roll;
    }

    /** Moves the stack to this part's pivot (pixels / 16) and turns it by roll, yaw, pitch. */
    public void method_22703(class_4587 matrices) {
        matrices.method_46416(field_3657 / 16.0F, field_3656 / 16.0F, field_3655 / 16.0F);
        if (field_3654 != 0.0F || field_3675 != 0.0F || field_3674 != 0.0F) {
            matrices.method_22907(new Quaternionf().rotationZYX(field_3674, field_3675, field_3654));
        }
    }

    /** Poses this part and its visible children on the stack; nothing is drawn. */
    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        if (!field_3665) return;
        matrices.method_22903();
        method_22703(matrices);
        for (class_630 child : children.values()) {
            child.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
        }
        matrices.method_22909();
    }

    /** One box of a part: texture offset, origin, size, growth and mirror flag. */
    public record Cuboid(int u, int v, float x, float y, float z, float sizeX, float sizeY, float sizeZ,
                         float dilation, boolean mirror) {
    }
}
