// Stand-in for brigadier (Suggestions), written from the mod's calls; plain behaviour only.

package com.mojang.brigadier.suggestion;

import java.util.List;

public record Suggestions(List<String> getList) {
}
