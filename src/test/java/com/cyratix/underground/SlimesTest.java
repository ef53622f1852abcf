/*
 * Exercises the three slime variants: the blob feeding on dropped items and heading for food, the
 * pudding eating and wearing items, corroding blocks and filtering damage, and the ooze keeping
 * its given size. drop adds an ItemEntity at y 64 to a level so ticks reach it, while Game helpers
 * spawn mobs and players, place blocks and tick. Game.load() runs once before all tests.
 */
package com.cyratix.underground;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Stream;

import com.cyratix.underground.EntitiesRegistry.EntitiesRegister;
import com.cyratix.underground.EntitiesRegistry.slimes.Blob;
import com.cyratix.underground.EntitiesRegistry.slimes.Ooze;
import com.cyratix.underground.EntitiesRegistry.slimes.Pudding;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.LadderBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.RailBlock;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Material;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SlimesTest {

    @BeforeAll
    static void load() {
        Game.load();
    }

    private static ItemEntity drop(Level level, ItemStack stack, double x, double z) {
        ItemEntity entity = new ItemEntity(level, x, 64, z, stack);
        level.m_7967_(entity);
        return entity;
    }

    @Test
    void blobEatsTwoMeatOrLeatherItemsPerBurstThenPausesAndHeadsForFood() {
        ServerLevel level = Game.overworld();
        Game.spawn(level, EntitiesRegister.BLOB.get(), 0, 64, 0);
        // Touching the blob, but too far from its centre for a bite by its look-at-item goal.
        ItemEntity pork = drop(level, new ItemStack(Items.f_42485_), 1, 1);
        ItemEntity leather = drop(level, new ItemStack(Items.f_42454_), -1, 1);
        ItemEntity cod = drop(level, new ItemStack(Items.f_42526_), 1, -1);
        ItemEntity stick = drop(level, new ItemStack(Items.f_42398_), -1, -1);
        Game.tick(level, 1);
        // After one tick the two food items are gone: two per burst.
        assertTrue(pork.isRemoved() && leather.isRemoved());
        Game.tick(level, 20);
        // The third food item survives 21 ticks in all and is gone after 22, which marks the pause
        // between bursts. The stick then lasts 30 more ticks because it is not food.
        assertFalse(cod.isRemoved());
        Game.tick(level, 1);
        assertTrue(cod.isRemoved());
        Game.tick(level, 30);
        assertFalse(stick.isRemoved());

        // Food lies 6 and 12 blocks from this blob and a stick 3 blocks off, so after 200 ticks it
        // must head for the nearer food, skipping the stick.
        Blob hungry = Game.spawn(level, EntitiesRegister.BLOB.get(), 100, 64, 0);
        drop(level, new ItemStack(Items.f_42398_), 103, 0);
        ItemEntity beef = drop(level, new ItemStack(Items.f_42579_), 106, 0);
        drop(level, new ItemStack(Items.f_42485_), 112, 0);
        Game.tick(level, 200);
        assertEquals(new BlockPos(106, 64, 0), hungry.m_21573_().getTargetPos());
        hungry.m_6034_(105, 64, 0);
        Game.tick(level, 1);
        assertTrue(beef.isRemoved());
        // Once the beef is eaten, the navigation target is cleared to null.
        assertNull(hungry.m_21573_().getTargetPos());
    }

    @Test
    void puddingEatsSticksWearsItemsBreaksBlocksAndFiltersDamage() {
        ServerLevel level = Game.overworld();
        Pudding pudding = Game.spawn(level, EntitiesRegister.PUDDING.get(), 0.5, 64, 0.5);
        // Around the pudding at (0.5, 0.5), the stick lies about 1.41 blocks away, the sword,
        // helmet and flesh 1.8, and the far sword 5.
        ItemEntity stick = drop(level, new ItemStack(Items.f_42398_), 1.5, 1.5);
        ItemEntity sword = drop(level, new ItemStack(Items.f_42383_), 2.3, 0.5);
        ItemStack worn = new ItemStack(Items.f_42468_);
        // The helmet is set by m_41721_ to m_41776_() minus 2, so two ticks of contact are enough
        // for it to be removed.
        worn.m_41721_(worn.m_41776_() - 2);
        ItemEntity helmet = drop(level, worn, -1.3, 0.5);
        ItemEntity flesh = drop(level, new ItemStack(Items.f_42583_), 0.5, 2.3);
        ItemEntity far = drop(level, new ItemStack(Items.f_42383_), 5.5, 0.5);
        Game.tick(level, 2);
        assertTrue(stick.isRemoved());
        // After 2 ticks the nearby sword's damage value is 4, while the sword 5 blocks off stays
        // at 0.
        assertEquals(4, sword.m_32055_().m_41773_());
        assertTrue(helmet.isRemoved());
        assertFalse(flesh.isRemoved());
        assertEquals(0, far.m_32055_().m_41773_());

        Properties plain = Properties.m_60939_(Material.WOOD);
        List<Block> corroded = List.of(new LeavesBlock(plain), Blocks.f_50081_, new CropBlock(plain), new ButtonBlock(plain), new LeverBlock(plain),
                Blocks.f_50154_, new LadderBlock(plain), new FenceBlock(plain), new RailBlock(plain), Blocks.f_50322_);
        BlockPos feet = new BlockPos(0, 64, 0);
        // Each block is placed at the pudding's feet and ticked once; f_50069_ is appended last as
        // a block outside the corroded list.
        for (Block block : Stream.concat(corroded.stream(), Stream.of(Blocks.f_50069_)).toList()) {
            Game.place(level, block, 0, 64, 0);
            Game.tick(level, 1);
            // A block must be gone exactly when it is in the corroded list.
            assertEquals(!corroded.contains(block), level.m_8055_(feet).m_60734_() == block);
        }
        // The torch burnt it by 1 (magic).
        assertEquals(19, pudding.m_21223_());
        // On a client it leaves blocks and items to the server.
        Level client = new Level(Level.f_46428_, true);
        Pudding shown = EntitiesRegister.PUDDING.get().m_20615_(client);
        shown.m_6034_(0.5, 64, 0.5);
        client.m_7967_(shown);
        Game.place(client, Blocks.f_50081_, 0, 64, 0);
        ItemEntity blade = drop(client, new ItemStack(Items.f_42383_), 1.5, 0.5);
        Game.tick(client, 1);
        assertEquals(Blocks.f_50081_, client.m_8055_(feet).m_60734_());
        assertEquals(0, blade.m_32055_().m_41773_());

        Player player = Game.player(level, 2.5, 64, 0.5, false);
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
        // An attack with a plain f_42383_ is refused and costs nothing; with Unbreaking it lands.
        assertFalse(pudding.m_6469_(new DamageSources().m_269075_(player), 1));
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
        player.m_21205_().enchant(Enchantments.UNBREAKING, 1);
        assertTrue(pudding.m_6469_(new DamageSources().m_269075_(player), 1));
        // A creative player's attack lands as well.
        assertTrue(pudding.m_6469_(new DamageSources().m_269075_(Game.player(level, 3.5, 64, 0.5, true)), 1));
        for (ResourceKey<DamageType> type : List.of(DamageTypes.f_268612_, DamageTypes.f_268546_, DamageTypes.f_268468_, DamageTypes.f_268434_)) {
            pudding.m_6469_(new DamageSource(type, null, null), 1);
        }
        // In-wall and lava hurt it; on-fire and hot-floor do not.
        assertEquals(15, pudding.m_21223_());
    }

    @Test
    void oozeKeepsTheSizeItIsGivenAndHitsForFour() {
        ServerLevel level = Game.overworld();
        // One player takes both hits, so the damage adds up across the loop.
        Player player = Game.player(level, 1, 64, 0, false);
        for (int size : new int[] {1, 4}) {
            Ooze ooze = Game.spawn(level, EntitiesRegister.OOZE.get(), 0, 64, 0);
            ooze.setSize(size, true);
            assertEquals(size, ooze.getSize());
            ooze.m_7327_(player);
        }
        // Two hits of 4 take the player from 20 to 12, whichever size the ooze is.
        assertEquals(12, player.m_21223_());
    }
}
