/*
 * Defines a Skeleton subclass that starts with four armor pieces and a randomly chosen main-hand
 * item, and adds a melee goal with its own reach formula, a retaliation goal and a float goal to
 * the inherited ones. When spawn setup calls m_213945_ and m_213946_, they re-roll the main hand
 * and rebuild the armor with a chance of enchantment per piece. The static init() registers the
 * ground spawn rule and m_32166_() supplies attribute values; both read EntitiesRegister.LONGDEAD,
 * so that entry must be populated first.
 */
package com.cyratix.underground.EntitiesRegistry.skeletons;

import com.cyratix.underground.EntitiesRegistry.EntitiesRegister;

import java.util.Random;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class LongDead extends Skeleton {
    /**
     * One generator shared by every LongDead, separate from the level's RandomSource, so these
     * rolls don't follow the world's random state.
     */
    private static final Random RANDOM = new Random();

    protected float inaccuracy;

    /**
     * The packet is ignored and the entity is built from the type in EntitiesRegister.LONGDEAD.
     */
    public LongDead(PlayMessages.SpawnEntity packet, Level world) {
        this(EntitiesRegister.LONGDEAD.get(), world);
    }

    public LongDead(EntityType<LongDead> type, Level world) {
        super(type, world);
        this.f_21364_ = 15;
        
        this.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42464_));
        this.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42465_));
        this.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42466_));
        this.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42467_));
    
        // nextDouble() is in [0,1), so 30% of rolls pick f_42383_ and the other 70% pick f_42411_.
        if (RANDOM.nextDouble() < 0.3) {
            this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
        } else {
            this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42411_));
        }
    }

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

    @Override
    public boolean m_7327_(Entity entity) {
        // AncientBoneLord and LongDead always get false before the inherited check runs; every
        // other entity gets the Skeleton answer.
        if (entity instanceof AncientBoneLord || entity instanceof LongDead) {
            return false;
        }
        return super.m_7327_(entity);
    }

	@Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(6, new MeleeAttackGoal(this, 0.5, false) {
            
            @Override
            protected double m_6639_(LivingEntity entity) {
                // Own m_20205_ squared plus the target's m_20205_: with 0.6 for both, 0.36 + 0.6 =
                // 0.96.
                return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
            }
        });
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(10, new FloatGoal(this));
    }

    @Override
    protected void m_213945_(RandomSource randomSource, DifficultyInstance difficultyInstance) {
        // Re-rolls with the constructor's 30/70 split, again from the static RANDOM, ignoring both
        // parameters, and replaces whatever the constructor chose.
        if (RANDOM.nextDouble() < 0.3) {
            this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
        } else {
            this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42411_));
        }
    }

    @Override
    protected void m_213946_(RandomSource randomSource, DifficultyInstance difficultyInstance) {
        // Each piece rolls its own 25% enchant chance from randomSource, so no piece is enchanted
        // in 0.75^4 ≈ 31.6% of calls and all four in 0.25^4 ≈ 0.4%. The new stacks replace the
        // constructor's unenchanted ones.
        ItemStack helmet = new ItemStack(Items.f_42464_);
        if (randomSource.m_188501_() < 0.25f) {
            EnchantmentHelper.m_220292_(randomSource, helmet, 30, false);
        }
        this.m_8061_(EquipmentSlot.HEAD, helmet);

        ItemStack chestplate = new ItemStack(Items.f_42465_);
        if (randomSource.m_188501_() < 0.25f) {
            EnchantmentHelper.m_220292_(randomSource, chestplate, 30, false);
        }
        this.m_8061_(EquipmentSlot.CHEST, chestplate);

        ItemStack leggings = new ItemStack(Items.f_42466_);
        if (randomSource.m_188501_() < 0.25f) {
            EnchantmentHelper.m_220292_(randomSource, leggings, 30, false);
        }
        this.m_8061_(EquipmentSlot.LEGS, leggings);

        ItemStack boots = new ItemStack(Items.f_42467_);
        if (randomSource.m_188501_() < 0.25f) {
            EnchantmentHelper.m_220292_(randomSource, boots, 30, false);
        }
        this.m_8061_(EquipmentSlot.FEET, boots);
    }

    @Override
    public double m_6049_() {
        return -0.35;
    }

    public static void init() {
		// The && chain short-circuits: on PEACEFUL neither Monster.m_219009_ nor Mob.m_217057_ is
		// called, and otherwise both must return true.
		SpawnPlacements.m_21754_(EntitiesRegister.LONGDEAD.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random)));
	}

    public static AttributeSupplier.Builder m_32166_() {
        // Builds on Mob.m_21552_() and sets five attributes; LongdeadGuard sets higher values for
        // f_22284_, f_22281_ and f_22277_.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.248);
        builder = builder.m_22268_(Attributes.f_22276_, 24.0);
        builder = builder.m_22268_(Attributes.f_22284_, 3.0);
        builder = builder.m_22268_(Attributes.f_22281_, 6.0);
        builder = builder.m_22268_(Attributes.f_22277_, 32.0);
        return builder;
    }
}
