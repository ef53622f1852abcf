/*
 * Renders the fire elemental as a zombie through AbstractZombieRenderer, with a body model and two
 * armor models built from model layers and a single fixed texture.
 */
package com.cyratix.underground.EntitiesRegistry.render.elements;

import com.cyratix.underground.EntitiesRegistry.elements.FireElemental;

import net.minecraft.client.model.ZombieModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.AbstractZombieRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class FireElementalRender extends AbstractZombieRenderer<FireElemental, ZombieModel<FireElemental>> {
    private static final ResourceLocation ZOMBIE_LOCATION = new ResourceLocation("underground:textures/entity/zombie/fire_elemental.png");

    public FireElementalRender(EntityRendererProvider.Context context) {
        // The short constructor delegates with three ModelLayers constants that become the main,
        // inner and outer layers; the long constructor lets a caller supply other layers.
        this(context, ModelLayers.f_171223_, ModelLayers.f_171226_, ModelLayers.f_171227_);
    }

    public FireElementalRender(EntityRendererProvider.Context context, ModelLayerLocation modelLayer, ModelLayerLocation innerModelLayer, ModelLayerLocation outerModelLayer) {
        super(context,
                new ZombieModel<>(context.m_174023_(modelLayer)),
                new ZombieModel<>(context.m_174023_(innerModelLayer)),
                new ZombieModel<>(context.m_174023_(outerModelLayer)));
    }

    @Override
    public ResourceLocation m_5478_(FireElemental elemental) {
        return ZOMBIE_LOCATION;
    }
}
