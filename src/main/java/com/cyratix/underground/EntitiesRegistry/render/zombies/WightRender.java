/*
 * Renders Wight entities through the superclass zombie renderer and changes only the texture to
 * wight.png. The one-argument constructor supplies three default ModelLayers locations to the
 * four-argument one. That constructor builds a body model and inner and outer armor models from
 * the context and passes all three to the superclass.
 */
package com.cyratix.underground.EntitiesRegistry.render.zombies;

import com.cyratix.underground.EntitiesRegistry.zombies.Wight;

import net.minecraft.client.model.ZombieModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.AbstractZombieRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class WightRender extends AbstractZombieRenderer<Wight, ZombieModel<Wight>> {
    private static final ResourceLocation ZOMBIE_LOCATION = new ResourceLocation("underground:textures/entity/zombie/wight.png");

    public WightRender(EntityRendererProvider.Context context) {
        this(context, ModelLayers.f_171223_, ModelLayers.f_171226_, ModelLayers.f_171227_);
    }

    public WightRender(EntityRendererProvider.Context context, ModelLayerLocation mainLayer,
                       ModelLayerLocation innerArmorLayer, ModelLayerLocation outerArmorLayer) {
        // Each location goes through context.m_174023_ into its own new ZombieModel, so the three
        // models are distinct objects.
        super(context, new ZombieModel<>(context.m_174023_(mainLayer)),
                new ZombieModel<>(context.m_174023_(innerArmorLayer)),
                new ZombieModel<>(context.m_174023_(outerArmorLayer)));
    }

    @Override
    public ResourceLocation m_5478_(Wight entity) {
        // Returns the same texture for every Wight, whatever the argument.
        return ZOMBIE_LOCATION;
    }
}
