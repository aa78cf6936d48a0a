// Stand-in for Minecraft 1.20.6 (DataComponentTypes), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_9334 {
    /** CUSTOM_DATA: an NBT compound. */
    public static final class_9331<class_9279> field_49628 = register("custom_data");
    /** UNBREAKABLE. */
    public static final class_9331<class_9300> field_49630 = register("unbreakable");
    /** CUSTOM_NAME. */
    public static final class_9331<class_2561> field_49631 = register("custom_name");
    /** POTION_CONTENTS. */
    public static final class_9331<class_1844> field_49651 = register("potion_contents");
    /** ATTRIBUTE_MODIFIERS: applied to the holder while the stack is in the slot each entry names. */
    public static final class_9331<class_9285> ATTRIBUTE_MODIFIERS = register("attribute_modifiers");

    private static <T> class_9331<T> register(String id) {
        return class_2378.method_10230(class_7923.field_49658, class_2960.method_43902("minecraft", id), class_9331.<T>method_57873().method_57880());
    }
}
