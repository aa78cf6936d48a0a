// Stand-in for Minecraft 1.20.6 (Registry), written from the mod's calls; plain behaviour only.

package net.minecraft;

public interface class_2378<T> extends Iterable<T> {
    default class_2960 method_10221(Object arg0) { return null; }
    default Object method_10223(class_2960 arg0) { return null; }
    static Object method_10230(class_2378 arg0, class_2960 arg1, Object arg2) { return null; }
    static Object method_39197(class_2378 arg0, class_5321 arg1, Object arg2) { return null; }
    default Iterable method_40286(class_6862 arg0) { return null; }
}
