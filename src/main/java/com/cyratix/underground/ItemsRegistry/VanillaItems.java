package com.cyratix.underground.ItemsRegistry;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Items in the "minecraft" namespace. Nothing is registered here yet; UndergroundMod attaches the
 * register to the mod bus like the mod's own.
 */
public class VanillaItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "minecraft");
}
