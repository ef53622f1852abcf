// Plain stand-in for Minecraft's LivingEntityRenderer: poses the model, draws it with the entity's
// texture, then draws each layer.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected M f_115290_;
    private final List<RenderLayer<T, M>> layers = new ArrayList<>();

    protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.f_115290_ = model;
        this.f_114477_ = shadowRadius;
    }

    public final boolean m_115326_(RenderLayer<T, M> layer) {
        return layers.add(layer);
    }

    @Override
    public M m_7200_() {
        return f_115290_;
    }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_();
        float bob = m_6930_(entity, partialTicks);
        m_7523_(entity, poseStack, bob, entityYaw, partialTicks);
        m_7546_(entity, poseStack, partialTicks);
        // Limb swing and its amount are fixed at zero here, while Minecraft passes the entity's
        // walk animation.
        f_115290_.m_6973_(entity, 0.0F, 0.0F, bob, entity.f_20885_, entity.f_19860_);
        f_115290_.m_7695_(poseStack, buffer.m_6299_(RenderType.entityCutoutNoCull(m_5478_(entity))), packedLight, m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
        for (RenderLayer<T, M> layer : layers) {
            layer.m_6494_(poseStack, buffer, packedLight, entity, 0.0F, 0.0F, partialTicks, bob, entity.f_20885_, entity.f_19860_);
        }
        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    protected float m_6930_(T entity, float partialTicks) {
        return entity.f_19797_ + partialTicks;
    }

    protected void m_7523_(T entity, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTicks) {
    }

    protected void m_7546_(T entity, PoseStack poseStack, float partialTicks) {
    }

    protected boolean m_5936_(T entity) {
        return false;
    }

    /**
     * Always gives the no-overlay value in this stub, unlike Minecraft, which shifts it for hurt
     * and death flashes and the white overlay.
     */
    public static int m_115338_(LivingEntity entity, float whiteOverlay) {
        return OverlayTexture.f_118083_;
    }
}
