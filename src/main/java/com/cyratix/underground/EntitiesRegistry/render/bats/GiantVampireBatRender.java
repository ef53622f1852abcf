/*
 * Renders the giant vampire bat with a MobRenderer over GiantVampireBatModel, a fixed texture and
 * a shadow radius of 0.25. Before the model is drawn, the renderer passes the pose stack through
 * m_7546_, which applies a factor of 0.7 on all three axes, and through m_7523_, which adds a
 * vertical offset that depends on the bat's state and then runs the superclass step.
 */
package com.cyratix.underground.EntitiesRegistry.render.bats;

import com.cyratix.underground.EntitiesRegistry.bats.GiantVampireBat;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class GiantVampireBatRender extends MobRenderer<GiantVampireBat, GiantVampireBatModel> {
    /**
     * This is the same texture path as in VampireBatRender, so the two bats share one image and
     * differ here only by the 0.7 and 0.35 factors.
     */
    private static final ResourceLocation BAT_LOCATION = new ResourceLocation("underground:textures/entity/bat/vampire.png");

    public GiantVampireBatRender(EntityRendererProvider.Context context) {
        super(context, new GiantVampireBatModel(context.m_174023_(ModelLayers.f_171265_)), 0.25F);
    }

    @Override
    public ResourceLocation m_5478_(GiantVampireBat bat) {
        return BAT_LOCATION;
    }

    @Override
    protected void m_7546_(GiantVampireBat bat, PoseStack poseStack, float partialTick) {
        poseStack.m_85841_(0.7F, 0.7F, 0.7F);
    }

    @Override
    protected void m_7523_(GiantVampireBat bat, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTick) {
        // The y offset is a fixed -0.1 while m_27452_ is true; otherwise it is
        // Mth.m_14089_(ageInTicks * 0.3F) scaled by 0.1, so it changes as ageInTicks advances.
        if (bat.m_27452_()) {
            poseStack.m_252880_(0.0F, -0.1F, 0.0F);
        } else {
            poseStack.m_252880_(0.0F, Mth.m_14089_(ageInTicks * 0.3F) * 0.1F, 0.0F);
        }

        // The superclass is called after the translation, so its own pose changes are kept and
        // stack on top of the offset.
        super.m_7523_(bat, poseStack, ageInTicks, rotationYaw, partialTick);
    }
}
