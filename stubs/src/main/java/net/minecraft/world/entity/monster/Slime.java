// Plain stand-in for Minecraft's Slime: its size and squish.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Slime extends Mob {
    public float squish;
    public float oSquish;
    private int size = 1;

    public Slime(EntityType<? extends Slime> type, Level level) {
        super(type, level);
    }

    public int getSize() {
        return size;
    }

    /**
     * Only stores the size; Minecraft's clamps it and sets max health.
     */
    public void setSize(int size, boolean resetHealth) {
        this.size = size;
        if (resetHealth) {
            setHealth(m_21233_());
        }
    }

    protected boolean m_7483_() {
        return m_21515_();
    }
}
