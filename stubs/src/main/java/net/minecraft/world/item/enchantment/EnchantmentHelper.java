// Plain stand-in for Minecraft's EnchantmentHelper: enchanting puts Unbreaking on the stack.
package net.minecraft.world.item.enchantment;

import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static int m_44843_(Enchantment enchantment, ItemStack stack) {
        return stack.getEnchantmentLevel(enchantment);
    }

    public static ItemStack m_220292_(RandomSource random, ItemStack stack, int level, boolean allowTreasure) {
        stack.enchant(Enchantments.UNBREAKING, 1 + random.m_188503_(3));
        return stack;
    }
}
