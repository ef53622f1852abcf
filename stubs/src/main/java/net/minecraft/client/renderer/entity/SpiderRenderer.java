// Plain stand-in for Minecraft's SpiderRenderer: the vanilla spider texture and shadow.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.SpiderModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Spider;

public class SpiderRenderer<T extends Spider> extends MobRenderer<T, SpiderModel<T>> {
    private static final ResourceLocation SPIDER_LOCATION = new ResourceLocation("textures/entity/spider/spider.png");

    public SpiderRenderer(EntityRendererProvider.Context context, ModelLayerLocation layer) {
        // Adds no glowing-eyes layer, unlike Minecraft's constructor.
        super(context, new SpiderModel<>(context.m_174023_(layer)), 0.8F);
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        return SPIDER_LOCATION;
    }
}
