/*
 * Draws a second pass of a Hellhound's wolf model with the fixed texture hellhound_glow.png, and
 * HellhoundRender registers it as a layer. Only the pose stack, buffer, light and entity are read,
 * so the limb, age and head arguments do not affect the result.
 */
package com.cyratix.underground.EntitiesRegistry.render.wolf;

import com.cyratix.underground.EntitiesRegistry.wolf.Hellhound;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.WolfModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class HellhoundGlowLayer extends RenderLayer<Hellhound, WolfModel<Hellhound>> {

    public HellhoundGlowLayer(RenderLayerParent<Hellhound, WolfModel<Hellhound>> renderer) {
        super(renderer);
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight,
                        Hellhound entity, float limbSwing, float limbSwingAmount,
                        float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // The path is fixed, so every Hellhound gets the same overlay, though a new location and
        // render type are made on each call.
        RenderType renderType = RenderType.m_110488_(new ResourceLocation("underground:textures/entity/wolf/hellhound_glow.png"));
        // Draws the parent's model with the light unchanged, then m_115338_(entity, 0.0f), then
        // 1.0 for the four trailing floats.
        this.m_117386_().m_7695_(
                poseStack,
                buffer.m_6299_(renderType),
                packedLight,
                LivingEntityRenderer.m_115338_(entity, 0.0f),
                1.0f, 1.0f, 1.0f, 1.0f
        );
    }

}
