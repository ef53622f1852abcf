/*
 * Sword on the shared SilverTier.INSTANCE, passing 3, -2.4F and default Item.Properties.
 */
package com.cyratix.underground.ItemsRegistry.silver;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;

public class SilverSword extends SwordItem {
    public SilverSword() {
        super(SilverTier.INSTANCE, 3, -2.4F, new Item.Properties());
    }
}
