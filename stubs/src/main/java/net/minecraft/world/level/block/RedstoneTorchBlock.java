// Plain stand-in for Minecraft's RedstoneTorchBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * No lit state and no redstone power in this stub, unlike Minecraft's RedstoneTorchBlock.
 */
public class RedstoneTorchBlock extends Block {
    public RedstoneTorchBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
