// Plain stand-in for Minecraft's LanternBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * No hanging or waterlogged state in this stub, unlike Minecraft's LanternBlock.
 */
public class LanternBlock extends Block {
    public LanternBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
