// Plain stand-in for Minecraft's EnergySwirlLayer: draws its model with a scrolling swirl while
// the mob is powered.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.PowerableMob;

public abstract class EnergySwirlLayer<T extends Entity & PowerableMob, M extends EntityModel<T>> extends RenderLayer<T, M> {
    public EnergySwirlLayer(RenderLayerParent<T, M> renderer) {
        super(renderer);
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        if (entity.m_7090_()) {
            float ticks = entity.f_19797_ + partialTicks;
            RenderType swirl = RenderType.energySwirl(m_7029_(), m_7631_(ticks) % 1.0F, ticks * 0.01F % 1.0F);
            // Draws the model without copying the parent model's pose or running its animation
            // setup, both of which Minecraft does first.
            m_7193_().m_7695_(poseStack, buffer.m_6299_(swirl), packedLight, OverlayTexture.f_118083_, 0.5F, 0.5F, 0.5F, 1.0F);
        }
    }

    protected abstract float m_7631_(float ticks);

    protected abstract ResourceLocation m_7029_();

    protected abstract EntityModel<T> m_7193_();
}
