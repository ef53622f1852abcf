package com.cyratix.underground.EntitiesRegistry.render.slimes;

import com.cyratix.underground.EntitiesRegistry.slimes.Blob;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the blob as OozeRender draws the ooze, by its size and squish, with its own texture.
 */
public class BlobRender extends OozeRender<Blob> {
    private static final ResourceLocation SLIME_LOCATION = new ResourceLocation("underground:textures/entity/slime/blob.png");

    public BlobRender(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(Blob entity) {
        return SLIME_LOCATION;
    }
}
