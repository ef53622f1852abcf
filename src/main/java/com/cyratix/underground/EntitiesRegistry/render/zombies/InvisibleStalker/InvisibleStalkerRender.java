/*
 * Renders InvisibleStalker entities through the shared zombie renderer, with body and two armor
 * models built from baked layers and one fixed texture for every entity.
 */
package com.cyratix.underground.EntitiesRegistry.render.zombies.InvisibleStalker;

import com.cyratix.underground.EntitiesRegistry.zombies.InvisibleStalker;

import net.minecraft.client.model.ZombieModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.AbstractZombieRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class InvisibleStalkerRender extends AbstractZombieRenderer<InvisibleStalker, ZombieModel<InvisibleStalker>> {
    private static final ResourceLocation ZOMBIE_LOCATION =
            new ResourceLocation("underground:textures/entity/zombie/fire_elemental.png");

    public InvisibleStalkerRender(EntityRendererProvider.Context context) {
        // The short constructor passes three fixed ModelLayers entries, so a caller with only a
        // context gets the same three-model layout.
        this(context, ModelLayers.f_171223_, ModelLayers.f_171226_, ModelLayers.f_171227_);
    }

    public InvisibleStalkerRender(EntityRendererProvider.Context context, ModelLayerLocation bodyLayer, ModelLayerLocation innerArmorLayer, ModelLayerLocation outerArmorLayer) {
        super(context, new ZombieModel<>(context.m_174023_(bodyLayer)), new ZombieModel<>(context.m_174023_(innerArmorLayer)), new ZombieModel<>(context.m_174023_(outerArmorLayer)));
    }

    @Override
    public ResourceLocation m_5478_(InvisibleStalker entity) {
        return ZOMBIE_LOCATION;
    }
}
