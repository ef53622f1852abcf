/*
 * A Zombie subclass tied to the registered FIRE_ELEMENTAL type. m_8099_ keeps the inherited goals
 * and adds a melee attack with its own reach formula, movement goals, several target goals and the
 * nested FindLavaGoal. Each m_8119_ call updates two counters that alternate between periodic
 * healing and periodic self-damage, depending on m_20077_. m_6469_ filters all incoming damage,
 * including the self-damage from m_8119_, so only certain sources, held items and damage types get
 * through. The static init and m_34328_ call EntitiesRegister.FIRE_ELEMENTAL.get() or build
 * attributes, so they only work once that registry entry exists.
 */
package com.cyratix.underground.EntitiesRegistry.elements;

import com.cyratix.underground.EntitiesRegistry.EntitiesRegister;
import com.cyratix.underground.ItemsRegistry.ItemsRegister;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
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
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class FireElemental extends Zombie {

    /**
     * Delegates to the two-argument constructor with the registered type. The packet argument is
     * never read.
     */
    public FireElemental(PlayMessages.SpawnEntity packet, Level world) {
        this(EntitiesRegister.FIRE_ELEMENTAL.get(), world);
    }

    public FireElemental(EntityType<FireElemental> type, Level world) {
        super(type, world);
        // Runs after the Zombie constructor, so 15 replaces any value the superclass assigned to
        // f_21364_.
        this.f_21364_ = 15;
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Forge's NetworkHooks builds the spawn message for this entity. The
        // PlayMessages.SpawnEntity constructor above is the form that matches it.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    /**
     * This and the next two overrides return false unconditionally. m_7252_ rejects every stack,
     * empty ones included.
     */
    @Override
    public boolean m_6162_() {
        return false;
    }

    @Override
    public boolean m_21531_() {
        return false;
    }

    @Override
    public boolean m_7252_(ItemStack stack) {
        return false;
    }

   @Override
    protected void m_8099_() {
        // Calling super first keeps the inherited goals registered. Goals added below with the
        // same priority number coexist rather than replace each other.
        super.m_8099_(); // Retain default goals

        // Add more goals
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, false) {
            @Override
            protected double m_6639_(LivingEntity entity) {
                // Squares this mob's m_20205_() and adds the target's own value. For example, 0.6
                // for both gives 0.36 + 0.6 = 0.96.
                return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
            }
        });
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1.0D));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(5, new FloatGoal(this));

        // this::m_34330_ is passed as the goal's condition, evaluated by the goal rather than
        // here.
        this.f_21345_.m_25352_(4, new MoveThroughVillageGoal(this, 1.0D, true, 4, this::m_34330_));

        this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        // Shares priority 2 with the stroll goal above. It claims the MOVE flag, so the two cannot
        // run together.
        this.f_21345_.m_25352_(2, new FireElemental.FindLavaGoal(this));


        this.f_21346_.m_25352_(4, (new HurtByTargetGoal(this)).m_26044_(ZombifiedPiglin.class));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
        // The Turtle target goal passes 10, true, false and the Turtle.f_30122_ predicate to
        // narrow which turtles qualify.
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, Turtle.class, 10, true, false, Turtle.f_30122_));
    }

    
    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

     @Override
    public double m_6049_() {
        return  - 0.35D;
    }

    /**
     * These three sound overrides return null instead of a SoundEvent.
     */
    @Override
    protected SoundEvent m_7515_() {
        return null;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return null;
    }
    
    @Override
    protected SoundEvent m_5592_() {
        return null;
    }


    /**
     * Both counters start at 0 for each instance, and only m_8119_ reads or writes them.
     */
    private int inLavaTickCounter = 0; // Counter for ticks in lava
    private int outOfLavaTickCounter = 0; // Counter for ticks out of lava

    @Override
    public void m_8119_() {
        super.m_8119_();
    
        // Damage the entity if it's submerged in water
        if (this.m_20069_()) {
            // Applies 5.0 on every call while m_20069_ holds, not once per 20 calls. It goes
            // through this class's m_6469_, whose source carries no LivingEntity or Snowball. So
            // it lands only if m_19390_ or one of the three DamageTypes matches.
            this.m_6469_(this.m_269291_().m_269425_(), 5.0F); // 5.0F is the amount of damage
        }
    
        // Heal the entity every second (20 ticks) if it's in lava
        if (this.m_20077_()) {
            // With m_20077_ true on every call, the counter runs 1..20, heals 1.0 on the 20th
            // call, then restarts. Any false call resets it, so a partial count is lost.
            inLavaTickCounter++;
            if (inLavaTickCounter >= 20) { // 20 ticks = 1 second
                this.m_5634_(1.0F); // Heal amount
                inLavaTickCounter = 0; // Reset counter
            }
        } else {
            inLavaTickCounter = 0; // Reset counter if not in lava
        }
    
        // Apply damage every second (20 ticks) if it's not in lava
        if (!this.m_20077_()) {
            outOfLavaTickCounter++;
            if (outOfLavaTickCounter >= 20) { // 20 ticks = 1 second
                this.m_6469_(this.m_269291_().m_269425_(), 1.0F); // Damage amount
                outOfLavaTickCounter = 0; // Reset counter
            }
        } else {
            outOfLavaTickCounter = 0; // Reset counter if in lava
        }
    }
    

    @Override
    public boolean m_6060_() {
        // Always returns true, so the m_6060_ test at the next override never blocks.
        return true;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // m_7311_(20) is reapplied on every call while f_46443_ is false and m_6084_ is true.
        if (!this.f_19853_.f_46443_ && this.m_6084_() && this.m_6060_()) {
            this.m_7311_(20);
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Check the attacker's weapon
        if (source.m_7640_() instanceof LivingEntity) {
            LivingEntity attacker = (LivingEntity) source.m_7640_();

            // Allow damage from this source type or an enchanted weapon
            if (source.m_19390_() || this.isEnchantedWeapon(source)) {
                return super.m_6469_(source, amount);
            }

            // Allow damage from specific items
            ItemStack heldItem = attacker.m_21205_();
            if (heldItem.m_41720_() == ItemsRegister.SILVER_SWORD.get() ||
                heldItem.m_41720_() == ItemsRegister.SILVER_PICKAXE.get() ||
                heldItem.m_41720_() == ItemsRegister.SILVER_AXE.get() ||
                heldItem.m_41720_() == ItemsRegister.SILVER_SHOVEL.get() ||
                heldItem.m_41720_() == ItemsRegister.SILVER_HOE.get()) {
                return super.m_6469_(source, amount);
            }
        }

        // Allow damage from the listed damage types or an enchanted weapon
        if (source.m_276093_(DamageTypes.f_268515_) ||
            source.m_276093_(DamageTypes.f_268444_) ||
            source.m_19390_() || isEnchantedWeapon(source) ||
            source.m_276093_(DamageTypes.f_268724_)) {
            return super.m_6469_(source, amount);
        }

        // Snowballs always deal a fixed amount of damage
        if (source.m_7640_() instanceof Snowball) {
            // The result of super is discarded, so true is returned even if super rejects the hit.
            // The requested amount is always replaced by 1.5.
            super.m_6469_(source, 1.5F);
            return true;
        }

        // Deny damage for all other cases
        return false;
    }
    

    // Helper function to check if the source is from an enchanted weapon
    private boolean isEnchantedWeapon(DamageSource source) {
        // instanceof is false for null, so a source with no entity returns false here.
        if (source.m_7640_() instanceof LivingEntity) {
            LivingEntity attacker = (LivingEntity) source.m_7640_();
            ItemStack heldItem = attacker.m_21205_();
            // Reads the stack through m_21205_ and reports m_41793_() on it.
            return heldItem.m_41793_(); // Check if the item is enchanted
        }
        return false;
    }



    public static void init() {
        // Registers IN_LAVA placement on the MOTION_BLOCKING_NO_LEAVES heightmap. The && chain
        // short-circuits, so on PEACEFUL the Monster and Mob checks never run.
        SpawnPlacements.m_21754_(EntitiesRegister.FIRE_ELEMENTAL.get(), SpawnPlacements.Type.IN_LAVA, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
            return world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random);
        });
    }

     public static AttributeSupplier.Builder m_34328_() {
        // Starts from Mob.m_21552_() and overrides five attributes with the listed values.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.23D);
        builder = builder.m_22268_(Attributes.f_22276_, 20.0D);
        builder = builder.m_22268_(Attributes.f_22284_, 0.0D);
        builder = builder.m_22268_(Attributes.f_22281_, 5.0D);
        builder = builder.m_22268_(Attributes.f_22277_, 35.0D);
        // m_22266_ adds f_22287_ without a value argument, unlike the five lines above.
        builder = builder.m_22266_(Attributes.f_22287_);
        return builder;
    }

    /**
     * Navigates toward a matching block and snaps onto it when close. m_8036_ rescans on every
     * evaluation, replacing targetPos, so the target can change between checks.
     */
    static class FindLavaGoal extends Goal {
        private final FireElemental zombie;
        private BlockPos targetPos;
    
        public FindLavaGoal(FireElemental zombie) {
            this.zombie = zombie;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
        }
    
        @Override
        public boolean m_8036_() {
            targetPos = findNearbyLava();
            return targetPos != null;
        }
    
        @Override
        public void m_8056_() {
            // The null check guards a call to m_8056_ without a prior successful m_8036_.
            if (targetPos != null) {
                zombie.m_21573_().m_26519_(
                    targetPos.m_123341_(), // X coordinate
                    targetPos.m_123342_(), // Y coordinate
                    targetPos.m_123343_(), // Z coordinate
                    1.0D); // Movement speed
            }
        }
    
        @Override
        public void m_8037_() {
            // Distance is measured to the block's corner coordinates, but placement adds 0.5 to x
            // and z. For a target at (10, 60, -3), the snap puts the mob at (10.5, 60, -2.5).
            if (targetPos != null && zombie.m_20275_(targetPos.m_123341_(), targetPos.m_123342_(), targetPos.m_123343_()) < 1.0) {
                // Snap onto the centre of the lava block once close enough
                zombie.m_6034_(targetPos.m_123341_() + 0.5D, targetPos.m_123342_(), targetPos.m_123343_() + 0.5D);
            } else if (targetPos != null) {
                // Re-issues the path each call while still far, so the route follows any change in
                // targetPos.
                zombie.m_21573_().m_26519_(targetPos.m_123341_(), targetPos.m_123342_(), targetPos.m_123343_(), 1.0D);
            }
        }
    
        private BlockPos findNearbyLava() {
            // Search for lava within a range
            BlockPos pos = zombie.m_20183_();
            // Scans 33 × 33 × 9 = 9801 positions, with x outermost and y innermost. It returns the
            // first block matching Blocks.f_49991_ in that order, not the nearest. A match at x
            // offset -16 wins over one at offset 0.
            for (int x = -16; x <= 16; x++) {
                for (int z = -16; z <= 16; z++) {
                    for (int y = -4; y <= 4; y++) {
                        BlockPos checkPos = pos.m_7918_(x, y, z);
                        if (zombie.f_19853_.m_8055_(checkPos).m_60734_() == Blocks.f_49991_) {
                            return checkPos;
                        }
                    }
                }
            }
            // Null makes m_8036_ return false, so the goal does not start.
            return null;
        }
    }


}
