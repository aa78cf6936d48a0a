// Stand-in for Minecraft 1.20.6 (TrackedDataHandler), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** The type of a tracked value; its name is only shown when something goes wrong. */
public record class_2941<T>(String name) {
}
