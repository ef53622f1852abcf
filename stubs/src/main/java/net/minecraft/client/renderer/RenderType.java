// Plain stand-in for Minecraft's RenderType: a kind of drawing and its texture.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(String name, ResourceLocation texture) {
    public static RenderType m_110488_(ResourceLocation texture) {
        return new RenderType("eyes", texture);
    }

    public static RenderType entityCutoutNoCull(ResourceLocation texture) {
        return new RenderType("entity_cutout_no_cull", texture);
    }

    /**
     * Offsets are ignored here; Minecraft scrolls the texture by them.
     */
    public static RenderType energySwirl(ResourceLocation texture, float xOffset, float yOffset) {
        return new RenderType("energy_swirl", texture);
    }
}
