// Stand-in for Minecraft 1.20.6 (RecipeSerializer), written from the mod's calls; plain behaviour only.

package net.minecraft;

import com.google.gson.JsonObject;

/** Reads a recipe of one type from its data file (registered in RECIPE_SERIALIZER under the type id). */
public interface class_1865<T extends class_1860<?>> {
    T read(JsonObject json);
}
