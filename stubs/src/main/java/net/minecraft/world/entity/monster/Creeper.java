// Plain stand-in for Minecraft's Creeper: ignition, swell direction and the charge a lightning strike gives.
package net.minecraft.world.entity.monster;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.PowerableMob;
import net.minecraft.world.level.Level;

public class Creeper extends Monster implements PowerableMob {
    private int swellDir = -1;
    private boolean ignited;
    private boolean powered;

    public Creeper(EntityType<? extends Creeper> type, Level level) {
        super(type, level);
    }

    public int m_32310_() {
        return swellDir;
    }

    public void m_32283_(int swellDir) {
        this.swellDir = swellDir;
    }

    public boolean m_32311_() {
        return ignited;
    }

    public void m_32312_() {
        ignited = true;
    }

    public boolean m_7090_() {
        return powered;
    }

    @Override
    public void m_8038_(ServerLevel level, LightningBolt lightning) {
        // Only sets the charge; Minecraft's also applies the strike's damage and fire.
        powered = true;
    }
}
