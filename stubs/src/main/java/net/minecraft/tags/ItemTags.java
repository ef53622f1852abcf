// Plain stand-in for Minecraft's ItemTags.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class ItemTags {
    /**
     * Members are fixed here, while Minecraft loads them from data packs.
     */
    public static final TagKey<Item> f_262757_ = new TagKey<>(new ResourceLocation("creeper_igniters"), Set.of(Items.FLINT_AND_STEEL, Items.f_42613_));
}
