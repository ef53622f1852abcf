/*
 * A Zombie subclass whose instances are built from the registered GHOUL type. Each instance keeps
 * the inherited goals, adds its own on top of them, plays Ghoul-specific sounds and slowly regains
 * health by itself. The static m_34328_ builder and the init spawn rule are called from outside
 * any instance. init reads EntitiesRegister.GHOUL, so that entry must be registered first.
 * PickupRottenFleshGoal is the one custom goal, and it reads this entity's health values.
 */
package com.cyratix.underground.EntitiesRegistry.zombies;

import com.cyratix.underground.EntitiesRegistry.EntitiesRegister;
import com.cyratix.underground.sounds.SoundsRegister;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

@Mod.EventBusSubscriber
public class Ghoul extends Zombie {
/**
 * The packet itself is unused; construction goes through the main constructor with the registered
 * type.
 */
public Ghoul(PlayMessages.SpawnEntity packet, Level world) {
    this(EntitiesRegister.GHOUL.get(), world);
}

public Ghoul(EntityType<Ghoul> type, Level world) {
    super(type, world);
    // Assigned after super, so this value replaces whatever the Zombie constructor left in
    // f_21364_.
    f_21364_ = 10;
}

@Override
public Packet<ClientGamePacketListener> m_5654_() {
    return NetworkHooks.getEntitySpawningPacket(this);
}

@Override
public boolean m_6162_() {
    return false;
}

@Override
protected void m_8099_() {
    // The inherited goals stay in place, and the goals below are added after them into f_21345_
    // and f_21346_, each with the integer passed first.
    super.m_8099_();
    
    this.f_21345_
  .m_25352_(1, new net.minecraft.world.entity.ai.goal.MeleeAttackGoal(this, 1.0d, false) {
    @Override
    protected double m_6639_(LivingEntity entity) {
      // Squares this mob's m_20205_ and adds the target's m_20205_ unsquared; with 0.6 for both
      // that is 0.36 + 0.6 = 0.96.
      return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
    }
  });
  this.f_21345_.m_25352_(4, new net.minecraft.world.entity.ai.goal.RandomStrollGoal(this, 1));
  // Slotted at 3, between the melee goal at 1 and the wandering goals at 4 and 5 in f_21345_.
  this.f_21345_.m_25352_(3, new PickupRottenFleshGoal(this));
  this.f_21346_.m_25352_(2,
          new net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal(this));
  this.f_21345_.m_25352_(4, new net.minecraft.world.entity.ai.goal.RandomLookAroundGoal(this));
  this.f_21345_.m_25352_(5, new net.minecraft.world.entity.ai.goal.FloatGoal(this));
  this.f_21345_.m_25352_(4,
          new net.minecraft.world.entity.ai.goal.MoveThroughVillageGoal(this, 1, true, 4, this::m_34330_));
  this.f_21345_
          .m_25352_(5, new net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal(this, 1));
  this.f_21346_.m_25352_(2,
          new net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal(this)
                  .m_26044_(net.minecraft.world.entity.monster.ZombifiedPiglin.class));
  // Players are the only target class at 1 in f_21346_; villagers and iron golems follow at 3 and
  // turtles at 5.
  this.f_21346_
          .m_25352_(1, new net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal<>(this,
                  net.minecraft.world.entity.player.Player.class, true));
  this.f_21346_.m_25352_(3, new net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal<>(this,
          net.minecraft.world.entity.npc.AbstractVillager.class, false));
  this.f_21346_.m_25352_(3,
          new net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal<>(this,
                  net.minecraft.world.entity.animal.IronGolem.class, true));
  this.f_21346_.m_25352_(5,
          new net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal<>(this,
                  net.minecraft.world.entity.animal.Turtle.class, 10, true, false,
                  net.minecraft.world.entity.animal.Turtle.f_30122_));
}

@Override
public MobType m_6336_() {
    return MobType.f_21640_;
}

@Override
public double m_6049_() {
    return -0.35D;
}

@Override
public void m_8119_() {
    super.m_8119_();
    // All three conditions must hold: f_46443_ false, m_21223_ below m_21233_, and f_19797_ a
    // multiple of 250. So m_5634_(1.0F) can run at f_19797_ values 0, 250, 500 and so on, but
    // never at 251.
    if (!f_19853_.f_46443_ && this.m_21223_() < this.m_21233_() && this.f_19797_ % 250 == 0) {
        this.m_5634_(1.0F);
    }
}

@Override
protected SoundEvent m_7515_() {
    return SoundsRegister.GHOUL_AMBIENT.get();
}

@Override
protected SoundEvent m_7975_(DamageSource source) {
    return SoundsRegister.GHOUL_HURT.get();
}

@Override
protected SoundEvent m_5592_() {
    return SoundsRegister.GHOUL_DEATH.get();
}
@Override
public boolean m_5884_() {
    return false;
}
public static AttributeSupplier.Builder m_34328_() {
	// Starts from Monster.m_21552_ and reassigns each m_22268_ result, setting five values;
	// f_22287_ is added through m_22266_ with no explicit value.
	AttributeSupplier.Builder builder = net.minecraft.world.entity.monster.Monster.m_21552_();
	builder = builder.m_22268_(Attributes.f_22279_, 0.238);
	builder = builder.m_22268_(Attributes.f_22276_, 20);
	builder = builder.m_22268_(Attributes.f_22284_, 2);
	builder = builder.m_22268_(Attributes.f_22281_, 5);
	builder = builder.m_22268_(Attributes.f_22277_, 35);
	builder = builder.m_22266_(Attributes.f_22287_);
	return builder;
}


public static void init() {
	SpawnPlacements.m_21754_(EntitiesRegister.GHOUL.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
		// && short-circuits, so on PEACEFUL neither m_219009_ nor Mob.m_217057_ is evaluated; on
		// other difficulties both must return true for the spawn to pass.
		return (world.m_46791_() != Difficulty.PEACEFUL && m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random));
	});
}
}
