/*
 * Builds a zombie-based hostile mob that uses Shadow's damage rules: a silver tool, an m_41793_
 * stack, m_19390_ or eleven listed damage types. It has no head-slot damage step, fire-seeking
 * goal or block check, but sets up the same melee, targeting, sun-fleeing and wandering goals. The
 * class-level EventBusSubscriber lets the static onLivingAttack handler run on each attack, taking
 * experience from players hit by a Wight unless they wear a silver armor piece. init reads
 * EntitiesRegister.WIGHT, so that entry must be registered before init is called; m_34328_
 * supplies the attribute builder.
 */
package com.cyratix.underground.EntitiesRegistry.zombies;

import com.cyratix.underground.EntitiesRegistry.EntitiesRegister;
import com.cyratix.underground.ItemsRegistry.ItemsRegister;
import com.cyratix.underground.sounds.SoundsRegister;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FleeSunGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveThroughVillageGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

@Mod.EventBusSubscriber
public class Wight extends Zombie {
    /**
     * The packet's contents are never read; the instance is rebuilt from the registered WIGHT
     * type.
     */
    public Wight(PlayMessages.SpawnEntity packet, Level world) {
        this(EntitiesRegister.WIGHT.get(), world);
    }

    public Wight(EntityType<Wight> type, Level world) {
        super(type, world);
        // Assigned after super so it replaces the parent's value of f_21364_.
        this.f_21364_ = 10;
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public boolean m_6162_(){
        return false;
    }

    @Override
    protected void m_8099_() {
        // The parent's goals are kept; each goal below is added at its priority, lower numbers
        // winning, with target goals in f_21346_.
        super.m_8099_();
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, false){
            protected double m_6639_(LivingEntity entity) {
                // Attack reach is own width squared plus the target's width, e.g. 0.36 + 0.6 =
                // 0.96 if both widths were 0.6.
                return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
            }
        });
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(5, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new FleeSunGoal(this, 1.0D));
        this.f_21345_.m_25352_(4, new MoveThroughVillageGoal(this, 1.0D, true, 4, this::m_34330_));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21346_.m_25352_(2, (new HurtByTargetGoal(this)).m_26044_(ZombifiedPiglin.class));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
        // Turtle targets must also pass Turtle.f_30122_.
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, Turtle.class, 10, true, false, Turtle.f_30122_));
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21641_;
    }

    @Override
    public double m_6049_() {
        return -0.35D;
    }

    @Override
    protected SoundEvent m_7515_(){
        return SoundsRegister.WIGHT_AMBIENT.get();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource){
        return SoundsRegister.WIGHT_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_(){
        return SoundsRegister.WIGHT_DEATH.get();
    }

    // Only silver tools, enchanted weapons and the listed damage types can hurt it
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // A living m_7640_ entity passes with m_19390_, with an m_41793_ stack from m_21205_, or
        // with one of the five silver tools; anything else drops to the type list.
        if (source.m_7640_() instanceof LivingEntity) {
            LivingEntity attacker = (LivingEntity) source.m_7640_();
            if (source.m_19390_() || isEnchantedWeapon(source)){
                return super.m_6469_(source, amount);
            } else {
                ItemStack heldItem = attacker.m_21205_();
                if (heldItem.m_41720_() == ItemsRegister.SILVER_SWORD.get() ||
                    heldItem.m_41720_() == ItemsRegister.SILVER_PICKAXE.get() ||
                    heldItem.m_41720_() == ItemsRegister.SILVER_AXE.get() ||
                    heldItem.m_41720_() == ItemsRegister.SILVER_SHOVEL.get() ||
                    heldItem.m_41720_() == ItemsRegister.SILVER_HOE.get()) {
                    return super.m_6469_(source, amount);
                }
            }
        }
        // Eleven DamageTypes constants plus m_19390_ let damage through; any other source returns
        // false without calling super, so nothing is applied.
        if (source.m_276093_(DamageTypes.f_268546_) ||
            source.m_276093_(DamageTypes.f_268515_) ||
            source.m_276093_(DamageTypes.f_268631_) ||
            source.m_276093_(DamageTypes.f_268468_) ||
            source.m_19390_() ||
            isEnchantedWeapon(source) ||
            source.m_276093_(DamageTypes.f_268671_) ||
            source.m_276093_(DamageTypes.f_268565_) ||
            source.m_276093_(DamageTypes.f_268482_) ||
            source.m_276093_(DamageTypes.f_268434_) ||
            source.m_276093_(DamageTypes.f_268450_) ||
            source.m_276093_(DamageTypes.f_268724_) ||
            source.m_276093_(DamageTypes.f_268526_)) {
            return super.m_6469_(source, amount);
        }
        return false;
    }

    /**
     * Returns m_41793_ of the m_21205_ stack of the source's m_7640_ entity, and false when that
     * entity is null or not living.
     */
    private boolean isEnchantedWeapon(DamageSource source) {
        if (source.m_7640_() instanceof LivingEntity) {
            LivingEntity attacker = (LivingEntity) source.m_7640_();
            ItemStack heldItem = attacker.m_21205_();
            return heldItem.m_41793_();
        }
        return false;
    }

    // Drains experience from players attacked by a wight unless they wear a silver armor piece
    @SubscribeEvent
    public static void onLivingAttack(LivingAttackEvent event) {
        // Every LivingAttackEvent reaches this handler, so it first narrows to players and then to
        // sources whose m_7639_ entity is a Wight, which differs from the m_7640_ entity that
        // m_6469_ reads.
        if (event.getEntity() instanceof Player) {
            Player player = (Player) event.getEntity();
            if (event.getSource().m_7639_() instanceof Wight) {
                // Any one silver armor piece in an ARMOR slot sets this flag. Iron pieces do not
                // count.
                boolean hasSilverArmor = false;
                // Only slots whose type is ARMOR are checked, and the break stops at the first
                // silver piece.
                for (EquipmentSlot slot : EquipmentSlot.values()) {
                    if (slot.m_20743_() == EquipmentSlot.Type.ARMOR) {
                        ItemStack armor = player.m_6844_(slot);
                        if (armor.m_41720_() == ItemsRegister.SILVER_HELMET.get() ||
                            armor.m_41720_() == ItemsRegister.SILVER_CHESTPLATE.get() ||
                            armor.m_41720_() == ItemsRegister.SILVER_LEGGINGS.get() ||
                            armor.m_41720_() == ItemsRegister.SILVER_BOOTS.get()) {
                            hasSilverArmor = true;
                            break;
                        }
                    }
                }
                if (!hasSilverArmor) {
                    int playerLevel = player.f_36078_;
                    // The drain is 20 plus 10 per level read from f_36078_: level 0 gives 20 and
                    // level 3 gives 50, while Math.max keeps it at 20 or more for a negative
                    // level.
                    int experienceToRemove = Math.max(20, 20 + (playerLevel * 10));
                    // The amount is passed negated to m_6756_ once per event, so each qualifying
                    // attack drains it again.
                    player.m_6756_(-experienceToRemove);
                }
            }
        }
    }

    public static void init() {
        // Spawn rule: ground placement on the MOTION_BLOCKING_NO_LEAVES heightmap, refused on
        // peaceful, otherwise needing both Monster.m_219009_ and Mob.m_217057_ to pass.
        SpawnPlacements.m_21754_(EntitiesRegister.WIGHT.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) ->
               (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random)));
    }

    public static AttributeSupplier.Builder m_34328_() {
        // Same values as Shadow's builder: based on Mob.m_21552_, with five attributes set and
        // f_22287_ added without a value.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.231D);
        builder = builder.m_22268_(Attributes.f_22276_, 20);
        builder = builder.m_22268_(Attributes.f_22284_, 2D);
        builder = builder.m_22268_(Attributes.f_22281_, 5D);
        builder = builder.m_22268_(Attributes.f_22277_, 35);
        builder = builder.m_22266_(Attributes.f_22287_);

        return builder;
    }
}
