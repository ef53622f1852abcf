// Plain stand-in for Minecraft's HumanoidMobRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.Mob;

/**
 * Adds none of the head, elytra or held-item layers that Minecraft's HumanoidMobRenderer adds.
 */
public abstract class HumanoidMobRenderer<T extends Mob, M extends EntityModel<T>> extends MobRenderer<T, M> {
    public HumanoidMobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context, model, shadowRadius);
    }
}
