package com.cyratix.underground.ItemsRegistry.silver;

import com.cyratix.underground.ItemsRegistry.ItemsRegister;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * The tier shared by the five silver tools: iron's mining level, speed, damage and enchantability,
 * fewer uses, repaired with the silver ingot.
 */
public class SilverTier implements Tier {
    public static final SilverTier INSTANCE = new SilverTier();

    @Override
    public int m_6609_() {
        return 200;
    }

    @Override
    public int m_6604_() {
        return 2;
    }

    @Override
    public float m_6624_() {
        return 6.0F;
    }

    @Override
    public float m_6631_() {
        return 2.0F;
    }

    @Override
    public int m_6601_() {
        return 14;
    }

    @Override
    public Ingredient m_6282_() {
        return Ingredient.m_43929_(ItemsRegister.SILVER_INGOT.get());
    }
}
