// Stand-in for brigadier (CommandSyntaxException), written from the mod's calls; plain behaviour only.

package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}
