// Stand-in for Minecraft 1.20.6 (KeyBinding), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A named binding to one key or mouse button. {@link #method_1434()} is true while it is held;
 * every key-down adds one press that {@link #method_1436()} hands out once.
 */
public class class_304 {
    private static final Map<String, class_304> BY_TRANSLATION_KEY = new LinkedHashMap<>();
    private final class_3675.class_307 type;
    private final int code;
    private boolean pressed;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.type = type;
        this.code = code;
        BY_TRANSLATION_KEY.put(translationKey, this);
    }

    public static class_304 byTranslationKey(String translationKey) {
        return BY_TRANSLATION_KEY.get(translationKey);
    }

    /** The key or button went down or up: every binding on it follows. */
    public static void setKeyPressed(class_3675.class_307 type, int code, boolean pressed) {
        for (class_304 binding : BY_TRANSLATION_KEY.values()) {
            if (binding.type == type && binding.code == code) binding.setPressed(pressed);
        }
    }

    /** A key-down on that key or button counts one press on every binding on it. */
    public static void onKeyPressed(class_3675.class_307 type, int code) {
        for (class_304 binding : BY_TRANSLATION_KEY.values()) {
            if (binding.type == type && binding.code == code) binding.countPress();
        }
    }

    public boolean method_1434() {
        return pressed;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    public void countPress() {
        timesPressed++;
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }
}
