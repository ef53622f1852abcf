/*
 * Shovel on the shared SilverTier.INSTANCE, passing 1.5F, -3.0F and default Item.Properties.
 */
package com.cyratix.underground.ItemsRegistry.silver;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShovelItem;

public class SilverShovel extends ShovelItem {
    public SilverShovel() {
        super(SilverTier.INSTANCE, 1.5F, -3.0F, new Item.Properties());
    }
}
