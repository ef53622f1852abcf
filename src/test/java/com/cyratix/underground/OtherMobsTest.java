/*
 * Checks that the mod's infernal creeper, its three bat types, the phase spider and the hellhound
 * act as the tests' names describe. Each test takes a level from Game.overworld(), places mobs and
 * a player through Game helpers and advances the world with Game.tick. It then asserts on health,
 * targets, navigation targets, recorded explosions and spawned effect clouds.
 */
package com.cyratix.underground;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.cyratix.underground.EntitiesRegistry.EntitiesRegister;
import com.cyratix.underground.EntitiesRegistry.creeper.InfernalCreeper;
import com.cyratix.underground.EntitiesRegistry.spiders.PhaseSpider;
import com.cyratix.underground.EntitiesRegistry.wolf.Hellhound;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class OtherMobsTest {

    /**
     * Every test looks up EntitiesRegister entries, so Game.load() has to run once before any of
     * them.
     */
    @BeforeAll
    static void load() {
        Game.load();
    }

    @Test
    void infernalCreeperLitByFlintAndSteelExplodesThirtyTicksLater() {
        ServerLevel level = Game.overworld();
        // The two creepers stand 50 blocks apart with the player halfway between, and only the
        // second stands where the lightning bolt is placed below.
        InfernalCreeper plain = Game.spawn(level, EntitiesRegister.INFERNAL_CREEPER.get(), 0.5, 64, 0.5);
        InfernalCreeper charged = Game.spawn(level, EntitiesRegister.INFERNAL_CREEPER.get(), 50.5, 64, 0.5);
        Player player = Game.player(level, 25.5, 64, 0.5, false);
        // The player first holds f_42398_: that interaction must PASS and leave m_32311_ false, so
        // only the flint and steel lights the creeper.
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42398_));
        assertEquals(InteractionResult.PASS, plain.m_6096_(player, InteractionHand.MAIN_HAND));
        assertFalse(plain.m_32311_());
        ItemStack flint = new ItemStack(Items.FLINT_AND_STEEL);
        player.m_8061_(EquipmentSlot.MAINHAND, flint);
        plain.m_6096_(player, InteractionHand.MAIN_HAND);
        charged.m_6096_(player, InteractionHand.MAIN_HAND);
        // Both creepers were lit with the same stack, so a damage value of 2 means each lighting
        // costs one point.
        assertEquals(2, flint.m_41773_());
        // The plain creeper alone carries an effect, and the assertions at the end expect that
        // effect back in the only cloud.
        plain.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 600, 0));
        LightningBolt bolt = new LightningBolt(level);
        bolt.m_6034_(50.5, 64, 0.5);
        level.m_7967_(bolt);
        // Ticking 29 and then 1 more pins the fuse to exactly 30 ticks: no explosion after 29,
        // both after 30.
        Game.tick(level, 29);
        assertTrue(level.explosions.isEmpty());
        Game.tick(level, 1);
        // Radii come in the level's explosion order: 8 for the plain creeper and 16 for the one
        // the bolt struck, twice as large.
        assertEquals(List.of(8.0F, 16.0F), level.explosions.stream().map(explosion -> explosion.radius()).toList());
        assertTrue(plain.isRemoved() && charged.isRemoved());
        List<AreaEffectCloud> clouds = level.getAllEntities().stream().filter(AreaEffectCloud.class::isInstance).map(AreaEffectCloud.class::cast).toList();
        assertEquals(1, clouds.size());
        assertEquals(MobEffects.f_19597_, clouds.get(0).getEffects().get(0).getEffect());
    }

    @Test
    void batsTargetANearbyPlayerFlyAtItAndBite() {
        // Index i of bites is the health one bite of types.get(i) takes; for example the giant
        // vampire bat should leave the player at 20 - 4 = 16.
        List<EntityType<? extends Bat>> types = List.of(EntitiesRegister.VAMPIRE_BAT.get(), EntitiesRegister.GIANT_VAMPIRE_BAT.get(), EntitiesRegister.NIGHTWING.get());
        List<Float> bites = List.of(2F, 4F, 3F);
        for (int i = 0; i < types.size(); i++) {
            ServerLevel level = Game.overworld();
            Bat bat = Game.spawn(level, types.get(i), 0, 70, 0);
            // At 20 blocks the bat picks no target; at 6 blocks it does and gains a positive x
            // velocity, which points toward the player on +x.
            Player player = Game.player(level, 20, 70, 0, false);
            Game.tick(level, 1);
            assertNull(bat.m_5448_());
            player.m_6034_(6, 70, 0);
            Game.tick(level, 1);
            assertSame(player, bat.m_5448_());
            assertTrue(bat.m_20184_().f_82479_ > 0);
            player.m_6034_(0.2, 70, 0);
            // With the player 0.2 blocks off, ten ticks must produce exactly one bite of that
            // type's strength.
            Game.tick(level, 10);
            assertEquals(20 - bites.get(i), player.m_21223_());
        }
    }

    @Test
    void phaseSpiderHasItsOwnAttributes() {
        ServerLevel level = Game.overworld();
        PhaseSpider spider = Game.spawn(level, EntitiesRegister.PHASE_SPIDER.get(), 0.5, 64, 0.5);
        // The spider spawns at 14 health, and its two attributes must read 0.35 and 24.
        assertEquals(14, spider.m_21223_());
        assertEquals(0.35, spider.getAttributeValue(Attributes.f_22279_));
        assertEquals(24, spider.getAttributeValue(Attributes.f_22277_));
        Player player = Game.player(level, 1.5, 64, 0.5, false);
        spider.m_7327_(player);
        // One m_7327_ on a player at 20 takes it to 17, a hit of 3.
        assertEquals(17, player.m_21223_());
    }

    @Test
    void hellhoundHuntsAndBitesPlayersRatherThanOtherMobs() {
        ServerLevel level = Game.overworld();
        Hellhound hound = Game.spawn(level, EntitiesRegister.HELLHOUND.get(), 0.5, 64, 0.5);
        // The skeleton stands closer to the hound than the player does, yet the player is the
        // target chosen.
        LivingEntity skeleton = Game.spawn(level, EntityType.f_20524_, 1.5, 64, 0.5);
        Player player = Game.player(level, 3.5, 64, 0.5, false);
        Game.tick(level, 1);
        assertSame(player, hound.m_5448_());
        // The navigation target is the player's block: 3.5, 64, 0.5 floors to (3, 64, 0).
        assertEquals(new BlockPos(3, 64, 0), hound.m_21573_().getTargetPos());
        player.m_6034_(0.5, 64, 1.5);
        Game.tick(level, 1);
        // Moved next to the hound, the player loses 5 in one tick, while the skeleton keeps all
        // 20.
        assertEquals(15, player.m_21223_());
        assertEquals(20, skeleton.m_21223_());
    }
}
