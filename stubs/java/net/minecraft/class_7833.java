// Stand-in for Minecraft 1.20.6 (RotationAxis), written from the mod's calls; plain behaviour only.

package net.minecraft;

import org.joml.Quaternionf;

/** Turns an angle into a rotation about one axis. */
@FunctionalInterface
public interface class_7833 {
    class_7833 field_40714 = rad -> new Quaternionf().rotationX(rad);
    class_7833 field_40716 = rad -> new Quaternionf().rotationY(rad);
    class_7833 field_40718 = rad -> new Quaternionf().rotationZ(rad);

    Quaternionf rotation(float rad);

    default Quaternionf rotationDegrees(float deg) {
        return rotation((float) Math.toRadians(deg));
    }
}
