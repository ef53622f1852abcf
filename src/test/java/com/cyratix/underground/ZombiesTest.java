/*
 * Drives the mod's Ghoul, Wight, Shadow, invisible stalker and hellhound mobs through a level tick
 * by tick and checks what they did. Each test gets a level from Game.overworld() and places mobs,
 * items and blocks at fixed points spaced far apart along x. It then advances with Game.tick and
 * reads health, stack counts, blocks, navigation targets or the level's recorded sounds. The
 * helper hit arms a player and returns m_6469_'s answer for one point from that player, and drop
 * adds a two-item stack. Several checks hang on exact tick counts.
 */
package com.cyratix.underground;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.cyratix.underground.EntitiesRegistry.EntitiesRegister;
import com.cyratix.underground.EntitiesRegistry.zombies.Ghoul;
import com.cyratix.underground.EntitiesRegistry.zombies.Shadow;
import com.cyratix.underground.EntitiesRegistry.zombies.Wight;
import com.cyratix.underground.ItemsRegistry.ItemsRegister;
import com.cyratix.underground.sounds.SoundsRegister;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CarvedPumpkinBlock;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.RedstoneTorchBlock;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ZombiesTest {
    /**
     * One source shared by every test: it takes 10 from the ghoul, lands on a helmeted shadow and
     * drives the hurt and death sounds.
     */
    private static final DamageSource MAGIC = new DamageSources().m_269425_();

    @BeforeAll
    static void load() {
        Game.load();
    }

    /**
     * Puts a fresh stack of held, with UNBREAKING 1 when enchanted is set, into the player's
     * MAINHAND slot. It then returns m_6469_'s result for 1 point from a source built on that
     * player, which the tests read as whether the blow landed.
     */
    private static boolean hit(LivingEntity target, Player player, Item held, boolean enchanted) {
        ItemStack stack = new ItemStack(held);
        if (enchanted) {
            stack.enchant(Enchantments.UNBREAKING, 1);
        }
        player.m_8061_(EquipmentSlot.MAINHAND, stack);
        return target.m_6469_(new DamageSources().m_269075_(player), 1);
    }

    /**
     * A count of 2 lets the tests tell an untouched stack (2) from an eaten one (0); y 64 matches
     * the height every mob is spawned at.
     */
    private static ItemEntity drop(Level level, Item item, double x, double z) {
        ItemEntity entity = new ItemEntity(level, x, 64, z, new ItemStack(item, 2));
        level.m_7967_(entity);
        return entity;
    }

    @Test
    void ghoulRegeneratesEvery250TicksAndHealsFourPerRottenFleshEaten() {
        ServerLevel level = Game.overworld();
        Ghoul ghoul = Game.spawn(level, EntitiesRegister.GHOUL.get(), 0.5, 64, 0.5);
        // Takes 10. The ghoul that is never hurt shows full health is 20, so after both items are
        // eaten at four each, the 5-tick check reads 20 − 10 + 2 × 4 = 18.
        ghoul.m_6469_(MAGIC, 10);
        ItemEntity flesh = drop(level, Items.f_42583_, 0.5, 0.5);
        ItemEntity pork = drop(level, Items.f_42485_, 0.5, 0.5);
        Ghoul full = Game.spawn(level, EntitiesRegister.GHOUL.get(), 100.5, 64, 0.5);
        ItemEntity left = drop(level, Items.f_42583_, 100.5, 0.5);
        Game.tick(level, 5);
        assertEquals(18, ghoul.m_21223_());
        assertEquals(0, flesh.m_32055_().m_41613_());
        // The pork stack keeps both items, so only f_42583_ is eaten.
        assertEquals(2, pork.m_32055_().m_41613_());
        // A ghoul at full health leaves its rotten flesh alone.
        assertEquals(2, left.m_32055_().m_41613_());
        // After 249 ticks in total it still reads 18; the next tick, the 250th, adds 1.
        Game.tick(level, 244);
        assertEquals(18, ghoul.m_21223_());
        Game.tick(level, 1);
        assertEquals(19, ghoul.m_21223_());
        assertEquals(20, full.m_21223_());
    }

    @Test
    void wightIsHurtOnlyBySilverEnchantedCreativeAndListedDamageAndDrainsExperience() {
        ServerLevel level = Game.overworld();
        Wight wight = Game.spawn(level, EntitiesRegister.WIGHT.get(), 0.5, 64, 0.5);
        Player player = Game.player(level, 1.5, 64, 0.5, false);
        assertFalse(hit(wight, player, Items.f_42383_, false));
        assertFalse(wight.m_6469_(new DamageSource(DamageTypes.f_268433_, null, null), 1));
        assertTrue(hit(wight, player, ItemsRegister.SILVER_SWORD.get(), false));
        assertTrue(hit(wight, player, Items.f_42383_, true));
        // A second player, made with true, lands even with an empty AIR hand.
        assertTrue(hit(wight, Game.player(level, 2.5, 64, 0.5, true), Items.AIR, false));
        for (ResourceKey<DamageType> type : List.of(DamageTypes.f_268546_, DamageTypes.f_268631_, DamageTypes.f_268671_, DamageTypes.f_268565_, DamageTypes.f_268450_)) {
            assertTrue(wight.m_6469_(new DamageSource(type, null, null), 1), type.toString());
        }
        // Eight calls landed at 1 point each (sword, enchanted, empty hand and the five types),
        // leaving 12.
        assertEquals(12, wight.m_21223_());

        player.f_36078_ = 5;
        player.totalExperience = 100;
        // From 100 total experience, m_7327_ leaves 30, so 70 is drained; f_36078_ is set to 5
        // just before.
        wight.m_7327_(player);
        assertEquals(30, player.totalExperience);
        Player armoured = Game.player(level, -0.5, 64, 0.5, false);
        // Silver boots in FEET keep all 100, while this player's m_21223_ ends at 15.
        armoured.m_8061_(EquipmentSlot.FEET, new ItemStack(ItemsRegister.SILVER_BOOTS.get()));
        armoured.totalExperience = 100;
        wight.m_7327_(armoured);
        assertEquals(100, armoured.totalExperience);
        assertEquals(15, armoured.m_21223_());
    }

    @Test
    void shadowFiltersDamageAndBurnsInDaylightUnlessItsHeadIsCovered() {
        ServerLevel level = Game.overworld();
        // At day time 1000, a shadow with nothing on its head is removed within 40 ticks.
        level.setDayTime(1000);
        Shadow bare = Game.spawn(level, EntitiesRegister.SHADOW.get(), 0.5, 64, 0.5);
        Shadow helmeted = Game.spawn(level, EntitiesRegister.SHADOW.get(), 40.5, 64, 0.5);
        ItemStack helmet = new ItemStack(Items.f_42468_);
        helmeted.m_8061_(EquipmentSlot.HEAD, helmet);
        Shadow capped = Game.spawn(level, EntitiesRegister.SHADOW.get(), 80.5, 64, 0.5);
        capped.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42398_));
        Game.tick(level, 40);
        assertTrue(bare.isRemoved());
        // The helmet is worn down while its wearer stays at 20; f_42398_ on the head also keeps
        // its wearer at 20.
        assertTrue(helmet.m_41773_() > 0);
        assertEquals(20, helmeted.m_21223_());
        assertEquals(20, capped.m_21223_());

        Player player = Game.player(level, 41.5, 64, 0.5, false);
        assertFalse(hit(helmeted, player, Items.f_42383_, false));
        assertTrue(hit(helmeted, player, ItemsRegister.SILVER_AXE.get(), false));
        assertTrue(hit(helmeted, player, Items.f_42398_, true));
        assertTrue(helmeted.m_6469_(MAGIC, 1));
        // Three of the four calls landed at 1 point: 20 − 3 = 17.
        assertEquals(17, helmeted.m_21223_());
    }

    @Test
    void shadowAndStalkerBreakLightsAtTheirFeetAndHeadForTorches() {
        Properties decoration = Properties.m_60939_(Material.DECORATION);
        List<Block> lights = List.of(Blocks.f_50081_, new RedstoneTorchBlock(decoration), new LanternBlock(decoration), new CarvedPumpkinBlock(decoration));
        for (EntityType<? extends Mob> type : List.of(EntitiesRegister.SHADOW.get(), EntitiesRegister.INVISIBLE_STALKER.get())) {
            ServerLevel level = Game.overworld();
            Mob seeker = Game.spawn(level, type, 0.5, 64, 0.5);
            // The lantern at x −3 is about 3 blocks from the seeker, far nearer than f_50082_ at
            // (10, 3), yet after one tick the seeker's target is the f_50082_ block.
            Game.place(level, lights.get(2), -3, 64, 0);
            Game.place(level, Blocks.f_50082_, 10, 64, 3);
            Mob breaker = Game.spawn(level, type, 100.5, 64, 0.5);
            // About 19.5 blocks from the breaker, which ends the tick with no target.
            Game.place(level, Blocks.f_50081_, 120, 64, 0);
            Game.tick(level, 1);
            assertEquals(new BlockPos(10, 64, 3), seeker.m_21573_().getTargetPos());
            // Close to the wall torch, the seeker steps into the middle of its block.
            seeker.m_6034_(10.2, 64, 3.2);
            Game.tick(level, 1);
            // Exact doubles are compared, so the seeker must sit at 10.5, 3.5, the block's centre.
            assertEquals(List.of(10.5, 3.5), List.of(seeker.m_20185_(), seeker.m_20189_()));
            assertNull(breaker.m_21573_().getTargetPos());

            BlockPos feet = new BlockPos(100, 64, 0);
            // Each block replaces what is left at the breaker's feet, (100, 64, 0), for one tick.
            // None of the four lights is still there afterwards, while f_50069_, the control,
            // stays.
            for (Block block : List.of(lights.get(0), lights.get(1), lights.get(2), lights.get(3), Blocks.f_50069_)) {
                Game.place(level, block, 100, 64, 0);
                Game.tick(level, 1);
                assertEquals(block == Blocks.f_50069_, level.m_8055_(feet).m_60734_() == block);
            }
        }
    }

    @Test
    void ghoulWightShadowStalkerAndHellhoundPlayTheirOwnSounds() {
        List<RegistryObject<? extends EntityType<? extends Mob>>> types = List.of(EntitiesRegister.GHOUL, EntitiesRegister.WIGHT,
                EntitiesRegister.SHADOW, EntitiesRegister.INVISIBLE_STALKER, EntitiesRegister.HELLHOUND);
        // Row i lines up with types by index and holds ambient, hurt and death in that order.
        List<List<RegistryObject<SoundEvent>>> sounds = List.of(
                List.of(SoundsRegister.GHOUL_AMBIENT, SoundsRegister.GHOUL_HURT, SoundsRegister.GHOUL_DEATH),
                List.of(SoundsRegister.WIGHT_AMBIENT, SoundsRegister.WIGHT_HURT, SoundsRegister.WIGHT_DEATH),
                List.of(SoundsRegister.SHADOW_AMBIENT, SoundsRegister.SHADOW_HURT, SoundsRegister.SHADOW_DEATH),
                List.of(SoundsRegister.INVISIBLE_STALKER_AMBIENT, SoundsRegister.INVISIBLE_STALKER_HURT, SoundsRegister.INVISIBLE_STALKER_DEATH),
                List.of(SoundsRegister.HELLHOUND_AMBIENT, SoundsRegister.HELLHOUND_HURT, SoundsRegister.HELLHOUND_DEATH));
        for (int i = 0; i < types.size(); i++) {
            ServerLevel level = Game.overworld();
            Mob mob = Game.spawn(level, types.get(i).get(), 0.5, 64, 0.5);
            List<SoundEvent> expected = sounds.get(i).stream().map(RegistryObject::get).toList();
            // After 1001 ticks at least one sound must be recorded, and every one must be the
            // ambient sound.
            Game.tick(level, 1001);
            assertFalse(level.sounds.isEmpty());
            assertTrue(level.sounds.stream().allMatch(expected.get(0)::equals));
            level.sounds.clear();
            mob.m_6469_(MAGIC, 1);
            // A 1-point blow and then a 100-point blow must give hurt, hurt, death, so the lethal
            // blow plays hurt before death.
            mob.m_6469_(MAGIC, 100);
            assertEquals(List.of(expected.get(1), expected.get(1), expected.get(2)), level.sounds);
        }
    }
}
