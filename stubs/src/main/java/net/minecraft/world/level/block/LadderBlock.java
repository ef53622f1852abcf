// Plain stand-in for Minecraft's LadderBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * No facing and no need for a supporting wall in this stub, unlike Minecraft's LadderBlock.
 */
public class LadderBlock extends Block {
    public LadderBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
