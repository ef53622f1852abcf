// Plain stand-in for Minecraft's Material.
package net.minecraft.world.level.material;

/**
 * Only solidity is modelled in this stub; Minecraft's Material also records whether it is liquid,
 * flammable or replaceable.
 */
public class Material {
    public static final Material f_76278_ = new Material(true);
    public static final Material f_76279_ = new Material(true);
    public static final Material AIR = new Material(false);
    public static final Material WATER = new Material(false);
    public static final Material LAVA = new Material(false);
    public static final Material DECORATION = new Material(false);
    public static final Material GLASS = new Material(false);
    public static final Material WOOD = new Material(true);

    private final boolean solid;

    public Material(boolean solid) {
        this.solid = solid;
    }

    public boolean isSolid() {
        return solid;
    }
}
