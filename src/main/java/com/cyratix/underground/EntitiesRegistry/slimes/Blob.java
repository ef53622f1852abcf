/*
 * Defines a Slime subclass that, on the server, eats matching dropped items it touches and walks
 * toward matching items nearby. The overridden m_8119_ eats items that overlap the entity's own
 * box. The inner LookAtItemGoal, added in the constructor, picks the nearest matching item in a
 * wider box, paths to it and eats it on arrival. Both paths share consumeTimer and
 * itemsConsumedThisSecond, so at most two items are eaten before a 20-call pause. isMeatOrLeather
 * is the one item test both paths use, and init and createAttributes supply the spawn rule and
 * base attribute values.
 */
package com.cyratix.underground.EntitiesRegistry.slimes;

import com.cyratix.underground.EntitiesRegistry.EntitiesRegister;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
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
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class Blob extends Slime {

    /**
     * Counts down by one on each server m_8119_ call while positive; neither eating path runs
     * until it is back at 0.
     */
    private int consumeTimer = 0;
    /**
     * Length of the pause set after the second item; 20 means 20 decrementing calls before eating
     * can resume.
     */
    private int consumeInterval = 20;
    /**
     * Items eaten since the last pause by either path; it is reset when it reaches 2, so it is 0
     * or 1 between calls.
     */
    private int itemsConsumedThisSecond = 0;

    /**
     * Constructor taking the Forge spawn packet; the packet itself is not read, and the registered
     * BLOB type is used instead.
     */
    public Blob(PlayMessages.SpawnEntity packet, Level world) {
        this(EntitiesRegister.BLOB.get(), world);
    }

    public Blob(EntityType<Blob> type, Level world) {
        super(type, world);
        this.f_21364_ = 10;
        // Registers the goal at priority 5, bound to this Blob, whose counters the inner goal also
        // reads and updates directly.
        this.f_21345_.m_25352_(5, new LookAtItemGoal(this));
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Forge's NetworkHooks builds the spawn packet, which the client turns into an entity
        // through the packet constructor above.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // The ServerLevel cast for particles below relies on this f_46443_ guard.
        if (!this.f_19853_.f_46443_) {
            if (this.consumeTimer <= 0) {
                // Only item entities overlapping the Blob's own box are candidates. limit(2 -
                // itemsConsumedThisSecond) caps the total at 2, so if the goal already ate one
                // item the limit is 1. Because the counter is reset at 2, the limit is 1 or 2 and
                // never negative.
                this.f_19853_.m_45976_(ItemEntity.class, this.m_20191_()).stream()
                        .filter(itemEntity -> isMeatOrLeather(itemEntity.m_32055_()))
                        .limit(2 - this.itemsConsumedThisSecond)
                        .forEach(itemEntity -> {
                            ItemStack itemStack = itemEntity.m_32055_();
                            // Eats one item per entity: a stack of 5 drops to 4, while a stack of
                            // 1 removes the whole entity through m_146870_.
                            if (itemStack.m_41613_() > 1) {
                                itemStack.m_41764_(itemStack.m_41613_() - 1);
                            } else {
                                itemEntity.m_146870_();
                            }
                            ((ServerLevel) this.f_19853_).m_8767_(ParticleTypes.f_123759_, itemEntity.m_20185_(), itemEntity.m_20186_(), itemEntity.m_20189_(), 1, 0, 0, 0, 0);
                            this.itemsConsumedThisSecond++;
                        });

                // Worked: eating two items sets the timer to 20 and clears the counter. The next
                // 20 calls count it down to 0, and the 21st call may eat again. Eating only one
                // item starts no pause.
                if (this.itemsConsumedThisSecond >= 2) {
                    this.consumeTimer = this.consumeInterval;
                    this.itemsConsumedThisSecond = 0;
                }
            } else {
                this.consumeTimer--;
            }
        }
    }

    @Override
    protected boolean m_7483_() {
        return this.m_21515_();
    }

    /**
     * Compares the stack's item by identity against a fixed set of 18 items; Pudding's copy of
     * this test has one more.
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
               stack.m_41720_() == Items.f_42526_ ||
               stack.m_41720_() == Items.f_42528_;
    }

    public static void init() {
        // Adds a ground spawn rule for BLOB, so BLOB must already be registered when this runs.
        // The && chain short-circuits, so on PEACEFUL neither Monster.m_219009_ nor Mob.m_217057_
        // is consulted.
        SpawnPlacements.m_21754_(EntitiesRegister.BLOB.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random)));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from Mob.m_21552_ and sets two attributes to 6 and 32; Pudding uses 8 and 32.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22281_, 6D);
        builder = builder.m_22268_(Attributes.f_22277_, 32D);
        return builder;
    }

    /**
     * Non-static inner class: apart from the blob field, it uses the enclosing instance's
     * consumeTimer and itemsConsumedThisSecond. That instance is the same object, because the
     * constructor passes this.
     */
    private class LookAtItemGoal extends Goal {
        private final Blob blob;
        private ItemEntity closestItem;
        private final double lookDistance = 8.0;

        public LookAtItemGoal(Blob blob) {
            this.blob = blob;
            // Claims MOVE and LOOK, so goals needing those flags cannot run at the same time.
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            // Searches on only about one call in ten, when a random double is below 0.1. The box
            // is grown by lookDistance (8) horizontally and 4 vertically.
            if (this.blob.m_217043_().m_188500_() < 0.1) {
                List<ItemEntity> items = this.blob.f_19853_.m_45976_(ItemEntity.class, this.blob.m_20191_().m_82377_(this.lookDistance, 4.0, this.lookDistance));
                double closestDistance = Double.MAX_VALUE;
                for (ItemEntity item : items) {
                    if (isMeatOrLeather(item.m_32055_())) {
                        // Keeps the matching item with the smallest m_20280_ value; on a tie, the
                        // first one found is kept.
                        double distance = this.blob.m_20280_(item);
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
            // Continues while a target is set, m_6084_ holds and m_20280_ stays below lookDistance
            // squared, 64. m_8037_ nulls the target after eating, which ends the goal.
            return this.closestItem != null && this.closestItem.m_6084_() && this.blob.m_20280_(this.closestItem) < this.lookDistance * this.lookDistance;
        }

        @Override
        public void m_8056_() {
            // Starts pathing toward the chosen item with speed argument 1.2; closestItem must
            // already have been set by m_8036_.
            this.blob.m_21573_().m_5624_(this.closestItem, 1.2);
        }

        @Override
        public void m_8041_() {
            this.closestItem = null;
            // Clearing the target and calling m_26573_ stops the walk both when the goal ends and
            // right after an item is eaten.
            this.blob.m_21573_().m_26573_();
        }

        @Override
        public void m_8037_() {
            if (this.closestItem != null) {
                // Turns toward the item on every call. Eating needs an m_20280_ value of at most
                // 1.5 and a timer at 0, so a pause started in m_8119_ also holds off this path.
                this.blob.m_21563_().m_24960_(this.closestItem, 10.0F, this.blob.m_8132_());
                if (this.blob.m_20280_(this.closestItem) <= 1.5 && consumeTimer <= 0) {
                    ItemStack itemStack = this.closestItem.m_32055_();
                    if (itemStack.m_41613_() > 1) {
                        itemStack.m_41764_(itemStack.m_41613_() - 1);
                    } else {
                        this.closestItem.m_146870_();
                    }
                    ((ServerLevel) this.blob.f_19853_).m_8767_(ParticleTypes.f_123759_, this.closestItem.m_20185_(), this.closestItem.m_20186_(), this.closestItem.m_20189_(), 1, 0, 0, 0, 0);

                    // Shares the counter with m_8119_: if m_8119_ already ate one item this cycle,
                    // this second item starts the 20-call pause.
                    itemsConsumedThisSecond++;
                    if (itemsConsumedThisSecond >= 2) {
                        consumeTimer = consumeInterval;
                        itemsConsumedThisSecond = 0;
                    }
                    // Must come after the particle call, because it nulls closestItem, whose
                    // coordinates that call still reads.
                    this.m_8041_();
                }
            }
        }
    }
}
