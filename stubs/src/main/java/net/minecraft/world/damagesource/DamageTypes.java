// Plain stand-in for Minecraft's DamageTypes.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
    public static final ResourceKey<DamageType> f_268434_ = create("hot_floor");
    public static final ResourceKey<DamageType> f_268444_ = create("freeze");
    public static final ResourceKey<DamageType> f_268450_ = create("lightning_bolt");
    public static final ResourceKey<DamageType> f_268468_ = create("on_fire");
    public static final ResourceKey<DamageType> f_268482_ = create("dragon_breath");
    public static final ResourceKey<DamageType> f_268515_ = create("magic");
    public static final ResourceKey<DamageType> f_268526_ = create("falling_anvil");
    public static final ResourceKey<DamageType> f_268546_ = create("lava");
    public static final ResourceKey<DamageType> f_268565_ = create("explosion");
    public static final ResourceKey<DamageType> f_268612_ = create("in_wall");
    public static final ResourceKey<DamageType> f_268631_ = create("in_fire");
    public static final ResourceKey<DamageType> f_268671_ = create("fall");
    public static final ResourceKey<DamageType> f_268724_ = create("out_of_world");
    public static final ResourceKey<DamageType> f_268566_ = create("mob_attack");
    public static final ResourceKey<DamageType> f_268464_ = create("player_attack");
    public static final ResourceKey<DamageType> f_268433_ = create("generic");

    private static ResourceKey<DamageType> create(String name) {
        return ResourceKey.create(new ResourceLocation(name));
    }
}
