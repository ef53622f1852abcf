// Plain stand-in for Minecraft's AvoidEntityGoal; it never starts here.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float distance, double walkSpeed, double sprintSpeed) {
    }
}
