package com.cyratix.underground.EntitiesRegistry.render.slimes;

import com.cyratix.underground.EntitiesRegistry.slimes.Pudding;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the pudding as OozeRender draws the ooze, by its size and squish, with its own texture.
 */
public class PuddingRender extends OozeRender<Pudding> {
    private static final ResourceLocation SLIME_LOCATION = new ResourceLocation("underground:textures/entity/slime/pudding.png");

    public PuddingRender(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(Pudding entity) {
        return SLIME_LOCATION;
    }
}
