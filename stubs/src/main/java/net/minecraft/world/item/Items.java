// Plain stand-in for Minecraft's Items: the vanilla items the mod names, and a few for play.
package net.minecraft.world.item;

/**
 * Every item here is built directly and registered nowhere, unlike Minecraft, which registers each
 * under its id; AIR is a plain item tied to no block.
 */
public class Items {
    public static final Item AIR = plain();
    public static final Item f_42383_ = new SwordItem(Tiers.IRON, 3, -2.4F, new Item.Properties());
    public static final Item WOODEN_PICKAXE = new PickaxeItem(Tiers.WOOD, 1, -2.8F, new Item.Properties());
    public static final Item IRON_PICKAXE = new PickaxeItem(Tiers.IRON, 1, -2.8F, new Item.Properties());
    public static final Item f_42411_ = damageable(384);
    public static final Item FLINT_AND_STEEL = damageable(64);
    public static final Item f_42613_ = plain();
    public static final Item f_42464_ = damageable(165);
    public static final Item f_42465_ = damageable(240);
    public static final Item f_42466_ = damageable(225);
    public static final Item f_42467_ = damageable(195);
    public static final Item f_42468_ = damageable(165);
    public static final Item f_42469_ = damageable(240);
    public static final Item f_42470_ = damageable(225);
    public static final Item f_42471_ = damageable(195);
    public static final Item f_42398_ = plain();
    public static final Item f_42454_ = plain();
    public static final Item f_42583_ = plain();
    public static final Item f_42485_ = plain();
    public static final Item f_42486_ = plain();
    public static final Item f_42526_ = plain();
    public static final Item f_42527_ = plain();
    public static final Item f_42528_ = plain();
    public static final Item f_42529_ = plain();
    public static final Item f_42530_ = plain();
    public static final Item f_42531_ = plain();
    public static final Item f_42579_ = plain();
    public static final Item f_42580_ = plain();
    public static final Item f_42581_ = plain();
    public static final Item f_42582_ = plain();
    public static final Item f_42648_ = plain();
    public static final Item f_42658_ = plain();
    public static final Item f_42659_ = plain();
    public static final Item f_42697_ = plain();
    public static final Item f_42698_ = plain();

    private static Item plain() {
        return new Item(new Item.Properties());
    }

    private static Item damageable(int durability) {
        return new Item(new Item.Properties().m_41503_(durability));
    }
}
