// Stand-in for Minecraft 1.20.6 (VertexFormat), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** A vertex layout, known by name. */
public record class_293(String name) {
    /** How vertices are joined: triangle fan, quads, line strip. */
    public enum class_5596 {
        field_27381, field_27382, field_29345
    }
}
