// Stand-in for Minecraft 1.20.6 (ResourceFactory), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.net.URL;
import java.util.Optional;

/** Finds a resource by id; empty when it does not exist. */
@FunctionalInterface
public interface class_5912 {
    Optional<URL> method_14486(class_2960 id);
}
