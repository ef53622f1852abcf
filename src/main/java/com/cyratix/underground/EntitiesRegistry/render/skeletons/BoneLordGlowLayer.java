/*
 * Draws a second pass of a skeleton's model with the fixed texture bone_lord_glow.png on top of
 * the base render. BoneLordRender registers it as a layer and also calls it directly. Only the
 * pose stack, buffer, light and entity are read, so the limb, age and head-angle arguments never
 * change what it draws.
 */
package com.cyratix.underground.EntitiesRegistry.render.skeletons;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.AbstractSkeleton;

public class BoneLordGlowLayer extends RenderLayer<AbstractSkeleton, SkeletonModel<AbstractSkeleton>> {

    public BoneLordGlowLayer(RenderLayerParent<AbstractSkeleton, SkeletonModel<AbstractSkeleton>> renderer) {
        super(renderer);
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight,
                        AbstractSkeleton entity, float limbSwing, float limbSwingAmount,
                        float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // A new ResourceLocation and render type are built on every call, but the path is fixed,
        // so every entity gets the same texture.
        RenderType renderType =
                RenderType.m_110488_(new ResourceLocation("underground:textures/entity/skeleton/bone_lord_glow.png"));
        // Draws the model from m_117386_() into the buffer for that render type. It passes the
        // light unchanged, then m_115338_(entity, 0.0f), then 1.0 for all four trailing floats.
        this.m_117386_().m_7695_(
                poseStack,
                buffer.m_6299_(renderType),
                packedLight,
                LivingEntityRenderer.m_115338_(entity, 0.0f),
                1.0f, 1.0f, 1.0f, 1.0f
        );
    }

}
