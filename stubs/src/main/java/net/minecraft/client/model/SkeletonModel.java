// Plain stand-in for Minecraft's SkeletonModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Mob;

public class SkeletonModel<T extends Mob> extends EntityModel<T> {
    /**
     * Ignores root here; Minecraft's model builds itself from that part.
     */
    public SkeletonModel(ModelPart root) {
    }
}
