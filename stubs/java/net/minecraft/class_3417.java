// Stand-in for Minecraft 1.20.6 (SoundEvents), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_3417 {
    /** ITEM_BOTTLE_FILL. */
    public static final class_3414 field_14779 = register("item.bottle.fill");
    /** UI_BUTTON_CLICK. */
    public static final class_6880<class_3414> field_15015 = class_6880.of(register("ui.button.click"));

    private static class_3414 register(String path) {
        class_2960 id = class_2960.method_43902("minecraft", path);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }
}
