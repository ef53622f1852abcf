package com.cyratix.underground.BlocksRegistry;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Blocks in the "minecraft" namespace. Nothing is registered here yet; UndergroundMod attaches the
 * register to the mod bus like the mod's own.
 */
public class VanillaBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "minecraft");
}
