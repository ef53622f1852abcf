/*
 * Renders Hellhound entities with a wolf model, a fixed hellhound.png texture and a
 * HellhoundGlowLayer. The m_7392_ override wraps the superclass call. While the entity's
 * m_30426_() is true, it sets f_115290_.m_102419_ to three equal shade values first and to 1.0
 * afterward.
 */
package com.cyratix.underground.EntitiesRegistry.render.wolf;

import com.cyratix.underground.EntitiesRegistry.wolf.Hellhound;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.WolfModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class HellhoundRender extends MobRenderer<Hellhound, WolfModel<Hellhound>> {
    private final HellhoundGlowLayer glowLayer;

    private static final ResourceLocation WOLF_LOCATION = new ResourceLocation("underground:textures/entity/wolf/hellhound.png");

    public HellhoundRender(EntityRendererProvider.Context context) {
        super(context, new WolfModel<>(context.m_174023_(ModelLayers.f_171221_)), 0.5F);
        this.m_115326_(new HellhoundGlowLayer(this));
        this.glowLayer = new HellhoundGlowLayer(this);
    }

    @Override
    protected float m_6930_(Hellhound entity, float partialTicks) {
        // Replaces the superclass calculation with the entity's own m_30427_() value.
        return entity.m_30427_();
    }

    @Override
    public void m_7392_(Hellhound entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        if (entity.m_30426_()) {
            // The shade depends on partialTicks, so it can change between frames of the same tick.
            float shade = entity.m_30446_(partialTicks);
            this.f_115290_.m_102419_(shade, shade, shade);
        }

        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
        // Resetting to 1.0 keeps the shade from staying on this renderer's f_115290_ for the next
        // entity it draws. When m_30426_() is false, the value is left untouched.
        if (entity.m_30426_()) {
            this.f_115290_.m_102419_(1.0F, 1.0F, 1.0F);
        }

    }

    @Override
    public ResourceLocation m_5478_(Hellhound entity) {
        return WOLF_LOCATION;
    }
}
