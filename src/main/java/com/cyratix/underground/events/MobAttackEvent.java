/*
 * Adds extra outcomes to attacks made by the mod's mobs. Each static handler gets every
 * LivingAttackEvent and checks whether the entity that the damage source's m_7639_() returns is
 * one mob type. If it is, the handler acts on the attacked entity: it calls m_20254_ by chance,
 * adds mob effects, passes the held item to m_41622_, or uses up part of an inventory stack. The
 * Blob and Pudding stack handlers share consumeTimer, so each one's countdown affects the other.
 */
package com.cyratix.underground.events;

import com.cyratix.underground.EntitiesRegistry.bats.Nightwing;
import com.cyratix.underground.EntitiesRegistry.elements.FireElemental;
import com.cyratix.underground.EntitiesRegistry.slimes.Blob;
import com.cyratix.underground.EntitiesRegistry.slimes.Pudding;
import com.cyratix.underground.EntitiesRegistry.wolf.Hellhound;
import com.cyratix.underground.EntitiesRegistry.zombies.Ghoul;
import com.cyratix.underground.EntitiesRegistry.zombies.Shadow;
import com.cyratix.underground.effects.EffectsRegister;

import java.util.Random;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MobAttackEvent {

    /**
     * One generator is shared by all handlers. nextDouble() gives a value in [0, 1), so the test <
     * 0.7 passes 70% of the time and < 0.99 passes 99% of the time.
     */
    private static final Random RANDOM = new Random();
    /**
     * A single static countdown serves both onBlobEntityAttack and onPuddingEntityAttack and every
     * player at once.
     */
    private static int consumeTimer = 0;

    @SubscribeEvent
    public static void onHellhoundAttack(LivingAttackEvent event) {
        if (event.getSource().m_7639_() instanceof Hellhound && event.getEntity() instanceof Player player) {
            if (RANDOM.nextDouble() < 0.7) {
                player.m_20254_(5);
            }
        }
    }

    @SubscribeEvent
    public static void onFireElementalAttack(LivingAttackEvent event) {
        LivingEntity entity = event.getEntity();
        if (event.getSource().m_7639_() instanceof FireElemental && entity != null) {
            if (RANDOM.nextDouble() < 0.99) {
                entity.m_20254_(12);
            }
        }
    }

    @SubscribeEvent
    public static void onShadowAttack(LivingAttackEvent event) {
        Entity source = event.getSource().m_7639_();
        if (source instanceof Shadow) {
            LivingEntity target = event.getEntity();
            if (target != null) {
                // Durations are in ticks and amplifiers count from 0, so this gives level II for
                // 600 ticks, which is 30 seconds at 20 ticks per second.
                target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 600, 1)); // Weakness
                target.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 1));  // Blindness
            }
        }
    }

    @SubscribeEvent
    public static void onGhoulAttack(LivingAttackEvent event) {
        Entity source = event.getSource().m_7639_();
        if (source instanceof Ghoul) {
            LivingEntity target = event.getEntity();
            if (target != null) {
                // The target gets both the mod's own effect (60 ticks, amplifier 2) and
                // MobEffects.f_19597_ (70 ticks, amplifier 5), so the two overlap for the first 60
                // ticks.
                target.m_7292_(new MobEffectInstance(EffectsRegister.CUSTOM_SLOWNESS.get(), 60, 2));
                target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 70, 5)); // Slowness
            }
        }
    }

    @SubscribeEvent
    public static void onBlobAttack(LivingAttackEvent event) {
        Entity source = event.getSource().m_7639_();
        if (source instanceof Blob) {
            LivingEntity target = event.getEntity();
            if (target instanceof Player player && !player.m_7500_()) {
                target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 90, 2)); // Slowness
            }
        }
    }
    
    @SubscribeEvent
    public static void onBlobEntityAttack(LivingAttackEvent event) {
        if(event.getEntity() instanceof Player && event.getSource().m_7639_() instanceof Blob) {
            Player player = (Player) event.getEntity();
            Level world = player.m_9236_();
            
            // A stack is used up only when f_46443_ and m_7500_() are false and the countdown is
            // at zero or below. Starting at 0, attack 1 consumes and sets 10, attacks 2 to 11
            // count it down to 0, and attack 12 consumes again.
            if(!world.f_46443_ && !player.m_7500_() && consumeTimer <= 0) {
                 // Only the first stack in f_35974_ that Blob.isMeatOrLeather accepts gets
                 // m_41774_(1). If none matches, the timer is still reset to 10.
                 player.m_150109_().f_35974_.stream()
                .filter(Blob::isMeatOrLeather)
                .findFirst()
                .ifPresent(stack -> stack.m_41774_(1));
                 consumeTimer = 10; // Reset timer
            } else {
                // Attacks that fail the first two tests also land here, so the counter can go
                // below zero. The <= 0 test still lets the next qualifying attack consume.
                consumeTimer--; // Decrement timer on each attack
            }
        }
    }

    @SubscribeEvent
    public static void onNightwingAttack(LivingAttackEvent event) {
        Entity source = event.getSource().m_7639_();
        if (source instanceof Nightwing) {
            LivingEntity target = event.getEntity();
            if (target != null) {
                target.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 50, 1)); // Blindness
            }
        }
    }

    @SubscribeEvent
    public static void onPuddingAttack(LivingAttackEvent event) {
        Entity attacker = event.getSource().m_7639_();
        if (attacker instanceof Pudding) {
            Entity target = event.getEntity();
            if (target instanceof Player player) {
                ItemStack heldItem = player.m_21205_();
                // The held item must pass both m_41619_() and m_41763_() before it gets 6 through
                // m_41622_. The callback passes the player's m_7655_() to m_21190_.
                if (!heldItem.m_41619_() && heldItem.m_41763_()) {
                    heldItem.m_41622_(6, player, p -> p.m_21190_(player.m_7655_()));
                }
            }
        }
    }
    
    
    @SubscribeEvent
    public static void onPuddingEntityAttack(LivingAttackEvent event) {
        if(event.getEntity() instanceof Player && event.getSource().m_7639_() instanceof Pudding) {
            Player player = (Player) event.getEntity();
            Level world = player.m_9236_();
            
            // Because consumeTimer is shared, a Blob consumption also delays the next Pudding one,
            // and the reverse.
            if(!world.f_46443_ && !player.m_7500_() && consumeTimer <= 0) {
                 player.m_150109_().f_35974_.stream()
                .filter(Pudding::isMeatOrLeather)
                .findFirst()
                .ifPresent(stack -> stack.m_41774_(1));
                 consumeTimer = 10; // Reset timer
            } else {
                consumeTimer--; // Decrement timer on each attack
            }
        }
    }

    /**
     * The body is empty because the class annotation already registers the handlers.
     */
    public static void register(IEventBus modEventBus) {
    }
}
