// Stand-in for Minecraft 1.20.6 (BakedModelManager), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** Every id has a model: there are no model files to miss. */
public class class_1092 {
    public class_1087 method_4742(class_1091 id) {
        return new class_1087(id);
    }
}
