// Stand-in for brigadier (ArgumentType), written from the mod's calls; plain behaviour only.

package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Turns one word of the input into the argument's value. */
public interface ArgumentType<T> {
    T parse(String word) throws CommandSyntaxException;
}
