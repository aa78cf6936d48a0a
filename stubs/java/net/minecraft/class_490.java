// Stand-in for Minecraft 1.20.6 (InventoryScreen), written from the mod's calls; plain behaviour only.

package net.minecraft;

import org.joml.Quaternionf;
import org.joml.Vector3f;

/** Only the entity preview the mod uses: it renders the entity through its renderer at (x, y). */
public class class_490 {
    public static void method_48472(class_332 context, float x, float y, float size, Vector3f translation,
                                    Quaternionf rotation, Quaternionf cameraRotation, class_1309 entity) {
        class_4587 matrices = context.method_51448();
        matrices.method_22903();
        matrices.method_46416(x, y, 50.0F);
        matrices.method_22905(size, size, -size);
        matrices.method_46416(translation.x, translation.y, translation.z);
        matrices.method_22907(rotation);
        class_310.method_1551().worldRenderer.renderEntity(entity, 1.0F, matrices);
        matrices.method_22909();
    }
}
