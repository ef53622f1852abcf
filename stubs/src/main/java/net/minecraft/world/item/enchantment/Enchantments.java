// Plain stand-in for Minecraft's Enchantments.
package net.minecraft.world.item.enchantment;

public class Enchantments {
    public static final Enchantment f_44980_ = new Enchantment();
    public static final Enchantment UNBREAKING = new Enchantment();
}
