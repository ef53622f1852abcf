// Plain stand-in for Minecraft's SpiderModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class SpiderModel<T extends Entity> extends EntityModel<T> {
    /**
     * Ignores root here; Minecraft's model builds itself from that part.
     */
    public SpiderModel(ModelPart root) {
    }
}
