// Plain stand-in for Minecraft's FleeSunGoal; it never starts here.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class FleeSunGoal extends Goal {
    public FleeSunGoal(PathfinderMob mob, double speed) {
    }
}
