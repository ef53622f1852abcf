/*
 * VampireBat variant with f_21364_ set to 8 and its own attribute numbers, 10.0 and 3.0; its goals
 * and spawn predicate come from VampireBat.
 */
package com.cyratix.underground.EntitiesRegistry.bats;

import com.cyratix.underground.EntitiesRegistry.EntitiesRegister;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * Fire-immune vampire bat whose bite also blinds (see MobAttackEvent).
 */
public class Nightwing extends VampireBat {

    public Nightwing(EntityType<Nightwing> type, Level world) {
        super(type, world);
        this.f_21364_ = 8;
    }

    /**
     * Static, so it hides VampireBat.init() rather than overriding it; the NIGHTWING spawn rule is
     * registered only when Nightwing.init itself is called.
     */
    public static void init() {
        init(EntitiesRegister.NIGHTWING.get());
    }

    public static AttributeSupplier.Builder m_27455_() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22276_, 10.0);
        builder = builder.m_22268_(Attributes.f_22281_, 3.0);
        return builder;
    }
}
