/*
 * Holds the deferred register of mob effects under the namespace underground and its single entry,
 * custom_slowness, built by the CustomSlowness constructor. CUSTOM_SLOWNESS.get() yields the
 * instance only once EFFECTS has been registered.
 */
package com.cyratix.underground.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EffectsRegister {

    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "underground");

    public static final RegistryObject<MobEffect> CUSTOM_SLOWNESS = EFFECTS.register("custom_slowness", CustomSlowness::new);

}
