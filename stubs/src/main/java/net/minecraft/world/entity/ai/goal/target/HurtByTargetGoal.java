// Plain stand-in for Minecraft's HurtByTargetGoal: targets the last attacker.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends Goal {
    private final PathfinderMob mob;

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        this.mob = mob;
        this.m_7021_(EnumSet.of(Flag.TARGET));
    }

    /**
     * Ignored here; in Minecraft this makes nearby mobs of the same kind join in against the
     * attacker.
     */
    public HurtByTargetGoal m_26044_(Class<?>... toIgnoreAlert) {
        return this;
    }

    @Override
    public boolean m_8036_() {
        LivingEntity attacker = mob.m_21188_();
        return attacker != null && attacker.m_6084_();
    }

    @Override
    public void m_8056_() {
        mob.m_6710_(mob.m_21188_());
    }
}
