/*
 * Checks what loading the mod put in place: registry contents and counts, the creative tab and its
 * order, each entity type's attributes, spawn rules by level and difficulty, and dungeon mob
 * weights. Game provides the one-time load and the levels, and ids turns a registry's keys into
 * strings so whole sets can be compared. Each test reads the registries as loading left them; only
 * the spawn rule test changes state, and it restores the difficulty it sets.
 */
package com.cyratix.underground;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import com.cyratix.underground.EntitiesRegistry.EntitiesRegister;
import com.cyratix.underground.EntitiesRegistry.skeletons.AncientBoneLord;
import com.cyratix.underground.EntitiesRegistry.skeletons.BoneLord;
import com.cyratix.underground.ItemsRegistry.ItemsRegister;

import loader.ModLoader;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import org.junit.jupiter.api.Test;

class LoadingTest {

    private static Set<String> ids(ForgeRegistry<?> registry) {
        return registry.getKeys().stream().map(ResourceLocation::toString).collect(Collectors.toSet());
    }

    @Test
    void loadsEveryRegistryEntryAndLogsTheSetupMessages() {
        // Game.load captures System.err only during the first load, so the setup messages below
        // must have been printed there; later calls return that same text whichever test ran
        // first.
        String log = Game.load();
        assertEquals(Set.of("underground:underground_portal", "underground:mantle", "underground:silver_block",
                "underground:raw_silver_block", "underground:silver_ore", "underground:deepslate_silver_ore"), ids(ForgeRegistries.BLOCKS));
        // Counts only, unlike the exact block and effect sets: 36 items, 19 entity types and 15
        // sounds.
        assertEquals(36, ForgeRegistries.ITEMS.getKeys().size());
        assertEquals(19, ForgeRegistries.ENTITY_TYPES.getKeys().size());
        assertEquals(Set.of("underground:custom_slowness"), ids(ForgeRegistries.MOB_EFFECTS));
        assertEquals(15, ForgeRegistries.SOUND_EVENTS.getKeys().size());
        // Every registered item key must sit in the underground namespace.
        assertTrue(ForgeRegistries.ITEMS.getKeys().stream().allMatch(id -> id.getNamespace().equals("underground")));
        assertTrue(log.contains("HELLO FROM COMMON SETUP"));
        assertTrue(log.contains("HELLO FROM CLIENT SETUP"));
        assertTrue(log.contains("MINECRAFT NAME >> Dev"));
        assertTrue(log.contains("HELLO from server starting"));
    }

    @Test
    void creativeTabListsAllItemsInModTabOrder() throws Exception {
        Game.load();
        CreativeModeTab tab = ModLoader.load().tabs().get(new ResourceLocation("underground", "underground"));
        assertEquals("item_group.underground.underground", tab.getDisplayName().getString());
        List<Item> items = tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList();
        assertEquals(36, items.size());
        // No duplicates, and each is registered: 36 distinct registered items out of 36 registered
        // keys means the tab lists every item exactly once.
        assertEquals(Set.copyOf(items).size(), items.size());
        assertTrue(items.stream().allMatch(item -> ForgeRegistries.ITEMS.getKey(item) != null));
        // Positions 0, 5, 17 and 35, the last, pin the order of the tab.
        assertEquals(ItemsRegister.MANTLE.get(), items.get(0));
        assertEquals(ItemsRegister.SILVER_PICKAXE.get(), items.get(5));
        assertEquals(ItemsRegister.ANCIENT_BONELORD_SPAWN_EGG.get(), items.get(17));
        assertEquals(ItemsRegister.WIGHT_SPAWN_EGG.get(), items.get(35));
    }

    @Test
    void everyTypeGetsItsAttributesAndStartsAtMaxHealth() {
        ServerLevel level = Game.overworld();
        for (ResourceLocation id : ForgeRegistries.ENTITY_TYPES.getKeys()) {
            // The cast means every one of the 19 types must create a LivingEntity; a non-living
            // type would fail with a ClassCastException.
            LivingEntity entity = (LivingEntity) ForgeRegistries.ENTITY_TYPES.getValue(id).m_20615_(level);
            assertEquals(entity.m_21233_(), entity.m_21223_(), id.toString());
        }
        BoneLord boneLord = EntitiesRegister.BONELORD.get().m_20615_(level);
        // Plain lord: 20 max health and 3 for f_22284_; the ancient lord has 24 and 4.
        assertEquals(20, boneLord.m_21233_());
        assertEquals(3, boneLord.getAttributeValue(Attributes.f_22284_));
        AncientBoneLord ancient = EntitiesRegister.ANCIENT_BONELORD.get().m_20615_(level);
        assertEquals(24, ancient.m_21233_());
        assertEquals(4, ancient.getAttributeValue(Attributes.f_22284_));
        // The bone lord's set has no reinforcement chance, unlike the zombies'.
        assertThrows(IllegalArgumentException.class, () -> boneLord.getAttributeValue(Attributes.f_22287_));
    }

    @Test
    void spawnRulesRefusePeacefulAndKeepBoneLordsUnderground() {
        ServerLevel overworld = Game.overworld();
        // The underground level was created on the same server by Game.overworld, so it is looked
        // up there rather than built again.
        ServerLevel underground = overworld.m_7654_().m_129880_(Game.UNDERGROUND);
        BlockPos pos = new BlockPos(0, 64, 0);
        for (ResourceLocation id : ForgeRegistries.ENTITY_TYPES.getKeys()) {
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id);
            // Each type needs a registered placement type before its spawn rules can be checked.
            assertNotNull(SpawnPlacements.getPlacementType(type), id.toString());
            boolean boneLord = type == EntitiesRegister.BONELORD.get() || type == EntitiesRegister.ANCIENT_BONELORD.get();
            // Every type spawns in the overworld except the two lords, and every type spawns
            // underground.
            assertEquals(!boneLord, spawns(type, overworld, pos), id.toString());
            assertTrue(spawns(type, underground, pos), id.toString());
            // Peaceful blocks each type underground; resetting to NORMAL afterwards keeps the next
            // type's check starting from the same difficulty.
            underground.setDifficulty(Difficulty.PEACEFUL);
            assertFalse(spawns(type, underground, pos), id.toString());
            underground.setDifficulty(Difficulty.NORMAL);
        }
        // Both lords are registered as dungeon mobs with a weight of 1800.
        assertEquals(1800, DungeonHooks.getDungeonMobs().get(EntitiesRegister.BONELORD.get()));
        assertEquals(1800, DungeonHooks.getDungeonMobs().get(EntitiesRegister.ANCIENT_BONELORD.get()));
    }

    private static boolean spawns(EntityType<?> type, ServerLevel level, BlockPos pos) {
        // Checks a natural spawn at the position with a new random source for each call.
        return SpawnPlacements.checkSpawnRules(type, level, MobSpawnType.NATURAL, pos, RandomSource.m_216327_());
    }
}
