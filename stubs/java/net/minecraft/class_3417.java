// Stand-in for Minecraft 1.20.6 (SoundEvents), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_3417 {
    public static class_3414 field_14779;
    public static class_6880 field_15015;
}
