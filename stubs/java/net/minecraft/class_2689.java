// Stand-in for Minecraft 1.20.6 (StateManager), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_2689<O, S extends class_2688<O, S>> {
    public class_2688 method_11664() { return null; }

    public static class class_2690<O, S extends class_2688<O, S>> {
        public class_2689.class_2690 method_11667(class_2769[] arg0) { return null; }
    }
}
