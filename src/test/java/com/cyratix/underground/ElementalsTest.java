/*
 * Tests two custom elementals, each spawned into a fresh overworld from Game. It checks which
 * weapons, enchantments and damage types land on them, how blocks at their feet, lightning and
 * passing ticks change them, and what their own hits do to players. The hit helper arms a player
 * and reports whether one player-sourced hit landed, while hurtBy counts landed hits of bare
 * damage types. Tests chain both and then check the health left, so the number and order of hits
 * within a test matter.
 */
package com.cyratix.underground;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.cyratix.underground.EntitiesRegistry.EntitiesRegister;
import com.cyratix.underground.EntitiesRegistry.elements.CobbledDeepslateElemental;
import com.cyratix.underground.EntitiesRegistry.elements.FireElemental;
import com.cyratix.underground.ItemsRegistry.ItemsRegister;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ElementalsTest {

    @BeforeAll
    static void load() {
        // Game.load caches its captured log, so only the first call in the whole run loads the
        // mod; this call makes sure that happened before any level is built.
        Game.load();
    }

    /**
     * Puts a fresh stack of held into the main hand via m_8061_, enchanted at level 1 only when an
     * enchantment is given, replacing the previous item so one player can be reused. The result is
     * what m_6469_ on the target returns for a 1-point source built by m_269075_ from the player.
     */
    private static boolean hit(LivingEntity target, Player player, Item held, Enchantment enchantment) {
        ItemStack stack = new ItemStack(held);
        if (enchantment != null) {
            stack.enchant(enchantment, 1);
        }
        player.m_8061_(EquipmentSlot.MAINHAND, stack);
        return target.m_6469_(new DamageSources().m_269075_(player), 1);
    }

    /**
     * Builds one source per type with no direct or causing entity and counts the 1-point m_6469_
     * calls that return true; an empty list gives 0.
     */
    private static int hurtBy(LivingEntity target, List<ResourceKey<DamageType>> types) {
        int landed = 0;
        for (ResourceKey<DamageType> type : types) {
            landed += target.m_6469_(new DamageSource(type, null, null), 1) ? 1 : 0;
        }
        return landed;
    }

    @Test
    void deepslateElementalIsHurtByStonePickaxesAndUpAndKnockedBackOnlyByKnockback() {
        ServerLevel level = Game.overworld();
        CobbledDeepslateElemental golem = Game.spawn(level, EntitiesRegister.COBBLED_DEEPSLATE_ELEMENTAL.get(), 0.5, 64, 0.5);
        Player player = Game.player(level, 2.5, 64, 0.5, false);
        assertFalse(hit(golem, player, Items.WOODEN_PICKAXE, Enchantments.f_44980_));
        assertFalse(hit(golem, player, Items.f_42383_, Enchantments.UNBREAKING));
        assertTrue(hit(golem, player, Items.IRON_PICKAXE, null));
        // A landed hit with no enchantment leaves the m_20184_ vector exactly zero.
        assertEquals(Vec3.ZERO, golem.m_20184_());
        assertTrue(hit(golem, player, Items.IRON_PICKAXE, Enchantments.f_44980_));
        // The player stands at x 2.5 and the golem at x 0.5, so a negative x component points away
        // from the player; only the hit with f_44980_ produced it.
        assertTrue(golem.m_20184_().f_82479_ < 0);
        // A new creative-mode player with an empty hand still lands.
        assertTrue(hit(golem, Game.player(level, 3.5, 64, 0.5, true), Items.AIR, null));
        assertEquals(3, hurtBy(golem, List.of(DamageTypes.f_268565_, DamageTypes.f_268450_, DamageTypes.f_268671_, DamageTypes.f_268546_, DamageTypes.f_268631_)));
        // Six calls above reported a landed hit, each of amount 1, and the health from m_21223_
        // must then read 24.
        assertEquals(24, golem.m_21223_());
    }

    @Test
    void deepslateElementalTransformsInLavaOrLightningSlowsItsTargetsAndBreaksStone() {
        ServerLevel level = Game.overworld();
        CobbledDeepslateElemental bathed = Game.spawn(level, EntitiesRegister.COBBLED_DEEPSLATE_ELEMENTAL.get(), 0.5, 64, 0.5);
        // The block goes at 0,64,0, the block position holding bathed, which spawned at
        // 0.5,64,0.5.
        Game.place(level, Blocks.f_49991_, 0, 64, 0);
        CobbledDeepslateElemental struck = Game.spawn(level, EntitiesRegister.COBBLED_DEEPSLATE_ELEMENTAL.get(), 20.5, 64, 0.5);
        CobbledDeepslateElemental spared = Game.spawn(level, EntitiesRegister.COBBLED_DEEPSLATE_ELEMENTAL.get(), 30.5, 64, 0.5);
        BlockPos feet = new BlockPos(30, 64, 0);
        // Each block in turn is placed at spared's feet and given one tick; only f_152492_ is
        // still there after it, every other one is gone.
        for (Block block : List.of(Blocks.f_50069_, Blocks.f_50652_, Blocks.f_152550_, Blocks.f_152551_, Blocks.f_50154_, Blocks.f_152492_)) {
            Game.place(level, block, 30, 64, 0);
            Game.tick(level, 1);
            assertEquals(block == Blocks.f_152492_, level.m_8055_(feet).m_60734_() == block);
        }
        // The loop's six ticks plus these 93 make 99 ticks since the block went under bathed with
        // no change; the 100th transforms it.
        Game.tick(level, 93);
        assertFalse(bathed.isTransformed());
        Game.tick(level, 1);
        assertTrue(bathed.isTransformed());
        // The bolt lands at x 22, 1.5 from struck at x 20.5 and 8.5 from spared at x 30.5; one
        // tick later only struck has changed.
        LightningBolt bolt = new LightningBolt(level);
        bolt.m_6034_(22, 64, 0.5);
        level.m_7967_(bolt);
        Game.tick(level, 1);
        assertTrue(struck.isTransformed());
        assertFalse(spared.isTransformed());

        // The untransformed elemental's hit should give f_19597_ without m_6060_, the transformed
        // one's both.
        Player slowed = Game.player(level, 60, 64, 0, false);
        Player burnt = Game.player(level, 60, 64, 10, false);
        spared.m_7327_(slowed);
        struck.m_7327_(burnt);
        assertTrue(slowed.m_21023_(MobEffects.f_19597_) && !slowed.m_6060_());
        assertTrue(burnt.m_21023_(MobEffects.f_19597_) && burnt.m_6060_());
        // A hit that does not land gives nothing.
        assertFalse(spared.m_7327_(bathed));
        assertFalse(bathed.m_21023_(MobEffects.f_19597_));
    }

    @Test
    void fireElementalBurnsHealsInLavaWithersOutsideDiesInWaterAndSeeksLava() {
        ServerLevel level = Game.overworld();
        FireElemental bathing = Game.spawn(level, EntitiesRegister.FIRE_ELEMENTAL.get(), 0.5, 64, 0.5);
        Game.place(level, Blocks.f_49991_, 0, 64, 0);
        // Bathing is hurt by 5 before any tick, so its health after the ticks is measured from a
        // lowered start.
        bathing.m_6469_(new DamageSources().m_269425_(), 5);
        // Walking stands 9.5 blocks from the block at x 110; soaked stands in WATER with another
        // block 20 away at x 220.
        FireElemental walking = Game.spawn(level, EntitiesRegister.FIRE_ELEMENTAL.get(), 100.5, 64, 0.5);
        Game.place(level, Blocks.f_49991_, 110, 64, 0);
        FireElemental soaked = Game.spawn(level, EntitiesRegister.FIRE_ELEMENTAL.get(), 200.5, 64, 0.5);
        Game.place(level, Blocks.WATER, 200, 64, 0);
        Game.place(level, Blocks.f_49991_, 220, 64, 0);
        // All three elementals share these 40 ticks; every expected value below holds only for
        // this count.
        Game.tick(level, 40);
        assertEquals(17, bathing.m_21223_());
        assertEquals(18, walking.m_21223_());
        assertTrue(walking.m_6060_());
        assertEquals(20, walking.getRemainingFireTicks());
        // The navigation target from m_21573_ is the block placed at x 110, not walking's own
        // spot.
        assertEquals(new BlockPos(110, 64, 0), walking.m_21573_().getTargetPos());
        assertTrue(soaked.isRemoved());
        // Though a block waits at x 220, the removed elemental has no navigation target.
        assertNull(soaked.m_21573_().getTargetPos());
    }

    @Test
    void fireElementalIsHurtOnlyBySilverEnchantedCreativeMagicFreezeVoidAndSnowballs() {
        ServerLevel level = Game.overworld();
        FireElemental elemental = Game.spawn(level, EntitiesRegister.FIRE_ELEMENTAL.get(), 0.5, 64, 0.5);
        Player player = Game.player(level, 2.5, 64, 0.5, false);
        // The same plain item lands below once it carries UNBREAKING, so the enchantment alone
        // decides it.
        assertFalse(hit(elemental, player, Items.f_42383_, null));
        assertTrue(hit(elemental, player, ItemsRegister.SILVER_SWORD.get(), null));
        assertTrue(hit(elemental, player, Items.f_42383_, Enchantments.UNBREAKING));
        assertTrue(hit(elemental, Game.player(level, 3.5, 64, 0.5, true), Items.AIR, null));
        assertEquals(3, hurtBy(elemental, List.of(DamageTypes.f_268515_, DamageTypes.f_268444_, DamageTypes.f_268724_, DamageTypes.f_268546_, DamageTypes.f_268671_)));
        // A 4-point source of type f_268433_ with a new Snowball as direct entity and the player
        // as cause still lands.
        assertTrue(elemental.m_6469_(new DamageSource(DamageTypes.f_268433_, new Snowball(level), player), 4));
        assertEquals(12.5F, elemental.m_21223_());
    }
}
