// Plain stand-in for Minecraft's Bat.
package net.minecraft.world.entity.ambient;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Bat extends Mob {
    private boolean resting;

    /**
     * Starts awake; Minecraft's server-side bats start resting.
     */
    public Bat(EntityType<? extends Bat> type, Level level) {
        super(type, level);
    }

    public boolean m_27452_() {
        return resting;
    }

    public void setResting(boolean resting) {
        this.resting = resting;
    }
}
