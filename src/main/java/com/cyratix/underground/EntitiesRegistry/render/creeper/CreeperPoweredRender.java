/*
 * Draws a scrolling energy layer over an InfernalCreeper through EnergySwirlLayer, using its own
 * CreeperModel. The superclass draws that model with the texture and the scroll offset supplied by
 * the three overrides.
 */
package com.cyratix.underground.EntitiesRegistry.render.creeper;

import com.cyratix.underground.EntitiesRegistry.creeper.InfernalCreeper;

import net.minecraft.client.model.CreeperModel;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EnergySwirlLayer;
import net.minecraft.resources.ResourceLocation;

public class CreeperPoweredRender extends EnergySwirlLayer<InfernalCreeper, CreeperModel<InfernalCreeper>> {
   /**
    * This path has no namespace, so ResourceLocation resolves it in the minecraft namespace and
    * not in underground.
    */
   private static final ResourceLocation POWER_LOCATION = new ResourceLocation("textures/entity/creeper/creeper_armor.png");
   private final CreeperModel<InfernalCreeper> model;

   public CreeperPoweredRender(RenderLayerParent<InfernalCreeper, CreeperModel<InfernalCreeper>> parent, EntityModelSet modelSet) {
      super(parent);
      // The model is built once from the entity model set and returned on every call to m_7193_.
      this.model = new CreeperModel<>(modelSet.m_171103_(ModelLayers.f_171129_));
   }

   /**
    * The offset grows linearly with ticks; for example, 100 ticks gives 1.0 and 250 ticks gives
    * 2.5.
    */
   protected float m_7631_(float ticks) {
      return ticks * 0.01F;
   }

   protected ResourceLocation m_7029_() {
      return POWER_LOCATION;
   }

   protected EntityModel<InfernalCreeper> m_7193_() {
      return this.model;
   }
}
