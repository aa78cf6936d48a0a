// Stand-in for Minecraft 1.20.6 (ShaderProgram), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** A shader program, known only by name. */
public record class_5944(String name) {
}
