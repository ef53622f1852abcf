/*
 * Defines a zombie-based mob that ignores most damage. m_6469_ passes a hit on only for a living
 * attacker holding a PickaxeItem of tier level 1 or more, or for six listed damage types. A saved
 * isTransformed flag is set by m_8038_ or after 100 consecutive m_8107_ calls with m_20077_ true.
 * From then on, m_7327_ adds fire to the slowness that every successful hit applies. m_147240_
 * lets knockback through only for an enchanted weapon. BreakBlocksGoal removes the block at the
 * mob's own position when it is one of five listed blocks.
 */
package com.cyratix.underground.EntitiesRegistry.elements;

import com.cyratix.underground.EntitiesRegistry.EntitiesRegister;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveThroughVillageGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class CobbledDeepslateElemental extends Zombie {
    protected float inaccuracy;
    /**
     * These values are only stored here for the accessors below; this class never changes them
     * itself.
     */
    private float animationPosition;
    private float animationSpeed;
    /**
     * Counts consecutive m_8107_ calls with m_20077_ true. Any call with it false resets the count
     * to 0, and it stops changing once the mob is transformed.
     */
    private int lavaTimer = 0;
    /**
     * Set once and never cleared; saved with the entity. While true, successful hits also set the
     * target on fire.
     */
    private boolean isTransformed = false;

    public CobbledDeepslateElemental(PlayMessages.SpawnEntity packet, Level world) {
        // Packet constructor: it delegates with the COBBLED_DEEPSLATE_ELEMENTAL registry entry.
        this(EntitiesRegister.COBBLED_DEEPSLATE_ELEMENTAL.get(), world);
    }

    public CobbledDeepslateElemental(EntityType<CobbledDeepslateElemental> type, Level world) {
        super(type, world);
        this.f_21364_ = 15;
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public boolean m_6162_() {
        // Fixed at false for every instance, whatever state the parent keeps.
        return false;
    }

    @Override
    protected void m_8099_() {
		// The parent's goals are added first. HurtByTargetGoal is then added twice at priority 2,
		// the second one given ZombifiedPiglin.class through m_26044_.
		super.m_8099_();
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// The returned value is the mob's m_20205_ squared plus the target's m_20205_. For
				// widths 1.4 and 0.6 that is 1.96 + 0.6 = 2.56.
				return (this.f_25540_.m_20205_() * this.f_25540_.m_20205_()) + entity.m_20205_();
			}
		});
		this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1.0D));
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(5, new FloatGoal(this));
		this.f_21345_.m_25352_(4, new MoveThroughVillageGoal(this, 1.0D, true, 4, this::m_34330_));
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this).m_26044_(ZombifiedPiglin.class));
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
		this.f_21345_.m_25352_(3, new BreakBlocksGoal(this));
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    @Override
    public double m_6049_() {
        return -0.35D;
    }

    public float getAnimationPosition() {
        return animationPosition;
    }

    public void setAnimationPosition(float position) {
        this.animationPosition = position;
    }

    public float getAnimationSpeed() {
        return animationSpeed;
    }

    public void setAnimationSpeed(float speed) {
        this.animationSpeed = speed;
    }

    @Override
    protected SoundEvent m_7515_() {
        return null; // Disable default zombie sound
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_12008_; // Play golem hurt sound
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12059_; // Play golem death sound
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState state) {
        m_5496_(SoundEvents.f_12010_, 1.0F, 1.0F); // Play golem step sound
    }

    /**
     * Without an attacker from m_21188_, nothing is applied at all. With one, the parent runs only
     * when EnchantmentHelper.m_44843_ finds level 1 or more of f_44980_ on the item from m_21205_,
     * so plain hits skip the parent call.
     */
    @Override
    public void m_147240_(double strength, double x, double z) {
        if (this.m_21188_() != null) {
            ItemStack heldItem = this.m_21188_().m_21205_();
            int knockbackLevel = EnchantmentHelper.m_44843_(Enchantments.f_44980_, heldItem);
            if (knockbackLevel > 0) {
                // Apply regular knockback if the weapon has knockback enchantments
                super.m_147240_(strength, x, z);
            }
        }
    }

    /**
     * Checks run in order, and the first match calls the parent. For a living m_7640_, a source
     * with m_19390_ true passes before the held item is looked at; next comes a PickaxeItem whose
     * tier m_6604_ is 1 or more, then the four named tiers. Anything else, including sources with
     * no living m_7640_, must match one of six DamageTypes or returns false without calling the
     * parent. Example: a pickaxe with tier level 0 that is none of the four named tiers falls
     * through to the type list.
     */
    @Override
public boolean m_6469_(DamageSource source, float amount) {
    // Allow stone or better pickaxes
    if (source.m_7640_() instanceof LivingEntity) {
        LivingEntity attacker = (LivingEntity) source.m_7640_();

        if (source.m_19390_()) {
            return super.m_6469_(source, amount);
        }

        ItemStack heldItem = attacker.m_21205_();
        
        // Check if the held item is a pickaxe and is stone or higher
        if (heldItem.m_41720_() instanceof PickaxeItem) {
            PickaxeItem pickaxe = (PickaxeItem) heldItem.m_41720_();
            Tier tieredItem = pickaxe.m_43314_();
            if (tieredItem.m_6604_() >= 1) { // Allow any tool that is stone or better
                return super.m_6469_(source, amount); // Apply the damage
            }
        }

        // Specific checks for pickaxes that should damage
        if (this.isPickaxeWithTier(heldItem, Tiers.STONE) ||
            this.isPickaxeWithTier(heldItem, Tiers.IRON) ||
            this.isPickaxeWithTier(heldItem, Tiers.DIAMOND) ||
            this.isPickaxeWithTier(heldItem, Tiers.NETHERITE)) {
            return super.m_6469_(source, amount); // Apply the damage
        }
    }

    // Only the listed damage types get through
    if (source.m_276093_(DamageTypes.f_268565_) ||
        source.m_276093_(DamageTypes.f_268515_) ||
        source.m_276093_(DamageTypes.f_268450_) ||
        source.m_276093_(DamageTypes.f_268671_) ||
        source.m_276093_(DamageTypes.f_268526_) ||
        source.m_276093_(DamageTypes.f_268724_)) {
        return super.m_6469_(source, amount); // Apply the damage
    } else {
        // Immune to all other damage
        return false;
    }
}

// Helper method to check for specific pickaxe tiers
private boolean isPickaxeWithTier(ItemStack itemStack, Tier tier) {
    // instanceof runs before the cast, so a non-pickaxe returns false. Tiers are compared with ==,
    // so only that exact Tier object matches.
    return itemStack.m_41720_() instanceof PickaxeItem && 
           ((PickaxeItem) itemStack.m_41720_()).m_43314_() == tier;
}

    @Override
    public boolean m_5884_() {
        return false;
    }

    // Handle lightning strike
    @Override
    public void m_8038_(ServerLevel level, LightningBolt lightning) {
        // Only sets the flag; the parent's m_8038_ is not called, so none of its handling for this
        // event runs.
        transform();
    }

    // Handle standing in lava
    @Override
    public void m_8107_() {
        // The parent update runs first. Example: 100 consecutive calls with m_20077_ true bring
        // lavaTimer to 100 and transform the mob. One call without it in between resets the count,
        // and after transformation the count stays where it was.
        super.m_8107_();
        if (!this.isTransformed) {
            if (this.m_20077_()) {
                this.lavaTimer++;
                if (this.lavaTimer >= 100) { // 5 seconds/100 ticks in lava
                    transform();
                }
            } else {
                this.lavaTimer = 0;
            }
        }
    }

    public boolean isTransformed() {
        return isTransformed;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Saved under the key Transformed, which m_7378_ reads back, so the two keys must match.
        tag.m_128379_("Transformed", this.isTransformed);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.isTransformed = tag.m_128471_("Transformed");
    }
    
    private void transform() {
        if (!this.isTransformed) {
            // The flag only ever goes from false to true; repeated calls change nothing.
            this.isTransformed = true;
        }
    }

    // Handle attacking a target
    @Override
    public boolean m_7327_(Entity target) {
        // Effects, fire and sound apply only when the parent attack returns true. Slowness needs a
        // LivingEntity target, fire needs isTransformed, and the sound plays on every successful
        // hit.
        if (super.m_7327_(target)) {
            if (target instanceof LivingEntity) {
                ((LivingEntity) target).m_7292_(new MobEffectInstance(MobEffects.f_19597_, 50, 2)); // Slowness III for 2.5 seconds
            }
            if (this.isTransformed) {
                ((LivingEntity) target).m_20254_(5); // Ignite the target
            }
            this.m_5496_(SoundEvents.f_12057_, 1.0F, 1.0F); // Play golem attack sound
            return true;
        }
        return false;
    }

    public static void init() {
        // Spawning requires a difficulty other than PEACEFUL, then Monster.m_219009_ and
        // Mob.m_217057_ must both pass, checked left to right.
        SpawnPlacements.m_21754_(EntitiesRegister.COBBLED_DEEPSLATE_ELEMENTAL.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random)));
    }

    public static AttributeSupplier.Builder m_34328_() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.223);
        builder = builder.m_22268_(Attributes.f_22276_, 30);
        builder = builder.m_22268_(Attributes.f_22284_, 4);
        builder = builder.m_22268_(Attributes.f_22281_, 12);
        builder = builder.m_22268_(Attributes.f_22277_, 35);
        // Besides the five values set with m_22268_, m_22266_ adds f_22287_ without an explicit
        // value.
        builder = builder.m_22266_(Attributes.f_22287_);
        return builder;
    }

    // Custom AI Goal to break certain blocks
    static class BreakBlocksGoal extends Goal {
        private final CobbledDeepslateElemental entity;

        public BreakBlocksGoal(CobbledDeepslateElemental entity) {
            this.entity = entity;
            this.m_7021_(EnumSet.of(Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            // Always true, so the goal has no start condition of its own.
            return true;
        }

        @Override
        public void m_8037_() {
            // Only the block at m_20183_ is read, not neighbouring ones. m_46961_ is called with
            // true when it matches any of the five listed Blocks.
            BlockPos pos = this.entity.m_20183_();
            BlockState state = this.entity.f_19853_.m_8055_(pos);

            if (state.m_60734_() == Blocks.f_50069_ || state.m_60734_() == Blocks.f_50652_ ||
                    state.m_60734_() == Blocks.f_152550_ || state.m_60734_() == Blocks.f_152551_ ||
                    state.m_60734_() == Blocks.f_50154_) {
                // Break the block at the entity's position
                this.entity.f_19853_.m_46961_(pos, true);
            }
        }
    }
}
