// Plain stand-in for Minecraft's MaterialColor.
package net.minecraft.world.level.material;

public class MaterialColor {
    public static final MaterialColor f_76404_ = new MaterialColor();
    public static final MaterialColor f_164535_ = new MaterialColor();
}
