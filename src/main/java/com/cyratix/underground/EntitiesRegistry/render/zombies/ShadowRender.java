/*
 * Renders Shadow entities through the superclass zombie renderer and changes only the texture to
 * shadow.png. The one-argument constructor forwards three default ModelLayers locations to the
 * four-argument one. That constructor builds the body model and the inner and outer armor models
 * from the context and passes them to the superclass.
 */
package com.cyratix.underground.EntitiesRegistry.render.zombies;

import com.cyratix.underground.EntitiesRegistry.zombies.Shadow;

import net.minecraft.client.model.ZombieModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.AbstractZombieRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ShadowRender extends AbstractZombieRenderer<Shadow, ZombieModel<Shadow>> {
    private static final ResourceLocation ZOMBIE_LOCATION = new ResourceLocation("underground:textures/entity/zombie/shadow.png");
    public ShadowRender(EntityRendererProvider.Context context) {
        this(context, ModelLayers.f_171223_, ModelLayers.f_171226_, ModelLayers.f_171227_);
    }

    public ShadowRender(EntityRendererProvider.Context context, ModelLayerLocation mainLayer,
                      ModelLayerLocation innerArmorLayer, ModelLayerLocation outerArmorLayer) {
        // Each location goes through context.m_174023_ into its own new ZombieModel, so passing
        // the same location twice still gives separate model objects.
        super(context, new ZombieModel<>(context.m_174023_(mainLayer)),
                new ZombieModel<>(context.m_174023_(innerArmorLayer)),
                new ZombieModel<>(context.m_174023_(outerArmorLayer)));
    }

    @Override
    public ResourceLocation m_5478_(Shadow entity) {
        // Returns the same texture for every Shadow, whatever the argument.
        return ZOMBIE_LOCATION;
    }
}
