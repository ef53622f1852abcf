// Plain stand-in for Minecraft's ZombieModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.monster.Zombie;

public class ZombieModel<T extends Zombie> extends EntityModel<T> {
    /**
     * Ignores root here; Minecraft's model builds itself from that part.
     */
    public ZombieModel(ModelPart root) {
    }
}
