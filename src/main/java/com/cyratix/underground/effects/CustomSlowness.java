/*
 * Declares a harmful effect whose work runs from a game-bus tick handler. For an entity where
 * m_21023_ holds for the registered CUSTOM_SLOWNESS, the handler calls m_6742_. That method acts
 * only on a Player and, when m_20072_ or m_20077_ holds, removes any upward part of its motion.
 */
package com.cyratix.underground.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CustomSlowness extends MobEffect {

    public CustomSlowness() {

        super(MobEffectCategory.HARMFUL, 8421504); // Harmful effect with gray color

    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {

        if (entity instanceof Player) {

            Player player = (Player) entity;
            Vec3 motion = player.m_20184_();

            if (player.m_20072_() || player.m_20077_()) { // Only apply in water or lava

                // x and z pass through and y is capped at zero, so (0.2, 0.5, -0.1) becomes (0.2,
                // 0, -0.1) while (0.2, -0.3, -0.1) is kept as it is.
                player.m_20334_(motion.f_82479_, Math.min(motion.f_82480_, 0), motion.f_82481_);

            }

        }

    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {

        return true;

    }

    @SubscribeEvent
    public static void onLivingUpdate(LivingEvent.LivingTickEvent event) {

        LivingEntity entity = event.getEntity();
        if (entity.m_21023_(EffectsRegister.CUSTOM_SLOWNESS.get())) {

            int amplifier = entity.m_21124_(EffectsRegister.CUSTOM_SLOWNESS.get()).m_19564_();
            // A new instance is made on every call; m_6742_ reads no instance fields, so it acts
            // the same as the registered one.
            new CustomSlowness().m_6742_(entity, amplifier);

        }

    }

}
