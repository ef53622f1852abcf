/*
 * Builds a zombie-based hostile mob that accepts only some damage, walks toward certain blocks and
 * checks the block it stands in on every tick. The constructor and m_8099_ combine vanilla melee,
 * targeting, sun-fleeing and wandering goals with the nested FindFireGoal, whose chosen position
 * is kept in a field shared by its poll, start and tick methods. m_8107_ applies Float.MAX_VALUE
 * damage when m_5884_ and m_21527_ both hold, unless the head slot holds an item. m_6469_ checks a
 * silver or m_41793_ weapon first, then falls back to a list of damage types. init reads
 * EntitiesRegister.SHADOW, so that entry must be registered before init is called.
 */
package com.cyratix.underground.EntitiesRegistry.zombies;

import com.cyratix.underground.EntitiesRegistry.EntitiesRegister;
import com.cyratix.underground.ItemsRegistry.ItemsRegister;
import com.cyratix.underground.sounds.SoundsRegister;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CarvedPumpkinBlock;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.RedstoneTorchBlock;
import net.minecraft.world.level.block.TorchBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class Shadow extends Zombie {
    /**
     * The packet's contents are never read; the instance is rebuilt from the registered SHADOW
     * type, so that registry entry must resolve wherever this constructor runs.
     */
    public Shadow (PlayMessages.SpawnEntity packet, Level world) {
        this(EntitiesRegister.SHADOW.get(), world);
    }

    public Shadow(EntityType<Shadow> type, Level world) {
        super(type, world);
        // Set after super so it replaces whatever value the parent constructor left in f_21364_.
        this.f_21364_ = 10;
    }

    /**
     * Hands back Forge's spawn packet; on the receiving side the PlayMessages.SpawnEntity
     * constructor above turns such a message into an entity without reading it.
     */
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public boolean m_6162_(){
        return false;
    }

    @Override
    protected void m_8099_() {
        // super runs first so the parent's goals stay in place and the ones below are added beside
        // them; f_21345_ holds action goals and f_21346_ target goals, and a lower number wins
        // when goals compete.
        super.m_8099_();
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, false){
            // Attack reach: own width squared plus the target's width, so if both widths were 0.6
            // the result would be 0.36 + 0.6 = 0.96.
            protected double m_6639_(LivingEntity entity) {
                return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
            }
        });
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(2, new FleeSunGoal(this, 1.0D));
        this.f_21345_.m_25352_(5, new FloatGoal(this));
        // At priority 3, fire-seeking ranks below melee and sun-fleeing but above strolling, so it
        // gives way to them when both need the MOVE flag.
        this.f_21345_.m_25352_(3, new Shadow.FindFireGoal(this));
        this.f_21345_.m_25352_(4, new MoveThroughVillageGoal(this, 1.0D, true, 4, this::m_34330_));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21346_.m_25352_(2, (new HurtByTargetGoal(this)).m_26044_(ZombifiedPiglin.class));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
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
        return SoundsRegister.SHADOW_AMBIENT.get();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource){
        return SoundsRegister.SHADOW_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_(){
        return SoundsRegister.SHADOW_DEATH.get();
    }

    @Override
    public void m_8107_() {
        // The head-slot and forced-damage logic runs only while m_6084_ holds; super.m_8107_ below
        // runs in every case.
        if (this.m_6084_()) {
            boolean burn = this.m_5884_() && this.m_21527_();
            if (burn) {
                ItemStack itemstack = this.m_6844_(EquipmentSlot.HEAD);
                // Any non-empty head stack cancels the damage, damageable or not; only damageable
                // stacks wear down.
                if (!itemstack.m_41619_()) {
                    if (itemstack.m_41763_()) {
                        // Adds m_188503_(2) to the damage; once damage reaches the stack's
                        // maximum, m_21166_ runs and the slot is emptied, so from the next call on
                        // the head no longer protects.
                        itemstack.m_41721_(itemstack.m_41773_() + this.f_19796_.m_188503_(2));
                        if (itemstack.m_41773_() >= itemstack.m_41776_()) {
                            this.m_21166_(EquipmentSlot.HEAD);
                            this.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
                        }
                    }

                    burn = false;
                }

                if (burn) {
                    // This call passes through this class's own m_6469_, so it lands only if the
                    // source from m_269387_ passes that filter.
                    this.m_6469_(this.m_269291_().m_269387_(), Float.MAX_VALUE);
                }
            }
        }

        super.m_8107_();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Called after the parent tick on every tick; no side check is made here.
        corrodeNearbyBlocks();
    }

    // Only silver tools, enchanted weapons and the listed damage types can hurt it
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Only the source's m_7640_ entity is inspected; if it is living, damage passes when
        // m_19390_ holds, when isEnchantedWeapon is true, or when its m_21205_ stack is one of the
        // five silver tools.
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
        // Sources that get here come from a non-living or null entity, or from a living one
        // without a qualifying item; they pass only on m_19390_ or one of the eleven listed types,
        // and false is returned without calling super.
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
     * Reads the same m_7640_ entity as m_6469_ and returns m_41793_ of its m_21205_ stack;
     * instanceof is false on null, so a source with no entity gives false.
     */
    private boolean isEnchantedWeapon(DamageSource source) {
        if (source.m_7640_() instanceof LivingEntity) {
            LivingEntity attacker = (LivingEntity) source.m_7640_();
            ItemStack heldItem = attacker.m_21205_();
            return heldItem.m_41793_();
        }
        return false;
    }

    /**
     * Only the one block at the mob's own block position is examined; instanceof also matches
     * subclasses of the four block classes, and a match is passed to m_46961_ with false.
     */
    private void corrodeNearbyBlocks() {
        BlockPos pos = this.m_20183_();
        BlockState blockState = this.f_19853_.m_8055_(pos);
        Block block = blockState.m_60734_();

        if (block instanceof TorchBlock || block instanceof RedstoneTorchBlock || 
            block instanceof LanternBlock || block instanceof CarvedPumpkinBlock) {
            this.f_19853_.m_46961_(pos, false);
        }
    }

    /**
     * Spawn rule: ground placement on the MOTION_BLOCKING_NO_LEAVES heightmap, refused on
     * peaceful, otherwise needing both Monster.m_219009_ and Mob.m_217057_ to pass.
     */
    public static void init() {
        SpawnPlacements.m_21754_(EntitiesRegister.SHADOW.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) ->
               (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random)));
    }

    /**
     * Starts from Mob.m_21552_, sets five attribute values and adds f_22287_ with no value of its
     * own; each call returns the builder, which is reassigned.
     */
    public static AttributeSupplier.Builder m_34328_() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.231D);
        builder = builder.m_22268_(Attributes.f_22276_, 20);
        builder = builder.m_22268_(Attributes.f_22284_, 2D);
        builder = builder.m_22268_(Attributes.f_22281_, 5D);
        builder = builder.m_22268_(Attributes.f_22277_, 35);
        builder = builder.m_22266_(Attributes.f_22287_);

        return builder;
    }

    /**
     * targetPos is written by m_8036_ and read by m_8056_ and m_8037_; it keeps its last value
     * until the next poll replaces it.
     */
    static class FindFireGoal extends Goal {
        private final Shadow zombie;
        private BlockPos targetPos;

        public FindFireGoal(Shadow zombie) {
            this.zombie = zombie;
            // Claims only MOVE, so this goal can run beside goals that use other flags.
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            // Rescans the whole area on every poll; a null result makes the goal unusable, so it
            // stays runnable only while a match exists.
            this.targetPos = findNearbyFire();
            return this.targetPos != null;
        }

        @Override
        public void m_8056_() {
            if (this.targetPos != null) {
                // The path is set on start, and m_8037_ paths again to the block found.
                this.zombie.m_21573_().m_26519_(targetPos.m_123341_(), targetPos.m_123342_(), targetPos.m_123343_(), 1.0D);
            }
        }

        @Override
        public void m_8037_() {
            // The distance check uses the block's integer coordinates, with no 0.5 offset; m_6034_
            // puts the mob at the block's centre.
            if (this.targetPos != null && this.zombie.m_20275_(targetPos.m_123341_(), targetPos.m_123342_(), targetPos.m_123343_()) < 1.0D) {
                // Once the m_20275_ result falls below 1.0, the mob is placed on the target block
                // instead of being pathed further, e.g. standing at offsets 0.5 and 0.5 from the
                // block's corner.
                this.zombie.m_6034_(targetPos.m_123341_() + 0.5D, targetPos.m_123342_(), targetPos.m_123343_() + 0.5D);
            } else if (this.targetPos != null) {
                // Outside that threshold the path is renewed on every tick toward the same stored
                // block.
                this.zombie.m_21573_().m_26519_(targetPos.m_123341_(), targetPos.m_123342_(), targetPos.m_123343_(), 1.0D);
            }
        }

        private BlockPos findNearbyFire() {
            // Scans a 33 by 33 by 9 box, 9801 positions, with x outermost from -16, then z, then
            // y; the first match wins, not the nearest, so matches at x offsets -10 and +1 return
            // the -10 one.
            BlockPos pos = zombie.m_20183_();
            int range = 16;
            for (int x = -range; x <= range; x++) {
                for (int z = -range; z <= range; z++) {
                    for (int y = -4; y <= 4; y++) {
                        BlockPos checkPos = pos.m_7918_(x, y, z);
                        // Either of two Blocks constants counts; each position's state may be
                        // fetched twice.
                        if (zombie.f_19853_.m_8055_(checkPos).m_60734_() == Blocks.f_50081_ || 
                            zombie.f_19853_.m_8055_(checkPos).m_60734_() == Blocks.f_50082_) {
                            return checkPos;
                        }
                    }
                }
            }
            // null tells m_8036_ that nothing matched within range.
            return null;
        }
    }
}
