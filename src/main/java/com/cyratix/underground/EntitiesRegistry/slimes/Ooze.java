/*
 * Slime subclass whose constructor sets f_21364_ to 5, whose init registers for OOZE the same
 * non-Peaceful spawn predicate the bats, PhaseSpider and Hellhound use, and whose createAttributes
 * builds its values on a fresh Mob.m_21552_ base.
 */
package com.cyratix.underground.EntitiesRegistry.slimes;

import com.cyratix.underground.EntitiesRegistry.EntitiesRegister;

import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * Plain grey slime that breaking stone can release. Size and squish are the slime's own.
 */
public class Ooze extends Slime {

    /**
     * Takes EntityType<Ooze> exactly, so unlike VampireBat it cannot pass a subclass's type
     * through.
     */
    public Ooze(EntityType<Ooze> type, Level world) {
        super(type, world);
        this.f_21364_ = 5;
    }

    public static void init() {
        // All three conditions must hold, and the PEACEFUL check runs first.
        SpawnPlacements.m_21754_(EntitiesRegister.OOZE.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random)));
    }

    /**
     * Sets only f_22281_ to 4 and f_22277_ to 32; f_22276_ and every other attribute stay at what
     * Mob.m_21552_ supplies.
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22281_, 4D);
        builder = builder.m_22268_(Attributes.f_22277_, 32D);
        return builder;
    }
}
