// Stand-in for Fabric Loader's launcher: a Java agent that starts Mixin and applies the mods' mixins as classes load.
package net.fabricmc.loader.impl.launch;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import net.fabricmc.loader.impl.Entrypoints;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public final class MixinAgent {
    private static final String[] SKIPPED = {"org/spongepowered/", "org/objectweb/asm/", "net/fabricmc/loader/impl/launch/",
            "java/", "javax/", "jdk/", "sun/", "com/sun/"};

    public static void premain(String args, Instrumentation inst) throws ReflectiveOperationException {
        MixinBootstrap.init();
        for (JsonObject mod : Entrypoints.mods()) {
            JsonArray configs = mod.getAsJsonArray("mixins");
            if (configs != null) for (JsonElement config : configs) Mixins.addConfiguration(config.getAsString());
        }
        // The side is always CLIENT, while Fabric Loader sets it from the environment it runs in.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = ((AgentMixinService) MixinService.getService()).createTransformer();
        ClassLoader app = ClassLoader.getSystemClassLoader();
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> old, ProtectionDomain domain, byte[] bytes) {
                if (loader != app || name == null) return null;
                for (String prefix : SKIPPED) if (name.startsWith(prefix)) return null;
                try {
                    String dotted = name.replace('/', '.');
                    return transformer.transformClassBytes(dotted, dotted, bytes);
                } catch (Throwable t) {
                    System.err.println("Mixin failed on " + name + ":");
                    t.printStackTrace();
                    return null;
                }
            }
        });
    }
}
