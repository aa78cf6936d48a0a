/*
 * Boots the game through the mod's entrypoints and checks that the lightsaber is registered under
 * its id. It then checks that every mixin named in the mixin config was merged. Each mixin's
 * target is read from its bytecode and loaded, and the mixin names are collected from MixinMerged
 * marks on the target's methods.
 */
package fr.torrovio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.jupiter.api.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

import fr.torrovio.item.ModItems;
import net.minecraft.class_7923;

class BootTest {

    @Test
    void theModBootsThroughItsEntrypointsWithEveryMixinApplied() throws Exception {
        // Boots first, so the registry already holds the mod's items when the lightsaber is looked
        // up.
        TestGame.game();
        assertEquals(ModItems.LIGHTSABER, class_7923.field_41178.method_10223(net.minecraft.class_2960.method_43902("original-trilogy", "lightsaber")));

        JsonObject config = read("original-trilogy.mixins.json");
        String pkg = config.get("package").getAsString();
        Set<String> listed = new HashSet<>();
        Set<String> merged = new HashSet<>();
        // Both the "mixins" and "client" lists are checked. Names are relative to the config's
        // package, so a name "X" becomes pkg + ".X".
        for (String list : new String[]{"mixins", "client"}) {
            for (JsonElement name : config.getAsJsonArray(list)) {
                String mixin = pkg + "." + name.getAsString();
                listed.add(mixin);
                // Loading the target applies its mixins; a missing injection target throws here.
                for (Method method : Class.forName(target(mixin)).getDeclaredMethods()) {
                    MixinMerged mark = method.getAnnotation(MixinMerged.class);
                    if (mark != null) merged.add(mark.mixin());
                }
            }
        }
        listed.remove(pkg + ".ExampleMixin"); // an empty hook: nothing of it is merged
        // On failure, the message lists each mixin whose name appears on no merged method.
        assertTrue(merged.containsAll(listed), "not applied: " + listed.stream().filter(m -> !merged.contains(m)).toList());
    }

    private static String target(String mixin) throws Exception {
        try (InputStream in = ClassLoader.getSystemResourceAsStream(mixin.replace('.', '/') + ".class")) {
            ClassNode node = new ClassNode();
            new ClassReader(in).accept(node, ClassReader.SKIP_CODE);
            // @Mixin is read from invisibleAnnotations, which holds the class-file-only
            // annotations. SKIP_CODE skips method bodies, because only the annotations are needed.
            for (AnnotationNode annotation : node.invisibleAnnotations) {
                if (annotation.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;")) {
                    // values alternates names and values, so index 1 is the value of the first
                    // attribute, used as the list of target classes. Only the first target is
                    // taken.
                    return ((Type) ((java.util.List<?>) annotation.values.get(1)).get(0)).getClassName();
                }
            }
        }
        throw new IllegalStateException("no @Mixin on " + mixin);
    }

    private static JsonObject read(String resource) throws Exception {
        try (InputStream in = ClassLoader.getSystemResourceAsStream(resource)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
