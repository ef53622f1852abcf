/*
 * One anonymous ArmorMaterial is shared by four ArmorItem subclasses that each fix only their
 * ArmorItem.Type and pass default Item.Properties. The per-type getters index two arrays by
 * type.ordinal(), so the arrays must follow the enum order HELMET, CHESTPLATE, LEGGINGS, BOOTS.
 */
package com.cyratix.underground.ItemsRegistry.silver;

import com.cyratix.underground.ItemsRegistry.ItemsRegister;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * The four silver armour pieces, all of one material repaired with the silver ingot. Durability is
 * 14 times the vanilla per-slot base of 11, 16, 15 and 13; the rest is iron's.
 */
public class SilverArmor {
    public static final ArmorMaterial MATERIAL = new ArmorMaterial() {
        private static final int[] BASE_DURABILITY = {11, 16, 15, 13};
        private static final int[] DEFENSE = {2, 6, 5, 2};

        @Override
        public int m_266425_(ArmorItem.Type type) {
            // Worked: helmet 11 x 14 = 154, chestplate 16 x 14 = 224, leggings 15 x 14 = 210,
            // boots 13 x 14 = 182.
            return BASE_DURABILITY[type.ordinal()] * 14;
        }

        @Override
        public int m_7366_(ArmorItem.Type type) {
            // Same ordinal indexing: helmet 2, chestplate 6, leggings 5, boots 2.
            return DEFENSE[type.ordinal()];
        }

        @Override
        public int m_6646_() {
            return 9;
        }

        @Override
        public SoundEvent m_7344_() {
            return SoundEvents.f_11677_;
        }

        @Override
        public String m_6082_() {
            return "underground:silver";
        }

        @Override
        public float m_6651_() {
            return 0.0F;
        }

        @Override
        public float m_6649_() {
            return 0.0F;
        }

        @Override
        public Ingredient m_6230_() {
            // Resolves SILVER_INGOT on each call, so the ingot must be registered before any
            // repair check asks for this ingredient.
            return Ingredient.m_43929_(ItemsRegister.SILVER_INGOT.get());
        }
    };

    /**
     * Each piece passes the shared MATERIAL, so all four report the same repair ingredient and
     * differ only by Type.
     */
    public static class Helmet extends ArmorItem {
        public Helmet() {
            super(MATERIAL, Type.HELMET, new Item.Properties());
        }
    }

    public static class Chestplate extends ArmorItem {
        public Chestplate() {
            super(MATERIAL, Type.CHESTPLATE, new Item.Properties());
        }
    }

    public static class Leggings extends ArmorItem {
        public Leggings() {
            super(MATERIAL, Type.LEGGINGS, new Item.Properties());
        }
    }

    public static class Boots extends ArmorItem {
        public Boots() {
            super(MATERIAL, Type.BOOTS, new Item.Properties());
        }
    }
}
