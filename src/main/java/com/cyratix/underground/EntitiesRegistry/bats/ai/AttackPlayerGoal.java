/*
 * Moves a bat toward the living target from its m_5448_ and hits it at close range. It can start
 * only while that target is alive and within MAX_DISTANCE. Each m_8037_ call turns the bat toward
 * the target, then either attacks or adds a push toward the target's eye height.
 */
package com.cyratix.underground.EntitiesRegistry.bats.ai;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.phys.Vec3;

public class AttackPlayerGoal extends Goal {

    private final Bat bat;
    private LivingEntity target;
    private int attackTime;
    private static final double MAX_DISTANCE = 32.0;

    public AttackPlayerGoal(Bat bat) {
        this.bat = bat;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

	@Override
	public boolean m_8036_() {
		LivingEntity livingentity = this.bat.m_5448_();
		if (livingentity != null && livingentity.m_6084_()) {
			double distance = this.bat.m_20275_(livingentity.m_20185_(), livingentity.m_20186_(), livingentity.m_20189_());
			// m_20275_ is compared with MAX_DISTANCE squared, so 32 allows a value of up to 1024.
			if (distance <= MAX_DISTANCE * MAX_DISTANCE) {
				this.target = livingentity;
				return true;
			}
		}
		return false;
	}

    @Override
    public void m_8056_() {
        this.attackTime = 0;
    }

	@Override
	public void m_8037_() {
		this.bat.m_21563_().m_24960_(this.target, 30.0F, 30.0F);

		double distance = this.bat.m_20275_(this.target.m_20185_(), this.target.m_20186_(), this.target.m_20189_());
		this.attackTime--;

		// attackTime drops before this test, so the first contact hits at once and later hits come
		// every 15 calls. A squared distance under 4.0 means within 2 blocks.
		if (distance < 4.0D && this.attackTime <= 0 && this.bat.m_20191_().m_82381_(this.target.m_20191_())) {
			this.attackTime = 15;
			this.bat.m_7327_(this.target);
		} else {
			// Fly towards the target's eye height
			double targetHeadY = this.target.m_20186_() + this.target.m_20192_();
			Vec3 vec3d = new Vec3(
				this.target.m_20185_() - this.bat.m_20185_(),
				(targetHeadY - this.bat.m_20186_()),
				this.target.m_20189_() - this.bat.m_20189_()
			);
			vec3d = vec3d.m_82541_().m_82490_(0.22D);
			this.bat.m_20256_(this.bat.m_20184_().m_82549_(vec3d));
		}
	}
}
