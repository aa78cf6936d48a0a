// Stand-in for Fabric Loader's mixin bootstrap: a Java agent that applies the mixin configs fabric.mod.json names to
// every game and mod class as it loads. The start and the tests both run with it (-javaagent).

package net.fabricmc.loader.standin;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public class MixinAgent {
    /** Classes the transformer never sees: the JDK, the Mixin library and its dependencies, this package. */
    private static final String[] SKIPPED = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/",
            "org/objectweb/asm/", "com/google/", "org/slf4j/", "org/junit/", "org/opentest4j/", "org/apache/",
            "net/fabricmc/loader/standin/"};

    public static void premain(String args, Instrumentation instrumentation) {
        MixinBootstrap.init();
        for (String config : ModMetadata.read().mixinConfigs()) Mixins.addConfiguration(config);
        // Client and server run in one process, so both the common and the client lists apply.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        StandinMixinService service = (StandinMixinService) MixinService.getService();
        service.phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = service.transformerFactory.createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (loader == null || name == null) return null;
                for (String prefix : SKIPPED) if (name.startsWith(prefix)) return null;
                String dotted = name.replace('/', '.');
                return transformer.transformClassBytes(dotted, dotted, bytes);
            }
        });
    }
}
