/*
 * Renders skeleton-type mobs with the bonelord.png texture, an armor layer and a
 * BoneLordGlowLayer. The short constructor supplies default ModelLayers locations to the long one,
 * which builds the body model and both armor models from the context. A second glow layer instance
 * is kept in a field. render(AncientBoneLord, ...) uses it by running the superclass m_7392_ first
 * and then that layer.
 */
package com.cyratix.underground.EntitiesRegistry.render.skeletons;

import com.cyratix.underground.EntitiesRegistry.skeletons.AncientBoneLord;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.AbstractSkeleton;

public class BoneLordRender extends HumanoidMobRenderer<AbstractSkeleton, SkeletonModel<AbstractSkeleton>> {
    /**
     * This instance is separate from the one registered through m_115326_, and only
     * render(AncientBoneLord, ...) uses it.
     */
    private final BoneLordGlowLayer glowLayer;
    private static final ResourceLocation SKELETON_LOCATION = new ResourceLocation("underground:textures/entity/skeleton/bonelord.png");

    public BoneLordRender(EntityRendererProvider.Context context) {
        this(context, ModelLayers.f_171236_, ModelLayers.f_171238_, ModelLayers.f_171239_);
    }

    /**
     * mainLayer feeds the body model, the two armor locations feed the inner and outer models of
     * the armor layer, and 0.5F goes to the superclass.
     */
    public BoneLordRender(EntityRendererProvider.Context context, ModelLayerLocation mainLayer, ModelLayerLocation innerArmorLayer, ModelLayerLocation outerArmorLayer) {
        super(context, new SkeletonModel<>(context.m_174023_(mainLayer)), 0.5F);
        this.m_115326_(
                new HumanoidArmorLayer<>(
                        this,
                        new SkeletonModel<>(context.m_174023_(innerArmorLayer)),
                        new SkeletonModel<>(context.m_174023_(outerArmorLayer)),
                        context.m_266367_()
                )
        );
        this.m_115326_(new BoneLordGlowLayer(this));
        this.glowLayer = new BoneLordGlowLayer(this); // Initialize the glow layer
    }

    @Override
    public ResourceLocation m_5478_(AbstractSkeleton entity) {
        // Returns the same texture for every entity, whatever the argument.
        return SKELETON_LOCATION;
    }

    @Override
    protected boolean m_5936_(AbstractSkeleton entity) {
        // Leaves the decision entirely to the entity's own m_142548_().
        return entity.m_142548_();
    }

    /**
     * The glow layer ignores the limb, age and head values passed here, so only the pose stack,
     * buffer, light and entity shape its output. AncientBoneLord must be an AbstractSkeleton for
     * the superclass call to accept it.
     */
    public void render(AncientBoneLord entity, float entityYaw, float partialTicks, PoseStack poseStack,
                       MultiBufferSource buffer, int packedLight) {
        // 直接调用父类的render方法
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
        // 手动调用发光层
        glowLayer.m_6494_(
                poseStack, buffer, packedLight,
                entity,
                entity.getAnimationPosition(),
                entity.getAnimationSpeed(),
                partialTicks,
                entity.f_19797_ + partialTicks, // ageInTicks
                entity.f_20885_,                // netHeadYaw
                entity.f_19860_                 // headPitch
        );
    }

}
