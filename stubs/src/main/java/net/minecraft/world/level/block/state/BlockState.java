// Plain stand-in for Minecraft's BlockState: one state per block.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Material;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block m_60734_() {
        return block;
    }

    public Material m_60767_() {
        return block.properties.material;
    }

    public boolean m_60815_() {
        return m_60767_().isSolid();
    }

    public int getLightEmission() {
        return block.properties.lightEmission.applyAsInt(this);
    }
}
