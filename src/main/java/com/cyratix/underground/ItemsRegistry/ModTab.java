/*
 * Adds the mod's own creative tab, keyed underground:underground, when Forge posts
 * CreativeModeTabEvent.Register. The builder gets a Component made from the key string, an icon
 * supplier and a callback that passes each item to tabData.m_246326_. Because that callback reads
 * the ItemsRegister handles, it works only once those items are registered.
 */
package com.cyratix.underground.ItemsRegistry;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The MOD bus matters: CreativeModeTabEvent.Register is posted on the mod event bus, and with the
 * annotation's default game bus this static handler would never be called.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModTab {

    @SubscribeEvent
    public static void buildTabContentsModded(final CreativeModeTabEvent.Register event) {
        // The tab id must be unique among tabs, and the icon is a supplier, so the ItemStack of
        // Blocks.f_152492_ is created only when it is asked for, not when the event fires.
        event.registerCreativeModeTab(new ResourceLocation("underground","underground"), builder ->
                builder.m_257941_(Component.m_237115_("item_group.underground.underground"))
                        .m_257737_(() -> new ItemStack(Blocks.f_152492_))
                        .m_257501_((parameters, tabData) -> {
                            // Each of the 36 items registered in ItemsRegister is passed here
                            // exactly once, grouped as mantle, armour, tools, materials, silver
                            // blocks, ores, then spawn eggs. A newly registered item gets no call
                            // unless a line is added. Each get() throws if its item is not yet in
                            // the registry.
                            tabData.m_246326_(ItemsRegister.MANTLE.get());
                            tabData.m_246326_(ItemsRegister.SILVER_HELMET.get());
                            tabData.m_246326_(ItemsRegister.SILVER_CHESTPLATE.get());
                            tabData.m_246326_(ItemsRegister.SILVER_LEGGINGS.get());
                            tabData.m_246326_(ItemsRegister.SILVER_BOOTS.get());
                            tabData.m_246326_(ItemsRegister.SILVER_PICKAXE.get());
                            tabData.m_246326_(ItemsRegister.SILVER_AXE.get());
                            tabData.m_246326_(ItemsRegister.SILVER_SWORD.get());
                            tabData.m_246326_(ItemsRegister.SILVER_SHOVEL.get());
                            tabData.m_246326_(ItemsRegister.SILVER_HOE.get());

                            tabData.m_246326_(ItemsRegister.SILVER_INGOT.get());
                            tabData.m_246326_(ItemsRegister.SILVER_NUGGET.get());
                            tabData.m_246326_(ItemsRegister.RAW_SILVER.get());
                            tabData.m_246326_(ItemsRegister.SILVER_BLOCK.get());
                            tabData.m_246326_(ItemsRegister.RAW_SILVER_BLOCK.get());

                            tabData.m_246326_(ItemsRegister.SILVER_ORE.get());
                            tabData.m_246326_(ItemsRegister.DEEPSLATE_SILVER_ORE.get());

                            // The egg order is set here independently of ItemsRegister:
                            // ANCIENT_BONELORD comes first here, though GHOUL is declared first
                            // there.
                            tabData.m_246326_(ItemsRegister.ANCIENT_BONELORD_SPAWN_EGG.get());
                            tabData.m_246326_(ItemsRegister.BLOB_SPAWN_EGG.get());
                            tabData.m_246326_(ItemsRegister.BONELORD_SPAWN_EGG.get());
                            tabData.m_246326_(ItemsRegister.COBBLED_DEEPSLATE_ELEMENTAL_SPAWN_EGG.get());
                            tabData.m_246326_(ItemsRegister.FIRE_ELEMENTAL_SPAWN_EGG.get());
                            tabData.m_246326_(ItemsRegister.GIANT_VAMPIRE_BAT_SPAWN_EGG.get());
                            tabData.m_246326_(ItemsRegister.GHOUL_SPAWN_EGG.get());
                            tabData.m_246326_(ItemsRegister.HELLHOUND_SPAWN_EGG.get());
                            tabData.m_246326_(ItemsRegister.INFERNAL_CREEPER_SPAWN_EGG.get());
                            tabData.m_246326_(ItemsRegister.INVISIBLE_STALKER_SPAWN_EGG.get());
                            tabData.m_246326_(ItemsRegister.LONGDEAD_SPAWN_EGG.get());
                            tabData.m_246326_(ItemsRegister.LONGDEAD_GUARD_SPAWN_EGG.get());
                            tabData.m_246326_(ItemsRegister.NIGHTWING_SPAWN_EGG.get());
                            tabData.m_246326_(ItemsRegister.OOZE_SPAWN_EGG.get());
                            tabData.m_246326_(ItemsRegister.PHASE_SPIDER_SPAWN_EGG.get());
                            tabData.m_246326_(ItemsRegister.PUDDING_SPAWN_EGG.get());
                            tabData.m_246326_(ItemsRegister.SHADOW_SPAWN_EGG.get());
                            tabData.m_246326_(ItemsRegister.VAMPIRE_BAT_SPAWN_EGG.get());
                            tabData.m_246326_(ItemsRegister.WIGHT_SPAWN_EGG.get());
                        })
        );
    }
}
