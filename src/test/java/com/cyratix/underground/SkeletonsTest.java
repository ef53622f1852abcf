/*
 * Checks the skeleton variants' spawn equipment, the bone lords' healing of nearby skeletons, and
 * the longdead guard's weapon swapping by player distance. arm spawns one type many times, asserts
 * the exact armour item in each slot and one of two main-hand items, and tallies counts. The tests
 * bound those counts by ranges because the equipment is chosen at random. hurt lowers a mob's
 * health by 5, so any healing shows as health climbing back from the damaged value.
 */
package com.cyratix.underground;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.cyratix.underground.EntitiesRegistry.EntitiesRegister;
import com.cyratix.underground.EntitiesRegistry.skeletons.LongdeadGuard;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SkeletonsTest {
    /**
     * The slot order must match the order of the item lists passed to arm.
     */
    private static final EquipmentSlot[] ARMOUR = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};

    @BeforeAll
    static void load() {
        Game.load();
    }

    // Spawns the type many times; checks each one's armour and returns {swords, enchanted pieces, pieces}.
    private static int[] arm(EntityType<? extends Skeleton> type, int times, List<Item> armour) {
        ServerLevel level = Game.overworld();
        // counts[0] tallies f_42383_ weapons, counts[1] enchanted armour pieces, and counts[2] all
        // pieces (4 per spawn).
        int[] counts = new int[3];
        for (int i = 0; i < times; i++) {
            Skeleton skeleton = Game.spawn(level, type, 0, 64, 0);
            for (int slot = 0; slot < 4; slot++) {
                ItemStack piece = skeleton.m_6844_(ARMOUR[slot]);
                assertEquals(armour.get(slot), piece.m_41720_());
                counts[1] += piece.m_41793_() ? 1 : 0;
                counts[2]++;
            }
            Item weapon = skeleton.m_21205_().m_41720_();
            // Any main-hand item other than f_42383_ or f_42411_ fails at once.
            assertTrue(weapon == Items.f_42383_ || weapon == Items.f_42411_);
            counts[0] += weapon == Items.f_42383_ ? 1 : 0;
        }
        return counts;
    }

    private static LivingEntity hurt(LivingEntity entity) {
        // A new DamageSources supplies the source, and each hurt entity takes 5.
        entity.m_6469_(new DamageSources().m_269425_(), 5);
        return entity;
    }

    @Test
    void boneLordsSpawnInIronWithSwordOrBowAndHealTheirOwnKindNearby() {
        List<Item> iron = List.of(Items.f_42468_, Items.f_42469_, Items.f_42470_, Items.f_42471_);
        for (EntityType<? extends Skeleton> type : List.of(EntitiesRegister.BONELORD.get(), EntitiesRegister.ANCIENT_BONELORD.get())) {
            int[] counts = arm(type, 200, iron);
            // With 200 spawns, a count strictly between 0 and 200 means both weapons appear.
            assertTrue(counts[0] > 0 && counts[0] < 200, "swords and bows");
            assertTrue(counts[1] > 0 && counts[1] < counts[2], "enchanted by chance");
        }

        ServerLevel level = Game.overworld();
        // The bone lord stands 3 blocks from the near skeleton and 8 from the far one. The ancient
        // bone lord's group sits about 100 blocks away so the two lords' ranges do not overlap.
        Game.spawn(level, EntitiesRegister.BONELORD.get(), 0.5, 64, 0.5);
        LivingEntity near = hurt(Game.spawn(level, EntityType.f_20524_, 3.5, 64, 0.5));
        LivingEntity far = hurt(Game.spawn(level, EntityType.f_20524_, 8.5, 64, 0.5));
        Game.spawn(level, EntitiesRegister.ANCIENT_BONELORD.get(), 100.5, 64, 0.5);
        LivingEntity longDead = hurt(Game.spawn(level, EntitiesRegister.LONGDEAD.get(), 105.5, 64, 0.5));
        LivingEntity guard = hurt(Game.spawn(level, EntitiesRegister.LONGDEAD_GUARD.get(), 100.5, 64, 5.5));
        LivingEntity plain = hurt(Game.spawn(level, EntityType.f_20524_, 102.5, 64, 0.5));
        Game.tick(level, 19);
        // After 19 ticks nothing has healed; by tick 40 the near skeleton has regained 2, from 15
        // to 17.
        assertEquals(15, near.m_21223_());
        Game.tick(level, 21);
        assertEquals(17, near.m_21223_());
        // The far skeleton stays at 15, so the healing range ends somewhere between 3 and 8
        // blocks.
        assertEquals(15, far.m_21223_());
        // The longdead, 5 blocks off along x, and the guard, 5 blocks off along z, are both healed
        // by the ancient bone lord, up to 21.
        assertEquals(21, longDead.m_21223_());
        assertEquals(21, guard.m_21223_());
        // An ancient bone lord leaves a plain skeleton alone.
        assertEquals(15, plain.m_21223_());
    }

    @Test
    void longDeadsSpawnInChainAndGuardsSwapWeaponsByPlayerDistance() {
        List<Item> chain = List.of(Items.f_42464_, Items.f_42465_, Items.f_42466_, Items.f_42467_);
        for (EntityType<? extends Skeleton> type : List.of(EntitiesRegister.LONGDEAD.get(), EntitiesRegister.LONGDEAD_GUARD.get())) {
            int[] counts = arm(type, 1000, chain);
            // 1000 spawns keep the bounds tight: between 200 and 400 f_42383_ weapons, roughly
            // 30%.
            assertTrue(counts[0] > 200 && counts[0] < 400, "about 30% swords: " + counts[0]);
            assertTrue(counts[1] > 0 && counts[1] < counts[2], "enchanted by chance");
        }

        ServerLevel level = Game.overworld();
        LongdeadGuard guard = Game.spawn(level, EntitiesRegister.LONGDEAD_GUARD.get(), 0.5, 64, 0.5);
        // The guard is handed f_42411_ so the swap test starts from a known item.
        guard.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42411_));
        // Between 5 and 6 blocks away the guard keeps what it holds.
        Player player = Game.player(level, 6.0, 64, 0.5, false);
        Game.tick(level, 1);
        assertEquals(Items.f_42411_, guard.m_21205_().m_41720_());
        // A player at 4.5 is 4 blocks away, inside 5, so the guard switches to f_42383_.
        player.m_6034_(4.5, 64, 0.5);
        Game.tick(level, 1);
        assertEquals(Items.f_42383_, guard.m_21205_().m_41720_());
        // Back at 5.5 blocks the guard keeps f_42383_: between 5 and 6 blocks it holds whatever it
        // has.
        player.m_6034_(6.0, 64, 0.5);
        Game.tick(level, 1);
        assertEquals(Items.f_42383_, guard.m_21205_().m_41720_());
        // At 10 blocks it returns to f_42411_.
        player.m_6034_(10.5, 64, 0.5);
        Game.tick(level, 1);
        assertEquals(Items.f_42411_, guard.m_21205_().m_41720_());
        // A creative player close by changes nothing.
        player.m_146870_();
        Game.player(level, 2.5, 64, 0.5, true);
        Game.tick(level, 1);
        assertEquals(Items.f_42411_, guard.m_21205_().m_41720_());
    }
}
