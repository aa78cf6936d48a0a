// Stand-in for Minecraft 1.20.6 (Text), written from the mod's calls; plain behaviour only.

package net.minecraft;

import com.mojang.brigadier.Message;

/** A chat text: literal, or translatable (read through the loaded language files, see class_2477). */
public interface class_2561 extends Message {
    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(key, true, args);
    }

    static class_5250 method_43470(String text) {
        return new class_5250(text, false, new Object[0]);
    }

    static class_5250 method_43471(String key) {
        return new class_5250(key, true, new Object[0]);
    }

    static class_5250 method_43473() {
        return new class_5250("", false, new Object[0]);
    }
}
