/*
 * When an AncientBoneLord or a BoneLord is attacked by a living entity outside six excluded types,
 * spawns two or three mobs inside a box around it. The AncientBoneLord gets LongDead mobs; the
 * BoneLord gets Skeletons holding a bow that may be enchanted. Both paths share findRandomSpawnPos
 * and the same cooldown rule, tracked per entity in one of two weak maps holding the wall-clock
 * time of the last spawn. Each spawned mob gets a burst of particles on a ServerLevel, and the
 * difficulty helpers set the bow's enchantment odds.
 */
package com.cyratix.underground.events;

import com.cyratix.underground.EntitiesRegistry.EntitiesRegister;
import com.cyratix.underground.EntitiesRegistry.skeletons.AncientBoneLord;
import com.cyratix.underground.EntitiesRegistry.skeletons.BoneLord;
import com.cyratix.underground.EntitiesRegistry.skeletons.LongDead;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BoneLordEvent {

    /**
     * Shared by all calls and used only for the bow enchantment draws; spawn counts, cooldown
     * jitter and positions use Math.random() instead.
     */
    private static final RandomSource RANDOM = RandomSource.m_216327_();
    /**
     * Both maps are keyed by the entity object. Entries are only ever put here; an entry goes once
     * nothing else holds its entity.
     */
    private static final Map<AncientBoneLord, Long> ancientBoneLordCooldowns = new WeakHashMap<>();
    private static final Map<BoneLord, Long> boneLordCooldowns = new WeakHashMap<>();

    public static boolean isHard(Level level){

        return level.m_46791_() == Difficulty.HARD;

    }

    public static boolean isNormal(Level level){

        return level.m_46791_() == Difficulty.NORMAL;

    }

    public static boolean isEasy(Level level){

        return level.m_46791_() == Difficulty.EASY;

    }


    @SubscribeEvent
    public static void onAncientLivingAttack(LivingAttackEvent event) {

        // Both conditions must hold before the cast below. A null m_7639_() passes the cast as
        // null and is then dropped by the check after it.
        if (event.getEntity() instanceof AncientBoneLord && !event.getSource().m_19390_()) {

            LivingEntity attacker = (LivingEntity) event.getSource().m_7639_();
            if (attacker != null) {
                EntityType<?> attackerType = attacker.m_6095_();
                // The attacker's type must differ from all six listed types, f_20524_ among them,
                // the type used below to create Skeletons. An attack from any other living entity
                // can start a spawn.
                if (attackerType != EntityType.f_20524_
                        && attackerType != EntityType.f_20499_
                        && attackerType != EntitiesRegister.ANCIENT_BONELORD.get()
                        && attackerType != EntitiesRegister.LONGDEAD_GUARD.get()
                        && attackerType != EntitiesRegister.BONELORD.get()
                        && attackerType != EntitiesRegister.LONGDEAD.get()) {
                    triggerLongDeadSpawn((AncientBoneLord) event.getEntity());
                }
            }

        }

    }

    private static void triggerLongDeadSpawn(AncientBoneLord skeleton) {

        long currentTime = System.currentTimeMillis();
        if (ancientBoneLordCooldowns.containsKey(skeleton)) {

            long lastSpawnTime = ancientBoneLordCooldowns.get(skeleton);
            // The limit is drawn again on each attack, uniform between 120000 and 180000 ms.
            // Example: 150000 ms after the last spawn, a hit spawns only if the draw lands at or
            // under 150000, about half the time; from 180000 ms on, every hit passes.
            if (currentTime - lastSpawnTime < 120000 + Math.random() * 60000) {  // 2 minutos + hasta 1 minuto extra

                return;  // En cooldown, no hacer nada

            }

        }

        // Spawns go into skeleton.f_19853_, and the search box is built from the lord's block
        // position with m_82400_(4).
        Level level = skeleton.f_19853_;
        BlockPos skeletonPos = skeleton.m_20183_();
        AABB spawnArea = new AABB(skeletonPos).m_82400_(4);

        // (int) (Math.random() * 2) is 0 or 1, so a draw under 0.5 gives 2 and any other gives 3.
        int spawnCount = 2 + (int) (Math.random() * 2);  // Generar entre 2 y 3 zombis

        // Each iteration can fail to find a position, so fewer than spawnCount may appear, even
        // none.
        for (int i = 0; i < spawnCount; i++) {

            BlockPos spawnPos = findRandomSpawnPos(level, spawnArea);
            if (spawnPos != null) {

                LongDead longDead = EntitiesRegister.LONGDEAD.get().m_20615_(level);
                // A null from m_20615_ skips this slot, with no particles.
                if (longDead != null) {
                    longDead.m_20035_(spawnPos, 0, 0);
                    level.m_7967_(longDead);
                    spawnSoulFlameParticles(level, spawnPos);  // Efecto de partículas

                }

            }

        }
        // The time is stored even when no LongDead appeared, so a lord with no valid spot around
        // it still enters the cooldown.
        ancientBoneLordCooldowns.put(skeleton, currentTime);

    }

    private static BlockPos findRandomSpawnPos(Level level, AABB area) {

        // Up to ten tries at a random point, each coordinate drawn uniformly between its pair of
        // bounds. A point is taken when m_46859_ holds there and m_60815_ holds for the block at
        // its m_7495_(); after ten misses the caller gets null.
        for (int i = 0; i < 10; i++) {

            double x = area.f_82288_ + Math.random() * (area.f_82291_ - area.f_82288_);
            double y = area.f_82289_ + Math.random() * (area.f_82292_ - area.f_82289_);
            double z = area.f_82290_ + Math.random() * (area.f_82293_ - area.f_82290_);
            if (level.m_46859_(BlockPos.m_274561_(x, y, z)) && level.m_8055_(BlockPos.m_274561_(x, y, z).m_7495_()).m_60815_()) {

                return BlockPos.m_274561_(x, y, z);

            }

        }

        return null;

    }

    private static void spawnSoulFlameParticles(Level level, BlockPos pos) {

        if (level instanceof ServerLevel serverLevel) {

        for (int i = 0; i < 20; i++) {

            // Each of the 20 particles sits at the block's corner plus a random offset below 1 on
            // every axis, so all stay inside the cell of pos.
            double x = pos.m_123341_() + Math.random();
            double y = pos.m_123342_() + Math.random();
            double z = pos.m_123343_() + Math.random();
            serverLevel.m_8767_(ParticleTypes.f_123745_, x, y, z, 1, 0, 0, 0, 0);

        }

    }
}

    // handler para BoneLord
    @SubscribeEvent
    public static void onLivingAttack(LivingAttackEvent event){

        // Same guard and the same six excluded types as the AncientBoneLord handler, in another
        // order; only the spawn it triggers differs.
        if (event.getEntity() instanceof BoneLord && !event.getSource().m_19390_()) {
            LivingEntity attacker = (LivingEntity) event.getSource().m_7639_();
            if (attacker != null) {
                EntityType<?> attackerType = attacker.m_6095_();
                if (attackerType != EntityType.f_20524_
                        && attackerType != EntityType.f_20499_
                        && attackerType != EntitiesRegister.BONELORD.get()
                        && attackerType != EntitiesRegister.LONGDEAD.get()
                        && attackerType != EntitiesRegister.ANCIENT_BONELORD.get()
                        && attackerType != EntitiesRegister.LONGDEAD_GUARD.get()) {
                    triggerSkeletonSpawn((BoneLord) event.getEntity());
                }
            }
        }

    }

    private static void triggerSkeletonSpawn(BoneLord skeleton) {
        long currentTime = System.currentTimeMillis();
        // The same cooldown as the AncientBoneLord's: 120000 to 180000 ms since the last spawn.
        if (boneLordCooldowns.containsKey(skeleton)) {
            if (currentTime - boneLordCooldowns.get(skeleton) < 120000 + Math.random() * 60000) {
                return;
            }
        }

        Level level = skeleton.f_19853_;
        BlockPos skeletonPos = skeleton.m_20183_();
        AABB spawnArea = new AABB(skeletonPos).m_82400_(4);

        int spawnCount = 2 + (int) (Math.random() * 2);  // Genera 2 o 3 esqueletos

        for (int i = 0; i < spawnCount; i++) {
            BlockPos spawnPos = findRandomSpawnPos(level, spawnArea);
            if (spawnPos != null) {
                // Unlike the LongDead path, each mob here is made from the type f_20524_ and given
                // an item before m_7967_ adds it to the level.
                Skeleton spawned = EntityType.f_20524_.m_20615_(level);
                if (spawned != null) {
                    spawned.m_20035_(spawnPos, 0, 0);

                    // bow with a chance of random enchantments depending on difficulty
                    ItemStack bow = new ItemStack(Items.f_42411_);
                    // Each of the three separate checks draws from RANDOM before testing
                    // difficulty, so every Skeleton uses three draws. Only the check matching the
                    // current difficulty can pass: 0.5 with 30 on HARD, 0.32 with 25 on NORMAL,
                    // 0.1 with 10 on EASY. Any other difficulty leaves the bow plain.
                    if(RANDOM.m_188500_() < 0.5 &&  isHard(level)){

                        EnchantmentHelper.m_220292_(RANDOM, bow, 30, false);

                    }

                    if(RANDOM.m_188500_() < 0.32 &&  isNormal(level)){

                        EnchantmentHelper.m_220292_(RANDOM, bow, 25, false);

                    }

                    if(RANDOM.m_188500_() < 0.1 &&  isEasy(level)){

                        EnchantmentHelper.m_220292_(RANDOM, bow, 10, false);

                    }

                    spawned.m_8061_(EquipmentSlot.MAINHAND, bow);
                    level.m_7967_(spawned);
                    spawnFlameParticles(level, spawnPos);
                }
            }
        }

        // As in the LongDead path, the time is stored even when no Skeleton was spawned.
        boneLordCooldowns.put(skeleton, currentTime);
    }

    /**
     * Works like spawnSoulFlameParticles but with another particle type. Here the ServerLevel test
     * sits inside the loop, so on other levels the loop runs twenty times and sends nothing.
     */
    private static void spawnFlameParticles(Level level, BlockPos pos) {
        for (int i = 0; i < 20; i++) {
            double x = pos.m_123341_() + Math.random();
            double y = pos.m_123342_() + Math.random();
            double z = pos.m_123343_() + Math.random();
            if (level instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(ParticleTypes.f_123744_, x, y, z, 1, 0, 0, 0, 0);
            }
        }
    }


    public static void register(IEventBus eventBus){



    }
}
