// Plain stand-in for Minecraft's MoveThroughVillageGoal; it never starts here.
package net.minecraft.world.entity.ai.goal;

import java.util.function.BooleanSupplier;

import net.minecraft.world.entity.PathfinderMob;

public class MoveThroughVillageGoal extends Goal {
    public MoveThroughVillageGoal(PathfinderMob mob, double speed, boolean onlyAtNight, int distanceToPoi, BooleanSupplier canDealWithDoors) {
    }
}
