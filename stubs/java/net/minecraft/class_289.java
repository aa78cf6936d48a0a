// Stand-in for Minecraft 1.20.6 (Tessellator), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** The one shared buffer builder. */
public class class_289 {
    private static final class_289 INSTANCE = new class_289();
    private final class_287 buffer = new class_287();

    public static class_289 method_1348() {
        return INSTANCE;
    }

    public class_287 method_1349() {
        return buffer;
    }
}
