// Plain stand-in for Minecraft's Item: durability and repair.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final int maxDamage;

    public Item(Item.Properties properties) {
        this.maxDamage = properties.maxDamage;
    }

    public static Item byBlock(Block block) {
        return BY_BLOCK.getOrDefault(block, Items.AIR);
    }

    @Override
    public Item asItem() {
        return this;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public boolean isValidRepairItem(ItemStack stack, ItemStack repair) {
        return false;
    }

    public static class Properties {
        private int maxDamage;

        public Properties m_41503_(int maxDamage) {
            // Only the durability is kept here; Minecraft's version also limits the stack size to
            // one.
            this.maxDamage = maxDamage;
            return this;
        }

        Properties defaultDurability(int maxDamage) {
            return this.maxDamage == 0 ? m_41503_(maxDamage) : this;
        }
    }
}
