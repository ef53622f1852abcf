/*
 * Renders slimes with a fixed ooze texture, an outer layer and size-dependent scaling. Each call
 * to the m_7392_ override first sets f_114477_ from the entity's size and then runs the
 * superclass. The m_7546_ override stretches the pose stack from the size and the entity's squish
 * values.
 */
package com.cyratix.underground.EntitiesRegistry.render.slimes;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.SlimeModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.SlimeOuterLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.monster.Slime;

public class OozeRender<T extends Slime> extends MobRenderer<T, SlimeModel<T>> {
    private static final ResourceLocation SLIME_LOCATION = new ResourceLocation("underground:textures/entity/slime/ooze.png");

    public OozeRender(EntityRendererProvider.Context context) {
        super(context, new SlimeModel<>(context.m_174023_(ModelLayers.f_171241_)), 0.25F);
        this.m_115326_(new SlimeOuterLayer<>(this, context.m_174027_()));
    }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack,
                                MultiBufferSource buffer, int packedLight) {
        // Set per entity before the superclass call, so it follows the current slime's size: size
        // 1 gives 0.25 and size 4 gives 1.0.
        f_114477_ = 0.25F * entity.getSize();
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    protected void m_7546_(T entity, PoseStack poseStack, float partialTicks) {
        poseStack.m_85841_(0.999F, 0.999F, 0.999F);
        poseStack.m_85837_(0.0D, 0.001F, 0.0D);
        float size = entity.getSize();
        // Bigger slimes divide the squish by more. For size 2 with m_14179_ returning 0.5, this
        // gives 0.5 / (2 * 0.5 + 1) = 0.25.
        float squishAmount = Mth.m_14179_(partialTicks, entity.oSquish, entity.squish) / (size * 0.5F + 1.0F);
        float scale = 1.0F / (squishAmount + 1.0F);
        // Width and depth are multiplied by scale and height by its inverse, since 1.0F / scale *
        // size means (1 / scale) * size. Continuing the example, scale = 1 / 1.25 = 0.8, giving
        // 1.6, 2.5 and 1.6. Zero squish gives size on every axis.
        poseStack.m_85841_(scale * size, 1.0F / scale * size, scale * size);
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        return SLIME_LOCATION;
    }
}
