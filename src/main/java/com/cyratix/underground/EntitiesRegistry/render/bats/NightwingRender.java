/*
 * Renders the nightwing bat with a MobRenderer over NightwingModel, a fixed texture and a shadow
 * radius of 0.25. Before each draw, the pose stack gets a uniform 0.35 factor in m_7546_ and then
 * a state-dependent vertical offset in m_7523_, after which the superclass applies its own pose
 * changes.
 */
package com.cyratix.underground.EntitiesRegistry.render.bats;

import com.cyratix.underground.EntitiesRegistry.bats.Nightwing;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class NightwingRender extends MobRenderer<Nightwing, NightwingModel> {
    private static final ResourceLocation BAT_LOCATION = new ResourceLocation("underground:textures/entity/bat/nightwing.png");

    public NightwingRender(EntityRendererProvider.Context context) {
        super(context, new NightwingModel(context.m_174023_(ModelLayers.f_171265_)), 0.25F);
    }

    @Override
    public ResourceLocation m_5478_(Nightwing bat) {
        return BAT_LOCATION;
    }

    @Override
    protected void m_7546_(Nightwing bat, PoseStack poseStack, float partialTick) {
        // The same 0.35 factor on each axis is used by VampireBatRender; GiantVampireBatRender
        // uses 0.7.
        poseStack.m_85841_(0.35F, 0.35F, 0.35F);
    }

    @Override
    protected void m_7523_(Nightwing bat, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTick) {
        // While m_27452_ is true the pose drops by a fixed 0.1; otherwise the offset is
        // Mth.m_14089_ of ageInTicks times 0.3, multiplied by 0.1.
        if (bat.m_27452_()) {
            poseStack.m_252880_(0.0F, -0.1F, 0.0F);
        } else {
            poseStack.m_252880_(0.0F, Mth.m_14089_(ageInTicks * 0.3F) * 0.1F, 0.0F);
        }

        // This runs after the offset so that the superclass's pose changes still apply and build
        // on the shifted pose.
        super.m_7523_(bat, poseStack, ageInTicks, rotationYaw, partialTick);
    }
}
