/*
 * Renders PhaseSpider entities with the superclass spider model at 0.7 of its size and a fixed
 * phase_spider.png texture. The constructor scales f_114477_ once, and the m_7546_ override scales
 * the pose stack on every call.
 */
package com.cyratix.underground.EntitiesRegistry.render.spiders;

import com.cyratix.underground.EntitiesRegistry.spiders.PhaseSpider;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.SpiderRenderer;
import net.minecraft.resources.ResourceLocation;

public class PhaseSpiderRender extends SpiderRenderer<PhaseSpider> {
    /**
     * Despite its name, this holds the phase spider texture path.
     */
    private static final ResourceLocation CAVE_SPIDER_LOCATION = new ResourceLocation("underground:textures/entity/spider/phase_spider.png");
    private static final float SCALE = 0.7F;


    public PhaseSpiderRender(EntityRendererProvider.Context context) {
        super(context, ModelLayers.f_171274_);
        // Multiplies whatever value the superclass constructor left, so it has to stay after the
        // super call.
        this.f_114477_ *= SCALE;
    }

    /**
     * Applies a uniform SCALE on all three axes every frame.
     */
    @Override
    protected void m_7546_(PhaseSpider entity, PoseStack poseStack, float partialTicks) {
        // Replaces the superclass version, since it does not call super.
        poseStack.m_85841_(SCALE, SCALE, SCALE);
    }

    @Override
    public ResourceLocation m_5478_(PhaseSpider entity) {
        return CAVE_SPIDER_LOCATION;
    }
}
