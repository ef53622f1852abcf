/*
 * Defines a Skeleton subclass that shares LongDead's armor, goals, spawn rule and attack
 * exclusions, with higher attribute values and a higher f_21364_. Each m_8107_ call looks for the
 * nearest player within 16 blocks and swaps the main hand between f_42411_ and f_42383_ by squared
 * distance, so the item rolled at creation only holds until a player comes near. Its m_213945_
 * re-rolls the main hand from the spawn's RandomSource. The static init() and m_32166_() read
 * EntitiesRegister.LONGDEAD_GUARD, so that entry must exist first.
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class LongdeadGuard extends Skeleton {
    /**
     * Shared by every guard; only the constructor draws from it, since m_213945_ uses the
     * RandomSource it is given.
     */
    private static final Random RANDOM = new Random();

    protected float inaccuracy;
    /**
     * Set true by both f_42411_ branches, in the constructor and in m_213945_; nothing in this
     * class sets it back to false.
     */
    private boolean shouldSwitchWeapon;

    public LongdeadGuard(PlayMessages.SpawnEntity packet, Level world) {
        // The packet is ignored and the entity is built from the type in
        // EntitiesRegister.LONGDEAD_GUARD.
        this(EntitiesRegister.LONGDEAD_GUARD.get(), world);
    }

    public LongdeadGuard(EntityType<LongdeadGuard> type, Level world) {
        super(type, world);
        this.f_21364_ = 25;

        this.m_21530_();

        this.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42464_));
        this.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42465_));
        this.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42466_));
        this.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42467_));
    
        // Same 30/70 split as LongDead: values below 0.3 give f_42383_.
        if (RANDOM.nextDouble() < 0.3) {
            this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
        } else {
            this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42411_));
            this.shouldSwitchWeapon = true;
        }
    }

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

    @Override
    public boolean m_7327_(Entity entity) {
        // Only AncientBoneLord and LongDead are matched; LongdeadGuard extends Skeleton, not
        // LongDead, so another guard goes on to the inherited check.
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
                // Same reach formula as LongDead: own m_20205_ squared plus the target's.
                return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
            }
        });
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(10, new FloatGoal(this));
    }

    protected void m_213945_(RandomSource randomSource, DifficultyInstance difficultyInstance) {
        // The draw comes from the supplied randomSource rather than the static RANDOM, so it
        // follows the spawn's random state.
        if (randomSource.m_188500_() < 0.3) {
            this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
        } else {
            this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42411_));
            this.shouldSwitchWeapon = true;
        }
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // Swap main-hand weapon depending on how close the nearest non-creative player is. The
        // search reaches 16 blocks, past the 6 blocks beyond which the bow comes back.
        Player player = this.f_19853_.m_45930_(this, 16.0);
        // With no player found, or m_7500_() true, the held item is left unchanged.
        if (player == null || player.m_7500_()) {
            return;
        }
        // The thresholds are squares (25 = 5², 36 = 6²). Between them neither swap fires and the
        // current item stays: a player 5.5 blocks away gives 30.25, which changes nothing.
        double distance = this.m_20280_(player);
        // At most one branch fires per call, since this one needs ≤ 25 and the next needs > 36.
        // Each swap creates a fresh ItemStack, so the replaced stack's enchantments or damage are
        // not carried over.
        if (distance <= 25.0 && this.m_6844_(EquipmentSlot.MAINHAND).m_41720_() == Items.f_42411_) {
            this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
        }
        // This also applies to guards that were created holding f_42383_: they switch to f_42411_
        // once a player is farther than 6 blocks but within the 16-block search.
        if (distance > 36.0 && this.m_6844_(EquipmentSlot.MAINHAND).m_41720_() == Items.f_42383_) {
            this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42411_));
        }
    }

    @Override
    protected void m_213946_(RandomSource randomSource, DifficultyInstance difficultyInstance) {
        // Each of the four pieces has an independent 25% enchant chance, so all four are enchanted
        // in about 0.4% of calls. The new stacks replace the constructor's armor.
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
		// On PEACEFUL the Monster and Mob checks are skipped; otherwise both must return true.
		SpawnPlacements.m_21754_(EntitiesRegister.LONGDEAD_GUARD.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random)));
	}

    public static AttributeSupplier.Builder m_32166_() {
        // Same base as LongDead.m_32166_, but f_22284_ is 5 (vs 3), f_22281_ is 8 (vs 6) and
        // f_22277_ is 35 (vs 32).
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.248);
        builder = builder.m_22268_(Attributes.f_22276_, 24.0);
        builder = builder.m_22268_(Attributes.f_22284_, 5.0);
        builder = builder.m_22268_(Attributes.f_22281_, 8.0);
        builder = builder.m_22268_(Attributes.f_22277_, 35.0);
        return builder;
    }
}
