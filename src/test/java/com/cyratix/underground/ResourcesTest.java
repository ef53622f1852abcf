/*
 * Confirms that the resource files a registered block, item, entity type or sound needs are on the
 * classpath and name it. resource reads a classpath path as UTF-8 text and fails the test, with
 * the path as message, when it is absent. model reads a model and additionally requires the png
 * behind each underground block or item texture it references. The single test walks the Forge
 * registries after Game.load() and checks the lang file, blockstates, models, sounds.json,
 * dimension files and armour textures.
 */
package com.cyratix.underground;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ResourcesTest {

    private static String resource(String path) throws IOException {
        // The path is resolved from the classpath root with no leading slash.
        URL url = ResourcesTest.class.getClassLoader().getResource(path);
        assertNotNull(url, path);
        try (InputStream in = url.openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    // A model's own textures must exist as well.
    private static void model(String path) throws IOException {
        // Only references of the form "underground:block/x" or "underground:item/x", with x made
        // of lowercase letters and underscores, are followed; group 1 "block/x" maps to
        // assets/underground/textures/block/x.png.
        Matcher texture = Pattern.compile("\"underground:((block|item)/[a-z_]+)\"").matcher(resource(path));
        while (texture.find()) {
            resource("assets/underground/textures/" + texture.group(1) + ".png");
        }
    }

    @Test
    void everyRegisteredEntryHasItsNameModelOrSoundEntry() throws IOException {
        Game.load();
        String lang = resource("assets/underground/lang/en_us.json");
        for (ResourceLocation id : ForgeRegistries.BLOCKS.getKeys()) {
            // Keys are matched with their quotes in the raw JSON text, so "block.underground.a"
            // cannot be satisfied by "block.underground.a_b".
            assertTrue(lang.contains("\"block.underground." + id.getPath() + "\""), id.toString());
            // Every block needs a blockstate file and a block model with the same path as its
            // registry key.
            resource("assets/underground/blockstates/" + id.getPath() + ".json");
            model("assets/underground/models/block/" + id.getPath() + ".json");
        }
        for (ResourceLocation id : ForgeRegistries.ITEMS.getKeys()) {
            // A block item is named by its block's key.
            String kind = ForgeRegistries.ITEMS.getValue(id) instanceof BlockItem ? "block" : "item";
            assertTrue(lang.contains("\"" + kind + ".underground." + id.getPath() + "\""), id.toString());
            // Every item, block items included, needs an item model.
            model("assets/underground/models/item/" + id.getPath() + ".json");
        }
        for (ResourceLocation id : ForgeRegistries.ENTITY_TYPES.getKeys()) {
            assertTrue(lang.contains("\"entity.underground." + id.getPath() + "\""), id.toString());
        }
        assertTrue(lang.contains("\"effect.underground.custom_slowness\""));
        assertTrue(lang.contains("\"item_group.underground.underground\""));
        String sounds = resource("assets/underground/sounds.json");
        for (ResourceLocation id : ForgeRegistries.SOUND_EVENTS.getKeys()) {
            // A sound event passes if its path appears in quotes anywhere in sounds.json.
            assertTrue(sounds.contains("\"" + id.getPath() + "\""), id.toString());
        }
        // The dimension file must mention the underground:underground id.
        assertTrue(resource("data/underground/dimension/underground.json").contains("\"underground:underground\""));
        resource("data/underground/dimension_type/underground.json");
        resource("assets/underground/textures/models/armor/silver_layer_1.png");
        resource("assets/underground/textures/models/armor/silver_layer_2.png");
    }
}
