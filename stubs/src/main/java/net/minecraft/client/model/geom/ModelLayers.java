// Plain stand-in for Minecraft's ModelLayers: the layers the mod names.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final ModelLayerLocation f_171129_ = layer("creeper", "armor");
    public static final ModelLayerLocation f_171221_ = layer("wolf", "main");
    public static final ModelLayerLocation f_171223_ = layer("zombie", "main");
    public static final ModelLayerLocation f_171226_ = layer("zombie", "inner_armor");
    public static final ModelLayerLocation f_171227_ = layer("zombie", "outer_armor");
    public static final ModelLayerLocation f_171236_ = layer("skeleton", "main");
    public static final ModelLayerLocation f_171238_ = layer("skeleton", "inner_armor");
    public static final ModelLayerLocation f_171239_ = layer("skeleton", "outer_armor");
    public static final ModelLayerLocation f_171241_ = layer("slime", "main");
    public static final ModelLayerLocation f_171265_ = layer("bat", "main");
    public static final ModelLayerLocation f_171274_ = layer("cave_spider", "main");

    private static ModelLayerLocation layer(String model, String layer) {
        // Not added to a set of all layers, so duplicates pass; Minecraft's throws on one.
        return new ModelLayerLocation(new ResourceLocation("minecraft", model), layer);
    }
}
