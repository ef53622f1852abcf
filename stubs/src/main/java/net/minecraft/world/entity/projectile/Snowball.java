// Plain stand-in for Minecraft's Snowball.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * A bare Entity of type MISC here, unlike Minecraft's Snowball, a throwable item projectile with
 * its own type.
 */
public class Snowball extends Entity {
    public Snowball(Level level) {
        super(EntityType.MISC, level);
    }
}
