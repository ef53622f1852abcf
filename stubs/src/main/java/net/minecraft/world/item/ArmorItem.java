// Plain stand-in for Minecraft's ArmorItem: its material gives durability and repair material.
package net.minecraft.world.item;

public class ArmorItem extends Item {
    private final ArmorMaterial material;
    private final Type type;

    public ArmorItem(ArmorMaterial material, Type type, Item.Properties properties) {
        super(properties.defaultDurability(material.m_266425_(type)));
        this.material = material;
        this.type = type;
    }

    public ArmorMaterial getMaterial() {
        return material;
    }

    public Type getType() {
        return type;
    }

    @Override
    public boolean isValidRepairItem(ItemStack stack, ItemStack repair) {
        return material.m_6230_().test(repair);
    }

    /**
     * Unlike Minecraft's, these constants carry no equipment slot or name.
     */
    public enum Type { HELMET, CHESTPLATE, LEGGINGS, BOOTS }
}
