/*
 * Declares every item of the "underground" namespace as a deferred registration: one
 * DeferredRegister collects suppliers, and each public RegistryObject field is the handle the rest
 * of the mod reads with get(). Nothing is built when the class loads; each lambda runs only when
 * Forge fires the item registry event for a DeferredRegister that has been attached to the mod
 * event bus. Block items fetch their block inside the lambda, and spawn eggs receive the entity
 * RegistryObject itself, so both rely on the block and entity registers being filled by the time
 * the value is needed.
 */
package com.cyratix.underground.ItemsRegistry;

import com.cyratix.underground.BlocksRegistry.BlocksRegister;
import com.cyratix.underground.EntitiesRegistry.EntitiesRegister;
import com.cyratix.underground.ItemsRegistry.silver.SilverArmor;
import com.cyratix.underground.ItemsRegistry.silver.SilverAxe;
import com.cyratix.underground.ItemsRegistry.silver.SilverHoe;
import com.cyratix.underground.ItemsRegistry.silver.SilverPickaxe;
import com.cyratix.underground.ItemsRegistry.silver.SilverShovel;
import com.cyratix.underground.ItemsRegistry.silver.SilverSword;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state, and the class must be loaded before the item registry event fires,
 * because DeferredRegister rejects new entries once that event has passed.
 */
public class ItemsRegister {
    /**
     * ITEMS has to stay the first field: static initialisers run top to bottom and every later
     * field calls ITEMS.register, which would hit a null reference if ITEMS were declared below
     * them. Each name becomes an id in the namespace, e.g. "mantle" gives underground:mantle, and
     * registering the same name twice throws.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "underground");
    //Blocks
    public static final RegistryObject<Item> MANTLE = ITEMS.register("mantle",
            ()-> new BlockItem(BlocksRegister.MANTLE.get(),new Item.Properties()));
    /**
     * The block items call get() on the block RegistryObject inside the lambda, not at field
     * initialisation; Forge registers blocks before items, so the block exists when these
     * suppliers run, whereas calling get() while the class loads would throw.
     */
    public static final RegistryObject<Item> SILVER_ORE = ITEMS.register("silver_ore",
            ()-> new BlockItem(BlocksRegister.SILVER_ORE.get(),new Item.Properties()));
    public static final RegistryObject<Item> DEEPSLATE_SILVER_ORE = ITEMS.register("deepslate_silver_ore",
            ()-> new BlockItem(BlocksRegister.DEEPSLATE_SILVER_ORE.get(),new Item.Properties()));
    public static final RegistryObject<Item> SILVER_BLOCK = ITEMS.register("silver_block",
            ()-> new BlockItem(BlocksRegister.SILVER_BLOCK.get(),new Item.Properties()));
    public static final RegistryObject<Item> RAW_SILVER_BLOCK = ITEMS.register("raw_silver_block",
            ()-> new BlockItem(BlocksRegister.RAW_SILVER_BLOCK.get(),new Item.Properties()));
    //Eggs
    public static final RegistryObject<Item> GHOUL_SPAWN_EGG = ITEMS.register("ghoul_spawn_egg",
            ()-> new ForgeSpawnEggItem(EntitiesRegister.GHOUL,0xE0E0E0,0x606060,new Item.Properties()));
    /**
     * Spawn eggs take the entity RegistryObject as a Supplier instead of calling get(), so the
     * entity type is resolved only when the egg needs it. The two ints are the base and spot
     * colours packed as 0xRRGGBB; 0x404040, for instance, sets red, green and blue each to 0x40.
     */
    public static final RegistryObject<Item> SHADOW_SPAWN_EGG = ITEMS.register("shadow_spawn_egg",
            ()-> new ForgeSpawnEggItem(EntitiesRegister.SHADOW,0x404040,0x000000,new Item.Properties()));
    public static final RegistryObject<Item> WIGHT_SPAWN_EGG = ITEMS.register("wight_spawn_egg",
            ()-> new ForgeSpawnEggItem(EntitiesRegister.WIGHT,0xE0E0E0,0x606060,new Item.Properties()));
    public static final RegistryObject<Item> OOZE_SPAWN_EGG = ITEMS.register("ooze_spawn_egg",
            ()-> new ForgeSpawnEggItem(EntitiesRegister.OOZE,0xE0E0E0,0x606060,new Item.Properties()));
    public static final RegistryObject<Item> HELLHOUND_SPAWN_EGG = ITEMS.register("hellhound_spawn_egg",
            ()-> new ForgeSpawnEggItem(EntitiesRegister.HELLHOUND,0x404040,0x000000,new Item.Properties()));
    public static final RegistryObject<Item> ANCIENT_BONELORD_SPAWN_EGG = ITEMS.register("ancient_bonelord_spawn_egg",
            ()-> new ForgeSpawnEggItem(EntitiesRegister.ANCIENT_BONELORD,0xFFFFFFFF,0xFFFFFFFF,new Item.Properties()));
    public static final RegistryObject<Item> BONELORD_SPAWN_EGG = ITEMS.register("bonelord_spawn_egg",
            ()-> new ForgeSpawnEggItem(EntitiesRegister.BONELORD,0xFFFFFFFF,0xFFFFFFFF,new Item.Properties()));
    public static final RegistryObject<Item> LONGDEAD_SPAWN_EGG = ITEMS.register("longdead_spawn_egg",
            ()-> new ForgeSpawnEggItem(EntitiesRegister.LONGDEAD,0xFFFFFFFF,0xFFFFFFFF,new Item.Properties()));
    public static final RegistryObject<Item> LONGDEAD_GUARD_SPAWN_EGG = ITEMS.register("longdead_guard_spawn_egg",
            ()-> new ForgeSpawnEggItem(EntitiesRegister.LONGDEAD_GUARD,0xFFFFFFFF,0xFFFFFFFF,new Item.Properties()));

    /**
     * Colour pairs are set per egg, so eggs that share a pair, such as GHOUL, WIGHT and OOZE with
     * 0xE0E0E0 and 0x606060, receive the same tint.
     */
    public static final RegistryObject<Item> INFERNAL_CREEPER_SPAWN_EGG = ITEMS.register("infernal_creeper_spawn_egg",
            ()-> new ForgeSpawnEggItem(EntitiesRegister.INFERNAL_CREEPER,0xff3333,0x660000,new Item.Properties()));
    public static final RegistryObject<Item> INVISIBLE_STALKER_SPAWN_EGG = ITEMS.register("invisible_stalker_spawn_egg",
            ()-> new ForgeSpawnEggItem(EntitiesRegister.INVISIBLE_STALKER,0xFFFFFFFF,0xFFFFFFFF,new Item.Properties()));
    public static final RegistryObject<Item> FIRE_ELEMENTAL_SPAWN_EGG = ITEMS.register("fire_elemental_spawn_egg",
            ()-> new ForgeSpawnEggItem(EntitiesRegister.FIRE_ELEMENTAL,0xCCCC00,0xCC0000,new Item.Properties()));
    public static final RegistryObject<Item> PHASE_SPIDER_SPAWN_EGG = ITEMS.register("phase_spider_spawn_egg",
            ()-> new ForgeSpawnEggItem(EntitiesRegister.PHASE_SPIDER,0x7AC5CD,0xf8f8ff,new Item.Properties()));

    public static final RegistryObject<Item> VAMPIRE_BAT_SPAWN_EGG = ITEMS.register("vampire_bat_spawn_egg",
            ()-> new ForgeSpawnEggItem(EntitiesRegister.VAMPIRE_BAT,0x404040,0x000000,new Item.Properties()));
    public static final RegistryObject<Item> GIANT_VAMPIRE_BAT_SPAWN_EGG = ITEMS.register("giant_vampire_bat_spawn_egg",
            ()-> new ForgeSpawnEggItem(EntitiesRegister.GIANT_VAMPIRE_BAT,0x404040,0x000000,new Item.Properties()));

    public static final RegistryObject<Item> NIGHTWING_SPAWN_EGG = ITEMS.register("nightwing_spawn_egg",
            ()-> new ForgeSpawnEggItem(EntitiesRegister.NIGHTWING,0x808080,0xffccff,new Item.Properties()));
    public static final RegistryObject<Item> COBBLED_DEEPSLATE_ELEMENTAL_SPAWN_EGG = ITEMS.register("cobbled_deepslate_elemental_spawn_egg",
            ()-> new ForgeSpawnEggItem(EntitiesRegister.COBBLED_DEEPSLATE_ELEMENTAL,0x2f4f4f,0xbebebe,new Item.Properties()));
    public static final RegistryObject<Item> BLOB_SPAWN_EGG = ITEMS.register("blob_spawn_egg",
            ()-> new ForgeSpawnEggItem(EntitiesRegister.BLOB,0xB22222,0xFFA500,new Item.Properties()));
    public static final RegistryObject<Item> PUDDING_SPAWN_EGG = ITEMS.register("pudding_spawn_egg",
            ()-> new ForgeSpawnEggItem(EntitiesRegister.PUDDING,0x000000,0x696969,new Item.Properties()));

    //items
    public static final RegistryObject<Item> SILVER_NUGGET = ITEMS.register("silver_nugget",
            ()-> new Item(new Item.Properties()));
    /**
     * Like the nugget above, ingot and raw silver are plain Item instances with default
     * properties: a stack size of 64, no durability and no behaviour of their own.
     */
    public static final RegistryObject<Item> SILVER_INGOT = ITEMS.register("silver_ingot",
            ()-> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RAW_SILVER = ITEMS.register("raw_silver",
            ()-> new Item(new Item.Properties()));


    /**
     * Each armour piece is built with a no-argument constructor, so its material, slot and
     * properties come entirely from the SilverArmor nested classes; the single instance created at
     * registration is what get() returns afterwards.
     */
    public static final RegistryObject<Item> SILVER_HELMET = ITEMS.register("silver_helmet",
            ()->new SilverArmor.Helmet());
    public static final RegistryObject<Item> SILVER_CHESTPLATE = ITEMS.register("silver_chestplate",
            ()->new SilverArmor.Chestplate());
    public static final RegistryObject<Item> SILVER_LEGGINGS = ITEMS.register("silver_leggings",
            ()->new SilverArmor.Leggings());
    public static final RegistryObject<Item> SILVER_BOOTS = ITEMS.register("silver_boots",
            ()->new SilverArmor.Boots());

    /**
     * The tools follow the same pattern, with all stats held by their own classes rather than
     * passed in here.
     */
    public static final RegistryObject<Item> SILVER_SWORD = ITEMS.register("silver_sword",
            ()->new SilverSword());
    public static final RegistryObject<Item> SILVER_PICKAXE = ITEMS.register("silver_pickaxe",
            ()->new SilverPickaxe());
    public static final RegistryObject<Item> SILVER_AXE = ITEMS.register("silver_axe",
            ()->new SilverAxe());
    public static final RegistryObject<Item> SILVER_SHOVEL = ITEMS.register("silver_shovel",
            ()->new SilverShovel());
    public static final RegistryObject<Item> SILVER_HOE = ITEMS.register("silver_hoe",
            ()->new SilverHoe());
}
