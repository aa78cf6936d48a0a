// Stand-in for Minecraft 1.20.6 (TypedActionResult), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** An ActionResult with a value (for Item.use: the stack left in the hand). */
public class class_1271<T> {
    private final class_1269 result;
    private final T value;

    public class_1271(class_1269 result, T value) {
        this.result = result;
        this.value = value;
    }

    public static <T> class_1271<T> method_22430(T value) {
        return new class_1271<>(class_1269.field_5811, value);
    }

    public static <T> class_1271<T> method_22431(T value) {
        return new class_1271<>(class_1269.field_5814, value);
    }

    public static <T> class_1271<T> method_29237(T value, boolean swingHand) {
        return new class_1271<>(class_1269.method_29236(swingHand), value);
    }

    public class_1269 method_5467() {
        return result;
    }

    public T method_5466() {
        return value;
    }
}
