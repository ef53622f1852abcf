/*
 * Pickaxe on the shared SilverTier.INSTANCE, passing 1, -2.8F and default Item.Properties.
 */
package com.cyratix.underground.ItemsRegistry.silver;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;

public class SilverPickaxe extends PickaxeItem {
    public SilverPickaxe() {
        super(SilverTier.INSTANCE, 1, -2.8F, new Item.Properties());
    }
}
