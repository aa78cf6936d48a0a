// Stand-in for Minecraft 1.20.6 (FeatureSet), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** Experimental features required by something; the stand-in has none. */
public final class class_7699 {
    private static final class_7699 EMPTY = new class_7699();

    private class_7699() {
    }

    public static class_7699 method_45397() {
        return EMPTY;
    }
}
