// Stand-in for Minecraft 1.20.6 (VertexFormat), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_293 {

    public enum class_5596 {
        field_27381, field_27382, field_29345;
    }
}
