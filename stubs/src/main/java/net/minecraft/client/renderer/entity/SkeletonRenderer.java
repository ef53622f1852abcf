// Plain stand-in for Minecraft's SkeletonRenderer: the vanilla skeleton texture.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.AbstractSkeleton;

public class SkeletonRenderer extends HumanoidMobRenderer<AbstractSkeleton, SkeletonModel<AbstractSkeleton>> {
    private static final ResourceLocation SKELETON_LOCATION = new ResourceLocation("textures/entity/skeleton/skeleton.png");

    public SkeletonRenderer(EntityRendererProvider.Context context) {
        // Adds no armour layer, unlike Minecraft's constructor.
        super(context, new SkeletonModel<>(context.m_174023_(ModelLayers.f_171236_)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(AbstractSkeleton entity) {
        return SKELETON_LOCATION;
    }
}
