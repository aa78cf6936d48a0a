// Stand-in for Minecraft 1.20.6 (SpecialRecipeSerializer), written from the mod's calls; plain behaviour only.

package net.minecraft;

import com.google.gson.JsonObject;

/** Reads a special crafting recipe: only its category comes from the file. */
public class class_1866<T extends class_1852> implements class_1865<T> {
    private final Factory<T> factory;

    public class_1866(Factory<T> factory) {
        this.factory = factory;
    }

    @Override
    public T read(JsonObject json) {
        return factory.create(class_7710.byName(json.has("category") ? json.get("category").getAsString() : null));
    }

    public interface Factory<T extends class_1852> {
        T create(class_7710 category);
    }
}
