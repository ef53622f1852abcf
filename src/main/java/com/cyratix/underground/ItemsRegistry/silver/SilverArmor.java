package com.cyratix.underground.ItemsRegistry.silver;

import com.cyratix.underground.ItemsRegistry.ItemsRegister;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * The four silver armour pieces, all of one material repaired with the silver ingot. Durability is
 * 14 times the vanilla per-slot base of 11, 16, 15 and 13.
 */
public class SilverArmor {
    public static final ArmorMaterial MATERIAL = new ArmorMaterial() {
        @Override
        public Ingredient m_6230_() {
            return Ingredient.m_43929_(ItemsRegister.SILVER_INGOT.get());
        }
    };

    public static class Helmet extends ArmorItem {
        public Helmet() {
            super(MATERIAL, Type.HELMET, new Item.Properties().m_41503_(11 * 14));
        }
    }

    public static class Chestplate extends ArmorItem {
        public Chestplate() {
            super(MATERIAL, Type.CHESTPLATE, new Item.Properties().m_41503_(16 * 14));
        }
    }

    public static class Leggings extends ArmorItem {
        public Leggings() {
            super(MATERIAL, Type.LEGGINGS, new Item.Properties().m_41503_(15 * 14));
        }
    }

    public static class Boots extends ArmorItem {
        public Boots() {
            super(MATERIAL, Type.BOOTS, new Item.Properties().m_41503_(13 * 14));
        }
    }
}
