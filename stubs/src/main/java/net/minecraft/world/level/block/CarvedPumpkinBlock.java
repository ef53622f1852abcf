// Plain stand-in for Minecraft's CarvedPumpkinBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Adds nothing to Block in this stub; Minecraft's CarvedPumpkinBlock has a facing.
 */
public class CarvedPumpkinBlock extends Block {
    public CarvedPumpkinBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
