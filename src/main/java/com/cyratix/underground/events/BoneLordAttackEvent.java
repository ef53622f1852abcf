/*
 * Cancels a LivingAttackEvent when the attacked entity and the entity given by
 * event.getSource().m_7639_() match one of eighteen (target, attacker) pairs among Skeleton,
 * BoneLord, AncientBoneLord, LongDead and LongdeadGuard. The handler keeps no state. Each check is
 * an instanceof test on both sides, so subclasses match too.
 */
package com.cyratix.underground.events;

import com.cyratix.underground.EntitiesRegistry.skeletons.AncientBoneLord;
import com.cyratix.underground.EntitiesRegistry.skeletons.BoneLord;
import com.cyratix.underground.EntitiesRegistry.skeletons.LongDead;
import com.cyratix.underground.EntitiesRegistry.skeletons.LongdeadGuard;

import net.minecraft.world.entity.monster.Skeleton;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Without a bus argument, the annotation puts onLivingAttack on Forge's game event bus, where
 * LivingAttackEvent is posted.
 */
@Mod.EventBusSubscriber

public class BoneLordAttackEvent {

    @SubscribeEvent
    public static void onLivingAttack(LivingAttackEvent event) {

        // The first nine checks cover every pairing among AncientBoneLord, LongDead and
        // LongdeadGuard, each type against itself included. A null attacker fails every
        // instanceof, so damage with no source entity is never cancelled here.
        if (event.getEntity() instanceof LongDead && event.getSource().m_7639_() instanceof AncientBoneLord) {

            // No check returns early; a later match sets the same flag again, so the order of the
            // checks doesn't change the result.
            event.setCanceled(true);
        }
        if (event.getEntity() instanceof AncientBoneLord && event.getSource().m_7639_() instanceof LongDead) {

            event.setCanceled(true);
        }
        if (event.getEntity() instanceof AncientBoneLord && event.getSource().m_7639_() instanceof AncientBoneLord) {

            event.setCanceled(true);
        }
        if (event.getEntity() instanceof LongDead && event.getSource().m_7639_() instanceof LongDead) {

            event.setCanceled(true);
        }
        if (event.getEntity() instanceof LongdeadGuard && event.getSource().m_7639_() instanceof LongDead) {

            event.setCanceled(true);
        }
        if (event.getEntity() instanceof LongDead && event.getSource().m_7639_() instanceof LongdeadGuard) {

            event.setCanceled(true);
        }
        if (event.getEntity() instanceof AncientBoneLord && event.getSource().m_7639_() instanceof LongdeadGuard) {

            event.setCanceled(true);
        }

        if (event.getEntity() instanceof LongdeadGuard && event.getSource().m_7639_() instanceof LongdeadGuard) {

            event.setCanceled(true);
        }
        if (event.getEntity() instanceof LongdeadGuard && event.getSource().m_7639_() instanceof AncientBoneLord) {

            event.setCanceled(true);
        }

        // The last nine pair Skeleton with BoneLord, AncientBoneLord, LongDead and LongdeadGuard
        // in both directions, plus Skeleton with itself. BoneLord occurs only opposite Skeleton.
        // So, for example, a LongDead hitting a BoneLord is cancelled only if one of those classes
        // extends Skeleton.
        if (event.getEntity() instanceof Skeleton && event.getSource().m_7639_() instanceof BoneLord) {

            event.setCanceled(true);
        }
        if (event.getEntity() instanceof BoneLord && event.getSource().m_7639_() instanceof Skeleton) {

            event.setCanceled(true);
        }
        if (event.getEntity() instanceof Skeleton && event.getSource().m_7639_() instanceof AncientBoneLord) {

            event.setCanceled(true);
        }
        if (event.getEntity() instanceof AncientBoneLord && event.getSource().m_7639_() instanceof Skeleton) {

            event.setCanceled(true);
        }
        if (event.getEntity() instanceof Skeleton && event.getSource().m_7639_() instanceof LongDead) {

            event.setCanceled(true);
        }
        if (event.getEntity() instanceof LongDead && event.getSource().m_7639_() instanceof Skeleton) {

            event.setCanceled(true);
        }
        if (event.getEntity() instanceof Skeleton && event.getSource().m_7639_() instanceof LongdeadGuard) {

            event.setCanceled(true);
        }
        if (event.getEntity() instanceof LongdeadGuard && event.getSource().m_7639_() instanceof Skeleton) {

            event.setCanceled(true);
        }
        if (event.getEntity() instanceof Skeleton && event.getSource().m_7639_() instanceof Skeleton) {

            event.setCanceled(true);
        }
    }

    public static void register(IEventBus eventBus) {

    }
}
