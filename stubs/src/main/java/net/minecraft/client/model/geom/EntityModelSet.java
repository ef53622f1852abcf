// Plain stand-in for Minecraft's EntityModelSet: a baked layer is a plain model part.
package net.minecraft.client.model.geom;

public class EntityModelSet {
    public ModelPart m_171103_(ModelLayerLocation layer) {
        return new ModelPart();
    }
}
