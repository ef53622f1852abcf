// Plain stand-in for Minecraft's Tiers.
package net.minecraft.world.item;

import net.minecraft.world.item.crafting.Ingredient;

public enum Tiers implements Tier {
    WOOD(0, 59), STONE(1, 131), IRON(2, 250), DIAMOND(3, 1561), NETHERITE(4, 2031);

    private final int level;
    private final int uses;

    Tiers(int level, int uses) {
        this.level = level;
        this.uses = uses;
    }

    @Override
    public int m_6609_() {
        return uses;
    }

    @Override
    public int m_6604_() {
        return level;
    }

    @Override
    public Ingredient m_6282_() {
        return Ingredient.m_43929_();
    }
}
