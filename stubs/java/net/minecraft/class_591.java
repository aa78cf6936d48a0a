// Stand-in for Minecraft 1.20.6 (PlayerEntityModel), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_591<T extends class_1309> extends class_572<T> {
    public class_630 field_3479;
    public class_630 field_3482;
    public class_630 field_3483;
    public class_630 field_3484;
    public class_630 field_3486;
}
