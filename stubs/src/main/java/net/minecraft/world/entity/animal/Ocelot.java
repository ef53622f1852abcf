// Plain stand-in for Minecraft's Ocelot.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * Extends PathfinderMob directly, unlike Minecraft's Ocelot, which is an Animal.
 */
public class Ocelot extends PathfinderMob {
    public Ocelot(EntityType<? extends Ocelot> type, Level level) {
        super(type, level);
    }
}
