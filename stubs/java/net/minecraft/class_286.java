// Stand-in for Minecraft 1.20.6 (BufferRenderer), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** Would upload and draw a finished buffer; draws nothing. */
public class class_286 {
    public static void method_43433(class_287.class_7433 buffer) {
    }
}
