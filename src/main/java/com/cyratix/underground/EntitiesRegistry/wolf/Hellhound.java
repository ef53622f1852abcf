/*
 * Wolf subclass made hostile: once the Wolf's goals are in place it adds a float goal, a melee
 * goal and two targeting goals, replaces the ambient, hurt and death sounds with SoundsRegister
 * entries, and registers the shared non-Peaceful spawn predicate for HELLHOUND. m_30425_ builds
 * its attributes on a fresh Mob.m_21552_ base, not on the Wolf's builder.
 */
package com.cyratix.underground.EntitiesRegistry.wolf;

import com.cyratix.underground.EntitiesRegistry.EntitiesRegister;
import com.cyratix.underground.sounds.SoundsRegister;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * Hostile wolf that hunts players; MobAttackEvent may set its victims on fire.
 */
public class Hellhound extends Wolf {

    public Hellhound(EntityType<Hellhound> type, Level world) {
        super(type, world);
        this.f_21364_ = 10;
    }

    @Override
    protected void m_8099_() {
        // super.m_8099_ runs first, so the Wolf's own goals remain alongside these; FloatGoal and
        // HurtByTargetGoal get 1, MeleeAttackGoal and the player search get 2.
        super.m_8099_();
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        // 1.0D is MeleeAttackGoal's speed modifier, and true keeps it following a target it cannot
        // see.
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        // true makes the player search require line of sight.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    protected SoundEvent m_7515_() {
        // Each sound getter resolves its RegistryObject on every call, so the sounds must be
        // registered before the hellhound makes any.
        return SoundsRegister.HELLHOUND_AMBIENT.get();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundsRegister.HELLHOUND_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundsRegister.HELLHOUND_DEATH.get();
    }

    public static void init() {
        // Spawns only off Peaceful and only when both the Monster and Mob checks pass.
        SpawnPlacements.m_21754_(EntitiesRegister.HELLHOUND.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random)));
    }

    public static AttributeSupplier.Builder m_30425_() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.3);
        builder = builder.m_22268_(Attributes.f_22276_, 20.0);
        builder = builder.m_22268_(Attributes.f_22281_, 5.0);
        builder = builder.m_22268_(Attributes.f_22277_, 32.0);
        return builder;
    }
}
