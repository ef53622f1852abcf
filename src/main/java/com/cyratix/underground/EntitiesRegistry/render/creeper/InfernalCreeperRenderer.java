/*
 * Pairs InfernalCreeper with a CreeperModel baked from CREEPER_LAYER through the context, and adds
 * one extra layer that is handed this renderer and the context's m_174027_ result. The texture
 * lookup ignores the entity, so any difference in look between instances has to come from that
 * layer.
 */
package com.cyratix.underground.EntitiesRegistry.render.creeper;

import com.cyratix.underground.EntitiesRegistry.creeper.InfernalCreeper;

import net.minecraft.client.model.CreeperModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Creeper-model renderer with the infernal creeper texture. CreeperPoweredRender draws the swirl
 * over it while the creeper is powered.
 */
public class InfernalCreeperRenderer extends MobRenderer<InfernalCreeper, CreeperModel<InfernalCreeper>> {
    private static final ResourceLocation CREEPER_LOCATION = new ResourceLocation("underground:textures/entity/creeper/infernal_creeper.png");
    // The vanilla creeper body layer.
    private static final ModelLayerLocation CREEPER_LAYER = new ModelLayerLocation(new ResourceLocation("creeper"), "main");

    public InfernalCreeperRenderer(EntityRendererProvider.Context context) {
        super(context, new CreeperModel<>(context.m_174023_(CREEPER_LAYER)), 0.5F);
        this.m_115326_(new CreeperPoweredRender(this, context.m_174027_()));
    }

    /**
     * Returns CREEPER_LOCATION for every InfernalCreeper, whatever its state.
     */
    @Override
    public ResourceLocation m_5478_(InfernalCreeper entity) {
        return CREEPER_LOCATION;
    }
}
