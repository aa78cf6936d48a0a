// Stand-in for Minecraft 1.20.6 (CommandSource), written from the mod's calls; plain behaviour only.

package net.minecraft;

public interface class_2172 {
    default boolean method_9259(int arg0) { return false; }
    static java.util.concurrent.CompletableFuture method_9265(Iterable arg0, com.mojang.brigadier.suggestion.SuggestionsBuilder arg1) { return null; }
}
