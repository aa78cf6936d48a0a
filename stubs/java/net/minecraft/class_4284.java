// Stand-in for Minecraft 1.20.6 (DataFixTypes): only the type, since the stand-in runs no data fixer.

package net.minecraft;

public enum class_4284 {
}
