/*
 * Client-side registration of entity renderers. Forge calls registerEntityRenderers once with the
 * RegisterRenderers event, and each line binds one registered EntityType to a factory that
 * receives the renderer context. It registers 19 types. ANCIENT_BONELORD, BONELORD and
 * LONGDEAD_GUARD share BoneLordRender, and LONGDEAD uses the library's SkeletonRenderer.
 */
package com.cyratix.underground.EntitiesRegistry.render;

import com.cyratix.underground.EntitiesRegistry.EntitiesRegister;
import com.cyratix.underground.EntitiesRegistry.render.bats.GiantVampireBatRender;
import com.cyratix.underground.EntitiesRegistry.render.bats.NightwingRender;
import com.cyratix.underground.EntitiesRegistry.render.bats.VampireBatRender;
import com.cyratix.underground.EntitiesRegistry.render.creeper.InfernalCreeperRenderer;
import com.cyratix.underground.EntitiesRegistry.render.elements.CobbledDeepslateElementalRender;
import com.cyratix.underground.EntitiesRegistry.render.elements.FireElementalRender;
import com.cyratix.underground.EntitiesRegistry.render.skeletons.BoneLordRender;
import com.cyratix.underground.EntitiesRegistry.render.slimes.BlobRender;
import com.cyratix.underground.EntitiesRegistry.render.slimes.OozeRender;
import com.cyratix.underground.EntitiesRegistry.render.slimes.PuddingRender;
import com.cyratix.underground.EntitiesRegistry.render.spiders.PhaseSpiderRender;
import com.cyratix.underground.EntitiesRegistry.render.wolf.HellhoundRender;
import com.cyratix.underground.EntitiesRegistry.render.zombies.GhoulRender;
import com.cyratix.underground.EntitiesRegistry.render.zombies.InvisibleStalker.InvisibleStalkerRender;
import com.cyratix.underground.EntitiesRegistry.render.zombies.ShadowRender;
import com.cyratix.underground.EntitiesRegistry.render.zombies.WightRender;

import net.minecraft.client.renderer.entity.SkeletonRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * RegisterRenderers is a Forge mod-bus event. Dist.CLIENT keeps this subscriber, and the
 * client-only renderer classes it references, off dedicated servers.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModRenders {
    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The raw EntityType cast skips the compiler's generic check between each entity type and
        // its renderer. Pairing a renderer with an incompatible entity compiles, and the mismatch
        // only surfaces at runtime. Each .get() requires the registry entry to be populated before
        // this event fires.
        event.registerEntityRenderer((EntityType) EntitiesRegister.ANCIENT_BONELORD.get(), (renderManager) -> { return new BoneLordRender(renderManager); });
        event.registerEntityRenderer((EntityType) EntitiesRegister.BONELORD.get(), (renderManager) -> { return new BoneLordRender(renderManager); });
        // Uses the library SkeletonRenderer directly, not a class from this code, so this type
        // draws with that renderer's default model and texture.
        event.registerEntityRenderer((EntityType) EntitiesRegister.LONGDEAD.get(), (renderManager) -> { return new SkeletonRenderer(renderManager); });
        event.registerEntityRenderer((EntityType) EntitiesRegister.LONGDEAD_GUARD.get(), (renderManager) -> { return new BoneLordRender(renderManager); });

        event.registerEntityRenderer((EntityType) EntitiesRegister.OOZE.get(), (renderManager) -> { return new OozeRender(renderManager); });
        event.registerEntityRenderer((EntityType) EntitiesRegister.BLOB.get(), (renderManager) -> { return new BlobRender(renderManager); });
        event.registerEntityRenderer((EntityType) EntitiesRegister.PUDDING.get(), (renderManager) -> { return new PuddingRender(renderManager); });

        event.registerEntityRenderer((EntityType) EntitiesRegister.GHOUL.get(), (renderManager) -> { return new GhoulRender(renderManager); });
        event.registerEntityRenderer((EntityType) EntitiesRegister.SHADOW.get(), (renderManager) -> { return new ShadowRender(renderManager); });

        event.registerEntityRenderer((EntityType) EntitiesRegister.WIGHT.get(), (renderManager) -> { return new WightRender(renderManager); });

        event.registerEntityRenderer((EntityType) EntitiesRegister.NIGHTWING.get(), (renderManager) -> { return new NightwingRender(renderManager); });
        event.registerEntityRenderer((EntityType) EntitiesRegister.FIRE_ELEMENTAL.get(), (renderManager) -> { return new FireElementalRender(renderManager); });
        event.registerEntityRenderer((EntityType) EntitiesRegister.INVISIBLE_STALKER.get(), (renderManager) -> { return new InvisibleStalkerRender(renderManager); });
    
        // The constructor reference is equivalent to the lambdas on the other lines. Either form
        // works as the factory.
        event.registerEntityRenderer((EntityType) EntitiesRegister.INFERNAL_CREEPER.get(), InfernalCreeperRenderer::new);
        event.registerEntityRenderer((EntityType) EntitiesRegister.HELLHOUND.get(), (renderManager) -> { return new HellhoundRender(renderManager); });

        event.registerEntityRenderer((EntityType) EntitiesRegister.VAMPIRE_BAT.get(), (renderManager) -> { return new VampireBatRender(renderManager); });
        event.registerEntityRenderer((EntityType) EntitiesRegister.COBBLED_DEEPSLATE_ELEMENTAL.get(), (renderManager) -> { return new CobbledDeepslateElementalRender(renderManager); });
        event.registerEntityRenderer((EntityType) EntitiesRegister.GIANT_VAMPIRE_BAT.get(), (renderManager) -> { return new GiantVampireBatRender(renderManager); });
        // Any entity type registered in EntitiesRegister but not listed here gets no renderer from
        // this method.
        event.registerEntityRenderer((EntityType) EntitiesRegister.PHASE_SPIDER.get(), (renderManager) -> { return new PhaseSpiderRender(renderManager); });
    }
}
