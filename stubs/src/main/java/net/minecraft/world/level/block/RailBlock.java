// Plain stand-in for Minecraft's RailBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * No track shape and no link to other rails in this stub, unlike Minecraft's RailBlock.
 */
public class RailBlock extends Block {
    public RailBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
