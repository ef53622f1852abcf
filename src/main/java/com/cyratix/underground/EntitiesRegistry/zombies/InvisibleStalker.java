/*
 * A Zombie subclass with its own goals, sounds and attribute builder that also removes certain
 * light-source blocks it stands in and seeks out two specific block types nearby. Each m_8119_
 * call runs the inherited logic, then corrodeNearbyBlocks on the mob's own block. FindFireGoal
 * keeps the block its scan found in targetPos; m_8036_ writes it, and m_8056_ and m_8037_ read it
 * to steer the navigator from m_21573_. init registers the spawn rule and reads
 * EntitiesRegister.INVISIBLE_STALKER, so that entry must be registered first.
 */
package com.cyratix.underground.EntitiesRegistry.zombies;

import com.cyratix.underground.EntitiesRegistry.EntitiesRegister;
import com.cyratix.underground.sounds.SoundsRegister;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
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
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Zombie;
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

public class InvisibleStalker extends Zombie {
    public InvisibleStalker(PlayMessages.SpawnEntity packet, Level world) {
        // The packet is unused; construction goes through the registered type.
        this(EntitiesRegister.INVISIBLE_STALKER.get(), world);
    }

    public InvisibleStalker(EntityType<InvisibleStalker> type, Level world) {
        super(type, world);
        // Assigned after super, so this value replaces the one the Zombie constructor set.
        f_21364_ = 10;
    }

    @Override
    public boolean m_6162_() {
        return false;
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();

        this.f_21345_.m_25352_(1, new net.minecraft.world.entity.ai.goal.MeleeAttackGoal(this, 1.0D, false) {
            @Override
            protected double m_6639_(LivingEntity entity) {
                // Squares this mob's m_20205_ and adds the target's m_20205_; with 0.6 for both
                // that gives 0.36 + 0.6 = 0.96.
                return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
            }
        });
        this.f_21345_.m_25352_(4, new net.minecraft.world.entity.ai.goal.RandomStrollGoal(this, 1));
        this.f_21346_.m_25352_(2, new net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal(this));
        this.f_21345_.m_25352_(4, new net.minecraft.world.entity.ai.goal.RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(5, new net.minecraft.world.entity.ai.goal.FloatGoal(this));
        // FindFireGoal at 2 sits between the melee goal at 1 and the wandering goals at 4 and 5,
        // and it declares only the MOVE flag.
        this.f_21345_.m_25352_(2, new InvisibleStalker.FindFireGoal(this));
        this.f_21345_.m_25352_(5, new net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal(this, 1));
        this.f_21346_.m_25352_(2, new net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal(this)
                .m_26044_(net.minecraft.world.entity.monster.ZombifiedPiglin.class));
        this.f_21346_.m_25352_(1, new net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal<>(this, net.minecraft.world.entity.player.Player.class, true));
        this.f_21346_.m_25352_(3, new net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal<>(this, net.minecraft.world.entity.npc.AbstractVillager.class, false));
        this.f_21346_.m_25352_(3, new net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal<>(this, net.minecraft.world.entity.animal.IronGolem.class, true));
        this.f_21346_.m_25352_(5, new net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal<>(this, net.minecraft.world.entity.animal.Turtle.class, 10, true, false, net.minecraft.world.entity.animal.Turtle.f_30122_));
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
    protected SoundEvent m_7515_() {
        return SoundsRegister.INVISIBLE_STALKER_AMBIENT.get();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundsRegister.INVISIBLE_STALKER_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundsRegister.INVISIBLE_STALKER_DEATH.get();
    }

    @Override
    public boolean m_5884_() {
        return false;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Runs on every m_8119_ call after the inherited tick, with no side or interval check, so
        // a matching block at the mob's position is removed on the tick the mob stands there.
        corrodeNearbyBlocks();
    }

    private void corrodeNearbyBlocks() {
        // Only the single block at m_20183_ is examined; a torch one block away is left alone.
        BlockPos pos = m_20183_();
        BlockState blockState = f_19853_.m_8055_(pos);
        Block block = blockState.m_60734_();

        if (block instanceof TorchBlock || block instanceof RedstoneTorchBlock
                || block instanceof LanternBlock || block instanceof CarvedPumpkinBlock) {
            // m_46961_ gets false as its second argument for any of the four block classes, and
            // subclasses of them also match through instanceof.
            f_19853_.m_46961_(pos, false);
        }
    }

    public static AttributeSupplier.Builder m_34328_() {
        // Each m_22268_ result is reassigned; f_22284_ is set to 0 here, and f_22287_ is added
        // with no explicit value.
        AttributeSupplier.Builder builder = net.minecraft.world.entity.monster.Monster.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.23);
        builder = builder.m_22268_(Attributes.f_22276_, 20);
        builder = builder.m_22268_(Attributes.f_22284_, 0);
        builder = builder.m_22268_(Attributes.f_22281_, 5);
        builder = builder.m_22268_(Attributes.f_22277_, 35);
        builder = builder.m_22266_(Attributes.f_22287_);
        return builder;
    }

    public static void init() {
        SpawnPlacements.m_21754_(EntitiesRegister.INVISIBLE_STALKER.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
                    // && short-circuits, so on PEACEFUL the two spawn checks after it are skipped;
                    // on other difficulties both must return true.
                    return (world.m_46791_() != Difficulty.PEACEFUL && m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random));
                });
    }

    /**
     * Movement goal that scans a 33 by 9 by 33 box around the mob for either of two block types
     * and walks to the first match.
     */
    static class FindFireGoal extends Goal {
        private final InvisibleStalker zombie;
        /**
         * Null when the last scan found nothing. Only m_8036_ writes it, so m_8037_ keeps heading
         * to the same block until m_8036_ runs again.
         */
        private BlockPos targetPos;

        public FindFireGoal(InvisibleStalker zombie) {
            this.zombie = zombie;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            // Rescans on every call, so one call can cost up to 9801 block positions checked and
            // replaces any earlier target.
            this.targetPos = findNearbyFire();
            return this.targetPos != null;
        }

        @Override
        public void m_8056_() {
            // targetPos is non-null whenever m_8036_ last returned true; this check covers any
            // other order of calls.
            if (this.targetPos != null) {
                // The path is set at start with speed 1.0. m_8037_ paths again to the block found.
                zombie.m_21573_().m_26519_(targetPos.m_123341_(), targetPos.m_123342_(), targetPos.m_123343_(), 1.0D);
            }
        }

        @Override
        public void m_8037_() {
            // Below 1.0 by m_20275_ from the block's minimum corner, the mob is placed at the
            // block's centre; farther off it keeps heading there.
            if (this.targetPos != null && zombie.m_20275_(targetPos.m_123341_(), targetPos.m_123342_(), targetPos.m_123343_()) < 1.0D) {
                zombie.m_6034_(targetPos.m_123341_() + 0.5D, targetPos.m_123342_(), targetPos.m_123343_() + 0.5D);
            } else if (this.targetPos != null) {
                // While far from the block, the path is requested again every tick toward the same
                // integer corner coordinates.
                zombie.m_21573_().m_26519_(targetPos.m_123341_(), targetPos.m_123342_(), targetPos.m_123343_(), 1.0D);
            }
        }

        private BlockPos findNearbyFire() {
            BlockPos pos = zombie.m_20183_();
            // Loop order is x, then z, then y, each from its lowest offset, so the first hit has
            // the smallest x rather than being the nearest; a match at (-16,0,0) is returned
            // before one at (1,0,0).
            for (int x = -16; x <= 16; x++) {
                for (int z = -16; z <= 16; z++) {
                    for (int y = -4; y <= 4; y++) {
                        BlockPos checkPos = pos.m_7918_(x, y, z);
                        // Up to two m_8055_ lookups per position, one for each block compared.
                        if (zombie.f_19853_.m_8055_(checkPos).m_60734_() == Blocks.f_50081_ || zombie.f_19853_.m_8055_(checkPos).m_60734_() == Blocks.f_50082_) {
                            return checkPos;
                        }
                    }
                }
            }
            // Null when none of the 33 x 33 x 9 = 9801 positions matched, which makes m_8036_
            // return false.
            return null;
        }
    }
}
