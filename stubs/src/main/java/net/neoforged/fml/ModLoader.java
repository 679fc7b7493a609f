// Stand-in, not the real game.
package net.neoforged.fml;

import java.lang.reflect.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.*;

/**
 * Loads the mod from the class folder holding META-INF/neoforge.mods.toml, as NeoForge 21.1 does:
 * builds the @Mod class with its mod bus, subscribes the @EventBusSubscriber classes of the mod id
 * (client ones only on the client), each listener on the mod bus when its event is an
 * IModBusEvent and on NeoForge.EVENT_BUS otherwise, then posts the loading events. Once a JVM.
 */
public final class ModLoader {
    public static final List<Class<?>> SUBSCRIBERS = new ArrayList<>();
    private static boolean loaded;

    public static synchronized void load(Dist dist) throws Exception {
        if (loaded) return;
        loaded = true;
        if (dist.isClient()) new Minecraft();
        URL toml = ModLoader.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
        Path tomlPath = Path.of(toml.toURI()), root = tomlPath.getParent().getParent();
        Matcher m = Pattern.compile("modId\\s*=\\s*\"(\\w+)\"").matcher(Files.readString(tomlPath));
        if (!m.find()) throw new IllegalStateException("No modId in " + toml);
        String modId = m.group(1);
        Language.getInstance().load(modId);

        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path f : files.filter(p -> p.toString().endsWith(".class")).toList()) {
                String name = root.relativize(f).toString().replace(f.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
                classes.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
            }
        }
        IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        for (Class<?> c : classes) {
            Mod mod = c.getAnnotation(Mod.class);
            // Only a constructor that takes exactly one IEventBus is used; NeoForge also accepts
            // constructors with ModContainer or Dist parameters.
            if (mod != null && mod.value().equals(modId)) c.getConstructor(IEventBus.class).newInstance(modBus);
        }
        for (Class<?> c : classes) {
            EventBusSubscriber s = c.getAnnotation(EventBusSubscriber.class);
            if (s == null || !s.modid().equals(modId) || !Arrays.asList(s.value()).contains(dist)) continue;
            for (Method method : c.getDeclaredMethods()) if (method.isAnnotationPresent(SubscribeEvent.class)) subscribe(method, modBus);
            SUBSCRIBERS.add(c);
        }

        // RegisterEvent is posted only for these three registries, and no setup events such as
        // FMLCommonSetupEvent follow, unlike NeoForge.
        for (var registry : List.of(BuiltInRegistries.ITEM, BuiltInRegistries.ENTITY_TYPE, NeoForgeRegistries.ATTACHMENT_TYPES)) modBus.post(new RegisterEvent(registry));
        modBus.post(new RegisterPayloadHandlersEvent());
        if (dist.isClient()) {
            modBus.post(new RegisterKeyMappingsEvent(Minecraft.getInstance().options));
            modBus.post(new EntityRenderersEvent.RegisterRenderers());
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Event> void subscribe(Method method, IEventBus modBus) {
        SubscribeEvent s = method.getAnnotation(SubscribeEvent.class);
        Class<T> type = (Class<T>) method.getParameterTypes()[0];
        IEventBus bus = IModBusEvent.class.isAssignableFrom(type) ? modBus : NeoForge.EVENT_BUS;
        bus.addListener(s.priority(), s.receiveCanceled(), type, event -> {
            try {
                method.invoke(null, event);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException r) throw r;
                throw new IllegalStateException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
