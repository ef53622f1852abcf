// Plain stand-in for Forge's DungeonHooks: the dungeon mobs and their weights.
package net.minecraftforge.common;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;

public class DungeonHooks {
    private static final Map<EntityType<?>, Integer> DUNGEON_MOBS = new LinkedHashMap<>();

    /**
     * A repeated type replaces its weight in this stub and nothing is returned; Forge adds to the
     * existing weight.
     */
    public static void addDungeonMob(EntityType<?> type, int rarity) {
        DUNGEON_MOBS.put(type, rarity);
    }

    public static Map<EntityType<?>, Integer> getDungeonMobs() {
        return Collections.unmodifiableMap(DUNGEON_MOBS);
    }
}
