// Plain stand-in for Minecraft's Wolf.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * Extends PathfinderMob directly, unlike Minecraft's Wolf, which is a TamableAnimal.
 */
public class Wolf extends PathfinderMob {
    public Wolf(EntityType<? extends Wolf> type, Level level) {
        super(type, level);
    }

    public boolean m_30426_() {
        return m_20069_();
    }

    public float m_30427_() {
        return (float) Math.PI / 5.0F;
    }

    public float m_30446_(float partialTicks) {
        return 0.5F;
    }
}
