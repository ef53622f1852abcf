/*
 * Adds attack and targeting goals on top of Bat's own in m_8099_, and keeps the spawn predicate in
 * one protected generic init that each bat class calls with its own EntityType. The constructor
 * accepts EntityType<? extends VampireBat> so the subclasses can pass their narrower types
 * through.
 */
package com.cyratix.underground.EntitiesRegistry.bats;

import com.cyratix.underground.EntitiesRegistry.EntitiesRegister;
import com.cyratix.underground.EntitiesRegistry.bats.ai.AttackPlayerGoal;

import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * Bat that targets the nearest player and flies at it to bite. GiantVampireBat and Nightwing
 * share its goals and spawn rule.
 */
public class VampireBat extends Bat {

    public VampireBat(EntityType<? extends VampireBat> type, Level world) {
        super(type, world);
        this.f_21364_ = 5;
    }

    @Override
    protected void m_8099_() {
        // super.m_8099_ runs first so the goals Bat installs stay in place; the two new goals go
        // into f_21345_ and f_21346_, each with the number 1.
        super.m_8099_();
        this.f_21345_.m_25352_(1, new AttackPlayerGoal(this));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    public static void init() {
        init(EntitiesRegister.VAMPIRE_BAT.get());
    }

    /**
     * Spawns only off Peaceful and only when both the Monster and Mob checks pass.
     */
    protected static <T extends VampireBat> void init(EntityType<T> type) {
        // The && chain short-circuits left to right, so on Peaceful neither Monster.m_219009_ nor
        // Mob.m_217057_ is evaluated.
        SpawnPlacements.m_21754_(type, SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random)));
    }

    /**
     * 6.0 and 2.0 on a fresh Mob.m_21552_ base; the subclasses do not chain to this method but
     * build their own values from the same base.
     */
    public static AttributeSupplier.Builder m_27455_() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22276_, 6.0);
        builder = builder.m_22268_(Attributes.f_22281_, 2.0);
        return builder;
    }
}
