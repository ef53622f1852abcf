/*
 * Defines a skeleton mob that starts in a fixed armor set, picks a sword or a bow at spawn with
 * random enchanting, and every 20 ticks heals LongDead and LongdeadGuard entities within 6.0 of
 * its box. It adds melee, retaliation and swimming goals on top of Skeleton's own, and m_7327_
 * returns false against its own kind and LongDead. A static event handler calls m_6710_(null) on
 * an AncientBoneLord hit by one of those. init must run after EntitiesRegister is populated, since
 * it reads the registered type for spawn rules and the dungeon pool.
 */
package com.cyratix.underground.EntitiesRegistry.skeletons;

import com.cyratix.underground.EntitiesRegistry.EntitiesRegister;

import java.util.List;
import java.util.Random;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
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
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

@Mod.EventBusSubscriber
public class AncientBoneLord extends Skeleton {
    /**
     * Shared by all instances; only m_213945_ draws from it, so that pick does not follow the
     * RandomSource it is handed.
     */
    private static final Random RANDOM = new Random();
    protected float inaccuracy;
    private float animationPosition;
    private float animationSpeed;

    // Constructor used when the entity is created from a spawn packet
    public AncientBoneLord(PlayMessages.SpawnEntity packet, Level world) {
        // The packet's contents are not read; the type comes from the registry object, which must
        // already be registered.
        this(EntitiesRegister.ANCIENT_BONELORD.get(), world);
    }

    public AncientBoneLord(EntityType<AncientBoneLord> type, Level world) {
        super(type, world);
        this.f_21364_ = 25;
        this.m_21530_();
        // Armor is set here so every instance wears it, even one that never passes through
        // m_213946_.
        this.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42468_));
        this.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42469_));
        this.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42470_));
        this.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42471_));
    }

    @Override
    protected void m_213945_(RandomSource randomSource, DifficultyInstance difficulty) {
        if (RANDOM.nextDouble() < 0.5) {
            this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
        } else {
            this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42411_));
        }
    }

    @Override
    protected void m_213946_(RandomSource randomSource, DifficultyInstance difficulty) {
        this.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42468_));
        this.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42469_));
        this.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42470_));
        this.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42471_));

        // Each branch gives its weapon a 50% chance of an enchant call, and the loop below may
        // call it again, so the chosen weapon gets at least one call with chance 1 - 0.5 × 0.5 =
        // 0.75.
        if (randomSource.m_188500_() < 0.5) {
            ItemStack ironSword = new ItemStack(Items.f_42383_);
            if (randomSource.m_188500_() < 0.5) {
                EnchantmentHelper.m_220292_(randomSource, ironSword, 30, false);
            }
            this.m_8061_(EquipmentSlot.MAINHAND, ironSword);
        } else {
            ItemStack bow = new ItemStack(Items.f_42411_);
            if (randomSource.m_188500_() < 0.5) {
                EnchantmentHelper.m_220292_(randomSource, bow, 30, false);
            }
            this.m_8061_(EquipmentSlot.MAINHAND, bow);
        }

        // Runs after the main hand is set so the weapon is included; the && skips the random draw
        // for a stack where m_41619_ is true.
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack itemStack = this.m_6844_(slot);
            if (!itemStack.m_41619_() && randomSource.m_188500_() < 0.5) {
                EnchantmentHelper.m_220292_(randomSource, itemStack, 30, false);
            }
        }
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // Fires when f_19797_ is 0, 20, 40 and so on; both helpers run on the same tick.
        if (this.f_19797_ % 20 == 0) { // Heal every second (20 ticks)
            healNearbyLongDeads();
            healNearbyLongDeadGuards();
        }
    }

    private void healNearbyLongDeads() {
        // The own box widened by 6.0 on every side, so a 0.6-wide box becomes 12.6 wide.
        AABB aabb = this.m_20191_().m_82400_(6.0);
        List<LongDead> skeletons = this.f_19853_.m_45976_(LongDead.class, aabb);
        for (LongDead skeleton : skeletons) {
            // Entities already at m_21233_ are skipped, so only damaged ones gain health.
            if (skeleton.m_21223_() < skeleton.m_21233_()) {
                skeleton.m_5634_(1.0F); // Heal 1 HP per second
            }
        }
    }

    private void healNearbyLongDeadGuards() {
        AABB aabb = this.m_20191_().m_82400_(6.0);
        List<LongdeadGuard> guards = this.f_19853_.m_45976_(LongdeadGuard.class, aabb);
        for (LongdeadGuard guard : guards) {
            if (guard.m_21223_() < guard.m_21233_()) {
                guard.m_5634_(1.0F); // Heal 1 HP per second
            }
        }
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Returns Forge's spawn message, whose client-side counterpart is the
        // PlayMessages.SpawnEntity constructor above.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_8099_() {
        // super adds the Skeleton goals first; the goals below join them, and a lower priority
        // number ranks higher.
        super.m_8099_();
        this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 2.0, false) {
            @Override
            protected double m_6639_(LivingEntity entity) {
                // Reach is the attacker's m_20205_ squared plus the target's m_20205_, so two mobs
                // at 0.6 give 0.36 + 0.6 = 0.96.
                return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
            }
        });
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(10, new FloatGoal(this)); // Add the swimming goal with priority 10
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
    public boolean m_7327_(Entity entity) {
        // For these two types the Skeleton logic never runs; any other entity goes to super.
        if (entity instanceof AncientBoneLord || entity instanceof LongDead) {
            return false;
        }
        return super.m_7327_(entity);
    }

    @SubscribeEvent
    public static void onSkeletonsDontAttack(LivingAttackEvent event) {
        // It acts on the AncientBoneLord the event names.
        if (event.getEntity() instanceof AncientBoneLord) {
            AncientBoneLord skeleton = (AncientBoneLord) event.getEntity();
            // A null from m_7639_ still casts, fails both instanceof checks and changes nothing.
            LivingEntity attacker = (LivingEntity) event.getSource().m_7639_();

            // The event is never canceled here; only the lord's m_6710_ is called.
            if (attacker instanceof LongDead) {
                skeleton.m_6710_(null);
            }
            if (attacker instanceof AncientBoneLord) {
                skeleton.m_6710_(null);
            }
        }
    }

    public static void init() {
        SpawnPlacements.m_21754_(EntitiesRegister.ANCIENT_BONELORD.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
                    // Outside underground:underground this returns false before difficulty or
                    // light-level rules are checked.
                    if (!((ServerLevel) world).m_46472_().m_135782_().equals(new ResourceLocation("underground:underground"))) {
                        return false;
                    }
                    // The && chain stops at the first false, so on peaceful neither later check
                    // runs.
                    return (world.m_46791_() != Difficulty.PEACEFUL)
                            && Monster.m_219009_(world, pos, random)
                            && Mob.m_217057_(entityType, world, reason, pos, random);
                });
        // Weight 1800 in Forge's dungeon spawner pool, the same as BoneLord.
        DungeonHooks.addDungeonMob(EntitiesRegister.ANCIENT_BONELORD.get(), 1800);
    }

    /**
     * Static, so it hides the same-named Skeleton method rather than overriding it; attribute
     * registration must name this class.
     */
    public static AttributeSupplier.Builder m_32166_() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.25);
        builder = builder.m_22268_(Attributes.f_22276_, 24);
        builder = builder.m_22268_(Attributes.f_22284_, 4);
        builder = builder.m_22268_(Attributes.f_22281_, 8);
        builder = builder.m_22268_(Attributes.f_22277_, 38);
        return builder;
    }
}
