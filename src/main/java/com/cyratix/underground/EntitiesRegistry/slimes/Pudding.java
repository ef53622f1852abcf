/*
 * Defines a Slime subclass with the same item-eating behaviour as Blob, plus corrosion and a
 * damage filter. On each server call of m_8119_, it first eats matching items from its own box
 * under the shared two-item limit and 20-call pause. It then wears down damageable dropped items
 * near it and destroys certain blocks at its own position. LookAtItemGoal walks it toward the
 * nearest matching item and eats it on arrival, sharing consumeTimer and itemsConsumedThisSecond
 * with m_8119_. The m_6469_ override rejects all damage except listed types, m_19390_ sources and
 * attacks from an entity holding an item for which m_41793_ holds.
 */
package com.cyratix.underground.EntitiesRegistry.slimes;

import com.cyratix.underground.EntitiesRegistry.EntitiesRegister;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.LadderBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.RailBlock;
import net.minecraft.world.level.block.TorchBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class Pudding extends Slime {

    /**
     * Timer counts down by one on each server call and blocks both eating paths until it reaches
     * 0.
     */
    private int consumeTimer = 0;
    private int consumeInterval = 20;
    /**
     * Shared with the goal; it is reset at 2, so it is 0 or 1 between calls.
     */
    private int itemsConsumedThisSecond = 0;

    /**
     * The packet is not read; the registered PUDDING type is used.
     */
    public Pudding(PlayMessages.SpawnEntity packet, Level world) {
        this(EntitiesRegister.PUDDING.get(), world);
    }

    public Pudding(EntityType<Pudding> type, Level world) {
        super(type, world);
        this.f_21364_ = 15;
        // Goal at priority 5, bound to this Pudding and to its shared counters.
        this.f_21345_.m_25352_(5, new LookAtItemGoal(this));
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!this.f_19853_.f_46443_) {
            if (this.consumeTimer <= 0) {
                // As in Blob, the limit keeps the total at 2 per cycle: with the counter at 1 from
                // the goal, limit(1) lets at most one more item be eaten.
                this.f_19853_.m_45976_(ItemEntity.class, this.m_20191_()).stream()
                        .filter(itemEntity -> isMeatOrLeather(itemEntity.m_32055_()))
                        .limit(2 - this.itemsConsumedThisSecond)
                        .forEach(itemEntity -> {
                            ItemStack itemStack = itemEntity.m_32055_();
                            if (itemStack.m_41613_() > 1) {
                                itemStack.m_41764_(itemStack.m_41613_() - 1);
                            } else {
                                itemEntity.m_146870_();
                            }
                            ((ServerLevel) this.f_19853_).m_8767_(ParticleTypes.f_123759_, itemEntity.m_20185_(), itemEntity.m_20186_(), itemEntity.m_20189_(), 1, 0, 0, 0, 0);
                            this.itemsConsumedThisSecond++;
                        });

                // Two items start a 20-call pause; a single item starts none.
                if (this.itemsConsumedThisSecond >= 2) {
                    this.consumeTimer = this.consumeInterval;
                    this.itemsConsumedThisSecond = 0;
                }
            } else {
                this.consumeTimer--;
            }

            // These run on every call on the server, outside the timer that guards eating.
            corrodeNearbyItems();
            // Items are corroded before the block check, and the block check can also hurt the
            // Pudding itself through m_6469_.
            corrodeNearbyBlocks();
        }
    }

    @Override
    protected boolean m_7483_() {
        return this.m_21515_();
    }

    private void corrodeNearbyItems() {
        // Uses the Pudding's box grown by 1.0 on every side, wider than the box used for eating.
        // It affects any item whose stack has m_41763_ true, not only the matching list.
        AABB aabb = this.m_20191_().m_82400_(1.0);
        List<ItemEntity> items = this.f_19853_.m_45976_(ItemEntity.class, aabb);

        for (ItemEntity item : items) {
            ItemStack stack = item.m_32055_();
            if (stack.m_41763_()) {
                // Worked: a stack with m_41776_ of 10 goes 0, 2, 4, 6, 8, 10, so it is removed on
                // the fifth call.
                stack.m_41721_(stack.m_41773_() + 2); // Increase damage value
                if (stack.m_41773_() >= stack.m_41776_()) {
                    item.m_146870_(); // Remove the item if it's fully damaged
                }
                // A particle is sent for each corroded item, including one just removed, at the
                // centre of its m_20183_ block position.
                generateParticleEffect(item.m_20183_());
            }
        }
    }

    private void corrodeNearbyBlocks() {
        // Only the single block at the Pudding's own position is checked, not its neighbours.
        BlockPos pos = this.m_20183_();
        BlockState blockState = this.f_19853_.m_8055_(pos);
        Block block = blockState.m_60734_();
        Material material = blockState.m_60767_();

        if (block instanceof LeavesBlock || block instanceof TorchBlock || block instanceof CropBlock || block instanceof ButtonBlock ||
                block instanceof LeverBlock || block instanceof DoorBlock || block instanceof LadderBlock ||
                block instanceof FenceBlock || block instanceof RailBlock || material == Material.f_76279_) {
            // Any instance of the nine listed block classes, subclasses included, or a block whose
            // material is f_76279_, is removed through m_46961_ with false as its flag.
            this.f_19853_.m_46961_(pos, false);
        }

        // Uses the block read before removal, so a torch that was just destroyed still triggers
        // the 1.0 self-damage. That damage goes through the m_6469_ override below and only lands
        // if its source passes that filter.
        if (block instanceof TorchBlock) {
            this.m_6469_(this.m_269291_().m_269425_(), 1.0F);
        }
    }

    private void generateParticleEffect(BlockPos pos) {
        // The only caller, corrodeNearbyItems, already runs only when f_46443_ is false, so the
        // check below repeats that guard.
        Level world = this.f_19853_;
        // Particles are sent to the clients only when f_46443_ is false.
        if (world != null && !world.f_46443_) {
            ((ServerLevel) world).m_8767_(ParticleTypes.f_123759_, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 1, 0, 0, 0, 0);
        }
    }

    /**
     * Ten DamageTypes are checked. The checks short-circuit, so isEnchantedWeapon runs only when
     * the first four types fail and m_19390_ is false. Accepted damage reaches super with the
     * amount unchanged.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Only the listed damage types, indirect damage and enchanted weapons can hurt the pudding
        if (source.m_276093_(DamageTypes.f_268546_) ||
                source.m_276093_(DamageTypes.f_268515_) ||
                source.m_276093_(DamageTypes.f_268612_) ||
                source.m_276093_(DamageTypes.f_268631_) ||
                source.m_19390_() ||
                isEnchantedWeapon(source) ||
                source.m_276093_(DamageTypes.f_268671_) ||
                source.m_276093_(DamageTypes.f_268565_) ||
                source.m_276093_(DamageTypes.f_268482_) ||
                source.m_276093_(DamageTypes.f_268450_) ||
                source.m_276093_(DamageTypes.f_268724_) ||
                source.m_276093_(DamageTypes.f_268526_)) {
            return super.m_6469_(source, amount);
        }
        return false; // Immune to all other damage
    }

    private boolean isEnchantedWeapon(DamageSource source) {
        // A null or non-living source entity gives false, because instanceof fails on null.
        // Otherwise the m_21205_ item decides, so a living attacker holding an item with m_41793_
        // true gets through whatever the damage type.
        if (source.m_7640_() instanceof LivingEntity) {
            LivingEntity attacker = (LivingEntity) source.m_7640_();
            ItemStack heldItem = attacker.m_21205_();
            return heldItem.m_41793_();
        }
        return false;
    }

    /**
     * Same identity checks as Blob's version plus one extra item, f_42398_, for 19 in all; the
     * inner goal uses this copy.
     */
    public static boolean isMeatOrLeather(ItemStack stack) {
        return stack.m_41720_() == Items.f_42579_ ||
                stack.m_41720_() == Items.f_42485_ ||
                stack.m_41720_() == Items.f_42454_ ||
                stack.m_41720_() == Items.f_42486_ ||
                stack.m_41720_() == Items.f_42658_ ||
                stack.m_41720_() == Items.f_42659_ ||
                stack.m_41720_() == Items.f_42580_ ||
                stack.m_41720_() == Items.f_42581_ ||
                stack.m_41720_() == Items.f_42582_ ||
                stack.m_41720_() == Items.f_42530_ ||
                stack.m_41720_() == Items.f_42698_ ||
                stack.m_41720_() == Items.f_42531_ ||
                stack.m_41720_() == Items.f_42648_ ||
                stack.m_41720_() == Items.f_42697_ ||
                stack.m_41720_() == Items.f_42529_ ||
                stack.m_41720_() == Items.f_42527_ ||
                stack.m_41720_() == Items.f_42398_ ||
                stack.m_41720_() == Items.f_42526_ ||
                stack.m_41720_() == Items.f_42528_;
    }

    public static void init() {
        // Same spawn rule as Blob, including the PEACEFUL short-circuit; PUDDING must already be
        // registered when this runs.
        SpawnPlacements.m_21754_(EntitiesRegister.PUDDING.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random)));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from Mob.m_21552_ and sets the same two attributes as Blob, to 8 and 32.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22281_, 8D);
        builder = builder.m_22268_(Attributes.f_22277_, 32D);
        return builder;
    }

    /**
     * Inner class: besides the pudding field, it updates the enclosing instance's consumeTimer and
     * itemsConsumedThisSecond, which belong to the same object.
     */
    private class LookAtItemGoal extends Goal {
        private final Pudding pudding;
        private ItemEntity closestItem;
        private final double lookDistance = 8.0;

        public LookAtItemGoal(Pudding pudding) {
            this.pudding = pudding;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            // Searches on about one call in ten, in a box grown by 8 horizontally and 4
            // vertically, keeping the matching item with the smallest m_20280_.
            if (this.pudding.m_217043_().m_188500_() < 0.1) {
                List<ItemEntity> items = this.pudding.f_19853_.m_45976_(ItemEntity.class, this.pudding.m_20191_().m_82377_(this.lookDistance, 4.0, this.lookDistance));
                double closestDistance = Double.MAX_VALUE;
                for (ItemEntity item : items) {
                    if (isMeatOrLeather(item.m_32055_())) {
                        double distance = this.pudding.m_20280_(item);
                        if (distance < closestDistance) {
                            closestDistance = distance;
                            this.closestItem = item;
                        }
                    }
                }
                return this.closestItem != null;
            }
            return false;
        }

        @Override
        public boolean m_8045_() {
            // Ends once the item fails m_6084_ or m_20280_ reaches 64, lookDistance squared.
            return this.closestItem != null && this.closestItem.m_6084_() && this.pudding.m_20280_(this.closestItem) < this.lookDistance * this.lookDistance;
        }

        @Override
        public void m_8056_() {
            // Paths toward the chosen item with speed argument 1.2.
            this.pudding.m_21573_().m_5624_(this.closestItem, 1.2);
        }

        @Override
        public void m_8041_() {
            this.closestItem = null;
            // Stops navigation when the goal ends or after an item is eaten.
            this.pudding.m_21573_().m_26573_();
        }

        @Override
        public void m_8037_() {
            if (this.closestItem != null) {
                this.pudding.m_21563_().m_24960_(this.closestItem, 10.0F, this.pudding.m_8132_());
                // Eats only within 1.5 of m_20280_ and while the shared timer is at 0.
                if (this.pudding.m_20280_(this.closestItem) <= 1.5 && consumeTimer <= 0) {
                    ItemStack itemStack = this.closestItem.m_32055_();
                    if (itemStack.m_41613_() > 1) {
                        itemStack.m_41764_(itemStack.m_41613_() - 1);
                    } else {
                        this.closestItem.m_146870_();
                    }
                    ((ServerLevel) this.pudding.f_19853_).m_8767_(ParticleTypes.f_123759_, this.closestItem.m_20185_(), this.closestItem.m_20186_(), this.closestItem.m_20189_(), 1, 0, 0, 0, 0);

                    // Together with m_8119_, this allows no more than two items per cycle.
                    itemsConsumedThisSecond++;
                    if (itemsConsumedThisSecond >= 2) {
                        consumeTimer = consumeInterval;
                        itemsConsumedThisSecond = 0;
                    }
                    // Called after the particle call, because it nulls closestItem.
                    this.m_8041_();
                }
            }
        }
    }
}
