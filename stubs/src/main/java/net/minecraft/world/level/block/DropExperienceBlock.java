// Plain stand-in for Minecraft's DropExperienceBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Drops no experience in this stub, unlike Minecraft's DropExperienceBlock when mined.
 */
public class DropExperienceBlock extends Block {
    public DropExperienceBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
