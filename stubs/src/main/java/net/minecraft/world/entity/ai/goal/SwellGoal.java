// Plain stand-in for Minecraft's SwellGoal; it never starts here.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.monster.Creeper;

public class SwellGoal extends Goal {
    public SwellGoal(Creeper creeper) {
    }
}
