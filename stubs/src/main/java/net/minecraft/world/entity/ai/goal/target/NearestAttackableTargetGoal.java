// Plain stand-in for Minecraft's NearestAttackableTargetGoal: targets the nearest living entity of its class within follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetType;
    private final Predicate<LivingEntity> selector;
    private LivingEntity target;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this(mob, targetType, 10, mustSee, false, null);
    }

    /**
     * The interval and the mustSee and mustReach flags are ignored, so the search runs every tick
     * with no sight check; Minecraft tries only with a one in interval chance each tick.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int interval, boolean mustSee, boolean mustReach, Predicate<LivingEntity> selector) {
        this.mob = mob;
        this.targetType = targetType;
        this.selector = selector;
        this.m_7021_(EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        double range = mob.getAttributeValue(Attributes.f_22277_);
        target = mob.f_19853_.m_6443_(targetType, mob.m_20191_().m_82400_(range),
                        entity -> entity != mob && entity.m_6084_() && (selector == null || selector.test(entity)))
                .stream().min(Comparator.comparingDouble(mob::m_20280_)).orElse(null);
        return target != null;
    }

    @Override
    public void m_8056_() {
        mob.m_6710_(target);
    }
}
