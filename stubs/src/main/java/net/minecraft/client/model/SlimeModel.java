// Plain stand-in for Minecraft's SlimeModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class SlimeModel<T extends Entity> extends EntityModel<T> {
    /**
     * Ignores root here; Minecraft's model builds itself from that part.
     */
    public SlimeModel(ModelPart root) {
    }
}
