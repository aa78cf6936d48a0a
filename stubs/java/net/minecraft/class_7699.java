// Stand-in for Minecraft 1.20.6 (FeatureSet), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_7699 {
    public static class_7699 method_45397() { return null; }
}
