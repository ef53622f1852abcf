/*
 * Hoe on the shared SilverTier.INSTANCE, passing -2, -1.0F and default Item.Properties.
 */
package com.cyratix.underground.ItemsRegistry.silver;

import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;

public class SilverHoe extends HoeItem {
    public SilverHoe() {
        super(SilverTier.INSTANCE, -2, -1.0F, new Item.Properties());
    }
}
