// Stand-in for brigadier (Message), written from the mod's calls; plain behaviour only.

package com.mojang.brigadier;

public interface Message {
    String getString();
}
