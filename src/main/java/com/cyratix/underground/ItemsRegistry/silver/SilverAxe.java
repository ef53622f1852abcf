/*
 * Axe on the shared SilverTier.INSTANCE, passing 6.0F, -3.1F and default Item.Properties.
 */
package com.cyratix.underground.ItemsRegistry.silver;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;

public class SilverAxe extends AxeItem {
    public SilverAxe() {
        super(SilverTier.INSTANCE, 6.0F, -3.1F, new Item.Properties());
    }
}
