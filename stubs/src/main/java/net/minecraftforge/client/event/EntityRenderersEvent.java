// Plain stand-in for Forge's EntityRenderersEvent: RegisterRenderers keeps each type's renderer
// provider, in order.
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.Event;

public class EntityRenderersEvent extends Event {
    public static class RegisterRenderers extends EntityRenderersEvent {
        private final Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();

        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
            // The provider is only stored in this stub, and a later call for the same type
            // replaces it; Forge passes it to Minecraft's EntityRenderers.
            providers.put(type, provider);
        }

        public Map<EntityType<?>, EntityRendererProvider<?>> getProviders() {
            return providers;
        }
    }
}
