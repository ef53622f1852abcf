/*
 * Larger VampireBat variant that keeps the parent's goals and spawn rule and changes only its
 * f_21364_ value and its attribute numbers.
 */
package com.cyratix.underground.EntitiesRegistry.bats;

import com.cyratix.underground.EntitiesRegistry.EntitiesRegister;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * Twice the size of a vampire bat, with more health and a harder bite.
 */
public class GiantVampireBat extends VampireBat {

    public GiantVampireBat(EntityType<GiantVampireBat> type, Level world) {
        super(type, world);
        this.f_21364_ = 10;
    }

    public static void init() {
        init(EntitiesRegister.GIANT_VAMPIRE_BAT.get());
    }

    /**
     * Starts from Mob.m_21552_ rather than VampireBat.m_27455_, so both values are set here
     * afresh: 16.0 and 4.0 against the parent's 6.0 and 2.0.
     */
    public static AttributeSupplier.Builder m_27455_() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22276_, 16.0);
        builder = builder.m_22268_(Attributes.f_22281_, 4.0);
        return builder;
    }
}
