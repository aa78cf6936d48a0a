// Stand-in for Minecraft 1.20.6 (RegistryKeys), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_7924 {
    public static final class_5321<class_2378<class_1792>> field_41197 = class_5321.method_29180(class_2960.method_43902("minecraft", "item"));
    public static final class_5321<class_2378<class_1937>> field_41223 = class_5321.method_29180(class_2960.method_43902("minecraft", "dimension"));
    public static final class_5321<class_2378<class_2874>> field_41241 = class_5321.method_29180(class_2960.method_43902("minecraft", "dimension_type"));
    public static final class_5321<class_2378<class_1761>> field_44688 = class_5321.method_29180(class_2960.method_43902("minecraft", "item_group"));
}
