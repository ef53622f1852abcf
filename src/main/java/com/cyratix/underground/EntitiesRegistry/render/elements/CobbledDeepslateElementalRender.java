/*
 * Renders a zombie-shaped entity with AbstractZombieRenderer and a deepslate texture, then adds
 * two overlays. A RenderLayer registered in the constructor redraws the model with glow.png on
 * each frame. After the base render, m_7392_ checks whether the entity is a transformed
 * CobbledDeepslateElemental and, if it is, draws the model once more with the magma glow texture.
 * The base render always runs first, so both overlays reuse the model the superclass has just
 * drawn.
 */
package com.cyratix.underground.EntitiesRegistry.render.elements;

import com.cyratix.underground.EntitiesRegistry.elements.CobbledDeepslateElemental;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.ZombieModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.AbstractZombieRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Zombie;

public class CobbledDeepslateElementalRender extends AbstractZombieRenderer<Zombie, ZombieModel<Zombie>> {
    private static final ResourceLocation ZOMBIE_LOCATION = new ResourceLocation("underground:textures/entity/element/cobbled_deepslate.png");
    private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation("underground:textures/entity/element/elemental_magma_glow.png");

    public CobbledDeepslateElementalRender(EntityRendererProvider.Context context) {
        // The three ModelLayers constants go to the full constructor as the main, inner and outer
        // layers, from which it builds the body model and the two armor models.
        this(context, ModelLayers.f_171223_, ModelLayers.f_171226_, ModelLayers.f_171227_);
    }

    public CobbledDeepslateElementalRender(EntityRendererProvider.Context context, ModelLayerLocation modelLayer, ModelLayerLocation innerModelLayer, ModelLayerLocation outerModelLayer) {
        super(context,
                new ZombieModel<>(context.m_174023_(modelLayer)),
                new ZombieModel<>(context.m_174023_(innerModelLayer)),
                new ZombieModel<>(context.m_174023_(outerModelLayer)));

        // Adding the layer here attaches it to every instance, so the glow.png pass runs whenever
        // the superclass renders its layers, whether or not the entity is transformed.
        this.m_115326_(new RenderLayer<Zombie, ZombieModel<Zombie>>(this) {
            final ResourceLocation LAYER_TEXTURE = new ResourceLocation("underground:textures/entity/element/glow.png");

            @Override
            public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, Zombie zombie, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float headYaw, float headPitch) {
                VertexConsumer vertexbuilder = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
                // The layer draws the parent's model with the incoming light, the overlay from
                // LivingEntityRenderer.m_115338_ with a second argument of 0, and full color and
                // alpha.
                this.m_117386_().m_7695_(poseStack, vertexbuilder, light, LivingEntityRenderer.m_115338_(zombie, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
            }
        });
    }

    @Override
    public void m_7392_(Zombie ent, float yaw, float partialTick, PoseStack matrix, MultiBufferSource source, int light) {
        super.m_7392_(ent, yaw, partialTick, matrix, source, light);

        // The pattern match limits the extra pass to CobbledDeepslateElemental instances whose
        // isTransformed() is true; any other Zombie gets only the base render and the layer.
        if (ent instanceof CobbledDeepslateElemental elemental && elemental.isTransformed()) {
            renderGlowTexture(elemental, yaw, partialTick, matrix, source, light);
        }
    }

    /**
     * The draw sits between m_85836_ and m_85849_ on the matrix, so the stack is left as it was
     * found. It reuses the renderer's model from m_7200_ in the state the base render left it,
     * with the fixed light 0xF00000 rather than the incoming light.
     */
    private void renderGlowTexture(CobbledDeepslateElemental entity, float yaw, float partialTick, PoseStack matrix, MultiBufferSource source, int light) {
        matrix.m_85836_();
        ZombieModel<Zombie> model = this.m_7200_();
        VertexConsumer builder = source.m_6299_(RenderType.m_110488_(GLOW_TEXTURE));

        model.m_7695_(matrix, builder, 0xF00000, OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, 1.0f);

        matrix.m_85849_();
    }

    @Override
    public ResourceLocation m_5478_(Zombie zombie) {
        return ZOMBIE_LOCATION;
    }
}
