package com.cyratix.underground;

import com.cyratix.underground.BlocksRegistry.BlocksRegister;
import com.cyratix.underground.BlocksRegistry.VanillaBlocks;
import com.cyratix.underground.EntitiesRegistry.EntitiesRegister;
import com.cyratix.underground.ItemsRegistry.ItemsRegister;
import com.cyratix.underground.ItemsRegistry.VanillaItems;
import com.cyratix.underground.effects.CustomEffectHander;
import com.cyratix.underground.effects.EffectsRegister;
import com.cyratix.underground.events.AnvilEvent;
import com.cyratix.underground.events.BoneLordAttackEvent;
import com.cyratix.underground.events.BoneLordEvent;
import com.cyratix.underground.events.MobAttackEvent;
import com.cyratix.underground.events.NetherPortalEvent;
import com.cyratix.underground.events.OozeStoneSummon;
import com.cyratix.underground.sounds.SoundsRegister;
import com.mojang.logging.LogUtils;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

/**
 * Must equal MODID, the namespace every DeferredRegister below is created with.
 */
@Mod(UndergroundMod.MODID)
public class UndergroundMod
{
    // Define mod id in a common place for everything to reference
    public static final String MODID = "underground";
    // Directly reference a slf4j logger
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Runs once while the mod loads. Each DeferredRegister must be attached to the mod bus here,
     * before the registry events fire, or its RegistryObjects stay empty.
     */
    public UndergroundMod()
    {
        // Register the setup method for modloading
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        bus.addListener(this::commonSetup);
        OozeStoneSummon.register(bus);
        AnvilEvent.register(bus);
        BoneLordAttackEvent.register(bus);
        BoneLordEvent.register(bus);
        NetherPortalEvent.register(bus);
        MobAttackEvent.register(bus);
        CustomEffectHander.register(bus);
        // Forge fires registry events per registry type in its own order, so the order of these
        // calls does not decide whether blocks exist before items.
        ItemsRegister.ITEMS.register(bus);
        BlocksRegister.BLOCKS.register(bus);
        EntitiesRegister.ENTITIES.register(bus);
        EffectsRegister.EFFECTS.register(bus);
        SoundsRegister.SOUNDS.register(bus);
        VanillaBlocks.BLOCKS.register(bus);
        VanillaItems.ITEMS.register(bus);

        // Register ourselves for server and other game events we are interested in
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * Setup for different mods may run in parallel; work on shared game state belongs in
     * enqueueWork, as in EntitiesRegister.
     */
    private void commonSetup(final FMLCommonSetupEvent event)
    {
        LOGGER.info("HELLO FROM COMMON SETUP");
    }

    /**
     * Posted on the Forge game bus, not the mod bus.
     */
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event)
    {
        // Do something when the server starts
        LOGGER.info("HELLO from server starting");
    }

    // You can use EventBusSubscriber to automatically subscribe events on the contained class (this is subscribing to the MOD
    // Event bus for receiving Registry Events)
    @Mod.EventBusSubscriber(modid = UndergroundMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents
    {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event)
        {
            // Some client setup code
            LOGGER.info("HELLO FROM CLIENT SETUP");
            // Minecraft is client-only; this runs only because the enclosing subscriber is limited
            // to Dist.CLIENT.
            LOGGER.info("MINECRAFT NAME >> {}", Minecraft.m_91087_().m_91094_().m_92546_());
        }
    }
}
