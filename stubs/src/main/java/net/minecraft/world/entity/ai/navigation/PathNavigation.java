// Plain stand-in for Minecraft's PathNavigation: records where the mob is sent.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;

/**
 * Stores the spot only and always reports success; no path is built and the mob does not move.
 */
public class PathNavigation {
    private BlockPos targetPos;

    public boolean m_5624_(Entity entity, double speed) {
        return m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed);
    }

    public boolean m_26519_(double x, double y, double z, double speed) {
        targetPos = BlockPos.m_274561_(x, y, z);
        return true;
    }

    public void m_26573_() {
        targetPos = null;
    }

    public BlockPos getTargetPos() {
        return targetPos;
    }
}
