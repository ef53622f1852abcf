// Plain stand-in for Minecraft's LightningBolt: on its tick it strikes the entities around it and is gone.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
    public LightningBolt(Level level) {
        super(EntityType.MISC, level);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        for (Entity entity : f_19853_.m_45976_(Entity.class, m_20191_().m_82400_(3.0))) {
            if (entity != this) {
                entity.m_8038_((ServerLevel) f_19853_, this);
            }
        }
        m_146870_();
    }
}
