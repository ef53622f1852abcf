// Plain stand-in for the part of Forge's mod loader (FML) that loads this mod: finds it through
// META-INF/mods.toml, constructs it, registers its event subscribers and posts the loading events.
package loader;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystemNotFoundException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private static Loaded loaded;

    // What loading left behind: the mod's id and instance, its creative tabs and each entity type's
    // renderer.
    public record Loaded(String modId, Object mod, Map<ResourceLocation, CreativeModeTab> tabs, Map<EntityType<?>, EntityRenderer<?>> renderers) {
    }

    // Loads the mod once, as the physical client, and hands back the result on every later call.
    public static synchronized Loaded load() throws Exception {
        if (loaded == null) {
            URL toml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
            if (toml == null) {
                throw new IllegalStateException("No META-INF/mods.toml on the class path");
            }
            Path root = rootOf(toml.toURI());
            String modId = modIdOf(toml);
            List<Class<?>> classes = classesUnder(root);
            Class<?> modClass = classes.stream()
                    .filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                    .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod class for " + modId));

            IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
            Object mod = modClass.getConstructor().newInstance();
            for (Class<?> type : classes) {
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                // FML also checks the annotation's modid against the mod; this loader ignores it
                // and registers every client-side subscriber it finds.
                if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                }
            }

            // FML posts a RegisterEvent for every registry; here only these five are posted, in
            // this fixed order.
            modBus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
            modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
            modBus.post(new RegisterEvent(ForgeRegistries.ENTITY_TYPES));
            modBus.post(new RegisterEvent(ForgeRegistries.MOB_EFFECTS));
            modBus.post(new RegisterEvent(ForgeRegistries.SOUND_EVENTS));
            modBus.post(new EntityAttributeCreationEvent());
            CreativeModeTabEvent.Register tabs = modBus.post(new CreativeModeTabEvent.Register());
            modBus.post(new FMLCommonSetupEvent()).runEnqueuedWork();
            modBus.post(new FMLClientSetupEvent());
            Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
            EntityRendererProvider.Context context = new EntityRendererProvider.Context();
            // Renderers are built here at once from a bare Context; the game builds them when it
            // loads resources.
            modBus.post(new EntityRenderersEvent.RegisterRenderers()).getProviders().forEach((type, provider) -> renderers.put(type, provider.create(context)));
            // In the game this event comes when a server starts, not during mod loading.
            MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
            loaded = new Loaded(modId, mod, tabs.getTabs(), renderers);
        }
        return loaded;
    }

    private static Path rootOf(URI toml) throws IOException {
        if ("jar".equals(toml.getScheme())) {
            try {
                FileSystems.getFileSystem(toml);
            } catch (FileSystemNotFoundException e) {
                FileSystems.newFileSystem(toml, Map.of());
            }
        }
        return Path.of(toml).getParent().getParent();
    }

    private static String modIdOf(URL toml) throws IOException {
        try (InputStream in = toml.openStream()) {
            // Takes the first modId match in the file; FML parses the TOML and loads each [[mods]]
            // entry.
            Matcher matcher = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!matcher.find()) {
                throw new IllegalStateException("mods.toml names no modId");
            }
            return matcher.group(1);
        }
    }

    private static List<Class<?>> classesUnder(Path root) throws IOException, ClassNotFoundException {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace('/', '.').replace('\\', '.');
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, ModLoader.class.getClassLoader()));
            }
        }
        return classes;
    }
}
