// Example start: loads the mod through the stand-in loader and prints what was loaded.
package loader;

import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * Loads the mod, then prints five registries' sizes and keys, each creative tab's items, each
 * entity type's spawn placement and default attributes, each renderer's class and the texture it
 * gives a new entity of its type, and the weighted dungeon mobs.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        ModLoader.Loaded loaded = ModLoader.load();
        System.out.println("Loaded mod " + loaded.modId());
        print("Blocks", ForgeRegistries.BLOCKS);
        print("Items", ForgeRegistries.ITEMS);
        print("Entity types", ForgeRegistries.ENTITY_TYPES);
        print("Effects", ForgeRegistries.MOB_EFFECTS);
        print("Sound events", ForgeRegistries.SOUND_EVENTS);
        loaded.tabs().forEach((id, tab) -> {
            System.out.println("Creative tab " + id + " titled " + tab.getDisplayName().getString() + ":");
            for (ItemStack stack : tab.getDisplayItems()) {
                System.out.println("  " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
            }
        });
        System.out.println("Entity types:");
        for (ResourceLocation id : ForgeRegistries.ENTITY_TYPES.getKeys()) {
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id);
            System.out.println("  " + id + " spawn placement " + SpawnPlacements.getPlacementType(type) + ", attributes " + DefaultAttributes.getSupplier(type));
        }
        System.out.println("Renderers:");
        Level client = new Level(Level.f_46428_, true);
        loaded.renderers().forEach((type, renderer) -> System.out.println("  " + ForgeRegistries.ENTITY_TYPES.getKey(type) + " "
                + renderer.getClass().getSimpleName() + ", texture " + texture(renderer, type.m_20615_(client))));
        System.out.println("Dungeon mobs:");
        for (Map.Entry<EntityType<?>, Integer> mob : DungeonHooks.getDungeonMobs().entrySet()) {
            System.out.println("  " + ForgeRegistries.ENTITY_TYPES.getKey(mob.getKey()) + " weight " + mob.getValue());
        }
    }

    // Asks the renderer for the texture of an entity of its type.
    @SuppressWarnings("unchecked")
    private static <T extends Entity> ResourceLocation texture(EntityRenderer<T> renderer, Entity entity) {
        return renderer.m_5478_((T) entity);
    }

    private static void print(String title, ForgeRegistry<?> registry) {
        System.out.println(title + " (" + registry.getKeys().size() + "): " + registry.getKeys());
    }
}
