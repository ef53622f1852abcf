// Plain stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11677_ = create("item.armor.equip_iron");
    public static final SoundEvent f_11835_ = create("entity.creeper.death");
    public static final SoundEvent f_11836_ = create("entity.creeper.hurt");
    public static final SoundEvent f_11837_ = create("entity.creeper.primed");
    public static final SoundEvent f_11874_ = create("item.firecharge.use");
    public static final SoundEvent f_11942_ = create("item.flintandsteel.use");
    public static final SoundEvent f_12008_ = create("entity.iron_golem.hurt");
    public static final SoundEvent f_12010_ = create("entity.iron_golem.step");
    public static final SoundEvent f_12057_ = create("entity.iron_golem.attack");
    public static final SoundEvent f_12059_ = create("entity.iron_golem.death");

    private static SoundEvent create(String name) {
        return SoundEvent.m_262824_(new ResourceLocation(name));
    }
}
