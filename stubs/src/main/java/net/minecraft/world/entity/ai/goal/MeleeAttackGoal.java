// Plain stand-in for Minecraft's MeleeAttackGoal: hits the target when within reach, with a cooldown.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

/**
 * Sends the mob toward the target once at start and never re-paths, unlike Minecraft, which
 * re-paths during the chase.
 */
public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob f_25540_;
    private final double speed;
    private int ticksUntilNextAttack;

    public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followingTargetEvenIfNotSeen) {
        this.f_25540_ = mob;
        this.speed = speed;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = f_25540_.m_5448_();
        return target != null && target.m_6084_();
    }

    @Override
    public void m_8056_() {
        f_25540_.m_21573_().m_5624_(f_25540_.m_5448_(), speed);
        ticksUntilNextAttack = 0;
    }

    @Override
    public void m_8037_() {
        LivingEntity target = f_25540_.m_5448_();
        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        if (ticksUntilNextAttack == 0 && f_25540_.m_20280_(target) <= m_6639_(target)) {
            ticksUntilNextAttack = 20;
            f_25540_.m_7327_(target);
        }
    }

    protected double m_6639_(LivingEntity target) {
        float reach = f_25540_.m_20205_() * 2.0F;
        return reach * reach + target.m_20205_();
    }
}
