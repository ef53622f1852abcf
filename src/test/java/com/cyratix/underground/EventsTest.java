/*
 * Checks what mod hooks do when mobs and players hit each other: effects and fire carried by hits,
 * items eaten from the inventory, a truce among skeleton types and reinforcements called by lords.
 * The helper hit refills the target's health before each attack, burns clears fire before each hit
 * and counts the hits that left the target burning, and all picks entities of one exact class. Two
 * tests lean on state that outlives a level: a countdown shared by every blob and pudding hit, and
 * BoneLordEvent's static cooldown maps, which one test reaches by reflection.
 */
package com.cyratix.underground;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import com.cyratix.underground.EntitiesRegistry.EntitiesRegister;
import com.cyratix.underground.EntitiesRegistry.skeletons.LongDead;
import com.cyratix.underground.EntitiesRegistry.zombies.Ghoul;
import com.cyratix.underground.effects.EffectsRegister;
import com.cyratix.underground.events.BoneLordEvent;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class EventsTest {

    // The attacker hits the target at full health, as in a fight; true if the hit landed.
    private static boolean hit(Mob attacker, LivingEntity target) {
        // Refilling to m_21233_ before each attack keeps the target alive over long loops such as
        // the 100 hellhound hits, so earlier damage never decides whether a hit lands.
        target.setHealth(target.m_21233_());
        return attacker.m_7327_(target);
    }

    // How many of the hits set the target on fire.
    private static int burns(Mob attacker, LivingEntity target, int hits) {
        int burnt = 0;
        for (int i = 0; i < hits; i++) {
            // Clearing fire with m_7311_(0) first means each count reflects only this hit; without
            // it one burn would be counted again on every later hit.
            target.m_7311_(0);
            hit(attacker, target);
            burnt += target.m_6060_() ? 1 : 0;
        }
        return burnt;
    }

    private static <T extends Entity> List<T> all(Level level, Class<T> type) {
        // Matching the class exactly leaves out subclasses, so counting Skeleton reinforcements
        // does not also count the lords, whose types are Skeleton subtypes, spawned in the same
        // level.
        return level.getAllEntities().stream().filter(e -> e.getClass() == type).map(type::cast).toList();
    }

    @Test
    void mobHitsBringTheirEffects() {
        ServerLevel level = Game.overworld();
        Player player = Game.player(level, 0, 64, 0, false);
        Ghoul ghoul = Game.spawn(level, EntitiesRegister.GHOUL.get(), 30, 64, 0);
        int hellhound = burns(Game.spawn(level, EntitiesRegister.HELLHOUND.get(), 2, 64, 0), player, 100);
        // The burn is random, so the bounds are wide: more than 40 and fewer than 95 burns out of
        // 100.
        assertTrue(hellhound > 40 && hellhound < 95, "hellhound burns: " + hellhound);
        // The same hellhound hit never burns the ghoul in 20 tries, while the fire elemental below
        // burns both targets at least 15 times in 20.
        assertEquals(0, burns(Game.spawn(level, EntitiesRegister.HELLHOUND.get(), 2, 64, 0), ghoul, 20));
        Mob fireElemental = Game.spawn(level, EntitiesRegister.FIRE_ELEMENTAL.get(), 2, 64, 0);
        assertTrue(burns(fireElemental, player, 20) >= 15);
        assertTrue(burns(fireElemental, ghoul, 20) >= 15);

        // Effects pile up on ghoul and player from every hit so far, including the burning loops;
        // the checks only need each effect present, not which hit gave it.
        hit(Game.spawn(level, EntitiesRegister.SHADOW.get(), 2, 64, 0), ghoul);
        hit(Game.spawn(level, EntitiesRegister.GHOUL.get(), 2, 64, 0), player);
        hit(Game.spawn(level, EntitiesRegister.NIGHTWING.get(), 2, 64, 0), player);
        assertTrue(ghoul.m_21023_(MobEffects.f_19613_) && ghoul.m_21023_(MobEffects.f_19610_));
        assertTrue(player.m_21023_(EffectsRegister.CUSTOM_SLOWNESS.get()) && player.m_21023_(MobEffects.f_19597_));
        assertTrue(player.m_21023_(MobEffects.f_19610_));

        Player survivor = Game.player(level, 0, 64, 0, false);
        Player creative = Game.player(level, 0, 64, 0, true);
        Mob blob = Game.spawn(level, EntitiesRegister.BLOB.get(), 2, 64, 0);
        hit(blob, survivor);
        hit(blob, creative);
        assertTrue(survivor.m_21023_(MobEffects.f_19597_));
        // The same blob hit gives f_19597_ to a survival player but not to a creative one.
        assertFalse(creative.m_21023_(MobEffects.f_19597_));

        Mob pudding = Game.spawn(level, EntitiesRegister.PUDDING.get(), 2, 64, 0);
        // The item goes into the main hand only after the blob hit, so just the two pudding hits
        // count toward the 12 read by m_41773_.
        survivor.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
        hit(pudding, survivor);
        hit(pudding, survivor);
        assertEquals(12, survivor.m_21205_().m_41773_());
    }

    @Test
    void blobAndPuddingHitsEatMeatOrLeatherOnceInElevenHits() {
        ServerLevel level = Game.overworld();
        Mob blob = Game.spawn(level, EntitiesRegister.BLOB.get(), 2, 64, 0);
        Mob pudding = Game.spawn(level, EntitiesRegister.PUDDING.get(), 2, 64, 0);
        Player player = Game.player(level, 0, 64, 0, false);
        // Slot 0 holds one f_42411_ and slot 1 a full stack of 64 f_42454_; only the second stack
        // should shrink.
        List<ItemStack> inventory = player.m_150109_().f_35974_;
        inventory.set(0, new ItemStack(Items.f_42411_));
        inventory.set(1, new ItemStack(Items.f_42454_, 64));
        // The countdown is shared by every blob and pudding hit in the game: hit until it runs out.
        for (int hits = 1; inventory.get(1).m_41613_() == 64; hits++) {
            // The countdown may be part-spent by earlier tests, so the first eating hit may come
            // sooner, but never after the eleventh.
            assertTrue(hits <= 11);
            hit(blob, player);
        }
        // Alternating pudding and blob shows both advance one countdown: ten more hits after an
        // eating hit leave 63, and the eleventh makes 62.
        for (int i = 0; i < 10; i++) {
            hit(i % 2 == 0 ? pudding : blob, player);
        }
        assertEquals(63, inventory.get(1).m_41613_());
        hit(pudding, player);
        assertEquals(62, inventory.get(1).m_41613_());
        // The single item in slot 0 survives both eating hits.
        assertEquals(1, inventory.get(0).m_41613_());
    }

    @Test
    void theSkeletonFamilyKeepsATruceButAZombieStillHits() {
        ServerLevel level = Game.overworld();
        // The five types are the vanilla f_20524_ plus the mod's four, all typed as Skeleton
        // subtypes.
        List<EntityType<? extends Skeleton>> family = List.of(EntityType.f_20524_, EntitiesRegister.BONELORD.get(),
                EntitiesRegister.ANCIENT_BONELORD.get(), EntitiesRegister.LONGDEAD.get(), EntitiesRegister.LONGDEAD_GUARD.get());
        Ghoul zombie = Game.spawn(level, EntitiesRegister.GHOUL.get(), 0, 64, 3);
        // Every ordered pair, a type against itself included, is tried: 25 attacks that must all
        // fail and leave full health.
        for (EntityType<? extends Skeleton> attackerType : family) {
            Skeleton attacker = Game.spawn(level, attackerType, 0, 64, 0);
            for (EntityType<? extends Skeleton> targetType : family) {
                Skeleton target = Game.spawn(level, targetType, 2, 64, 0);
                assertFalse(attacker.m_7327_(target));
                assertEquals(target.m_21233_(), target.m_21223_());
            }
        }
        // A ghoul outside the family lands on each of the five and lowers its health.
        for (EntityType<? extends Skeleton> targetType : family) {
            Skeleton target = Game.spawn(level, targetType, 2, 64, 0);
            assertTrue(zombie.m_7327_(target));
            assertTrue(target.m_21223_() < target.m_21233_());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    void playersHittingLordsCallReinforcements() throws ReflectiveOperationException {
        ServerLevel level = Game.overworld();
        // Air over stone on every other layer, past the box around the lords: 5 spots in 9 are free,
        // so a reinforcement finds no spot in its ten tries about once in 3300.
        for (int x = -6; x <= 6; x++) {
            for (int z = -6; z <= 6; z++) {
                for (int y = 57; y <= 69; y += 2) {
                    Game.place(level, Blocks.f_50069_, x, y, z);
                }
            }
        }
        // The creative player, the wolf and the skeleton each hit a fresh lord first, and none of
        // those hits may call anyone.
        Player player = Game.player(level, 3, 64, 0, false);
        Player creative = Game.player(level, 3, 64, 0, true);
        Mob wolf = Game.spawn(level, EntityType.f_20499_, 3, 64, 0);
        Mob skeleton = Game.spawn(level, EntityType.f_20524_, 3, 64, 0);
        for (EntityType<? extends Skeleton> lordType : List.of(EntitiesRegister.ANCIENT_BONELORD.get(), EntitiesRegister.BONELORD.get())) {
            // The plain lord calls vanilla skeletons and the ancient lord calls LongDead, which
            // also picks the cooldown map read by reflection below.
            Class<? extends Skeleton> called = lordType == EntitiesRegister.BONELORD.get() ? Skeleton.class : LongDead.class;
            int before = all(level, called).size();
            Game.spawn(level, lordType, 0.5, 64, 0.5).m_6469_(new DamageSources().m_269075_(creative), 1);
            hit(wolf, Game.spawn(level, lordType, 0.5, 64, 0.5));
            hit(skeleton, Game.spawn(level, lordType, 0.5, 64, 0.5));
            assertEquals(before, all(level, called).size());

            Skeleton lord = Game.spawn(level, lordType, 0.5, 64, 0.5);
            lord.m_6469_(new DamageSources().m_269075_(player), 1);
            // Entities past the first before in the list are taken as the newly called ones.
            List<? extends Skeleton> reinforcements = all(level, called).stream().skip(before).toList();
            assertTrue(reinforcements.size() == 2 || reinforcements.size() == 3, lordType + ": " + reinforcements.size());
            for (Skeleton reinforcement : reinforcements) {
                BlockPos pos = reinforcement.m_20183_();
                // Each one appears within 4 blocks of the lord at 0.5,64,0.5 on every axis, in an
                // air gap of the stone layers with the block below passing m_60815_.
                assertTrue(Math.abs(pos.m_123341_()) <= 4 && Math.abs(pos.m_123342_() - 64) <= 4 && Math.abs(pos.m_123343_()) <= 4);
                assertTrue(level.m_46859_(pos) && level.m_8055_(pos.m_7495_()).m_60815_());
                if (called == Skeleton.class) {
                    assertEquals(Items.f_42411_, reinforcement.m_21205_().m_41720_());
                }
            }
            // A second hit straight after the call adds nobody, since the lord is still cooling
            // down.
            lord.m_6469_(new DamageSources().m_269075_(player), 1);
            assertEquals(before + reinforcements.size(), all(level, called).size());
            // Three minutes after its last call, the lord calls again.
            Field cooldowns = BoneLordEvent.class.getDeclaredField(called == Skeleton.class ? "boneLordCooldowns" : "ancientBoneLordCooldowns");
            cooldowns.setAccessible(true);
            ((Map<Object, Long>) cooldowns.get(null)).put(lord, System.currentTimeMillis() - 180001);
            lord.m_6469_(new DamageSources().m_269075_(player), 1);
            assertTrue(all(level, called).size() > before + reinforcements.size());
        }
    }
}
