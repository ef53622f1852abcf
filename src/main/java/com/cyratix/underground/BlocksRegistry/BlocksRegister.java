/*
 * Declares the mod's blocks through one Forge DeferredRegister keyed by UndergroundMod.MODID. Each
 * constant pairs a registry name with a supplier, and the supplier only builds its block when
 * Forge runs block registration, which needs UndergroundMod to register BLOCKS on the mod event
 * bus first; until then get() on these fields has nothing to return.
 */
package com.cyratix.underground.BlocksRegistry;

import com.cyratix.underground.UndergroundMod;
import com.cyratix.underground.dimension.UndergroundPortalBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlocksRegister {
    public static final DeferredRegister<Block> BLOCKS
            = DeferredRegister.create(ForgeRegistries.BLOCKS, UndergroundMod.MODID);

    public static final RegistryObject<Block> UNDERGROUND_PORTAL = BLOCKS.register("underground_portal", UndergroundPortalBlock::new);
    /**
     * Mantle is the only entry that passes a negative first value (-1) to m_60913_, and its
     * m_60953_ lambda ignores the state and yields 15 for every state.
     */
    public static final RegistryObject<Block> MANTLE = BLOCKS.register("mantle", () -> new MantleBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1, 3600000.0F).m_60953_(s -> 15).m_222994_().m_60918_(SoundType.f_56742_)));
    public static final RegistryObject<Block> SILVER_BLOCK = BLOCKS.register("silver_block", () -> new Block(BlockBehaviour.Properties.m_60944_(Material.f_76279_, MaterialColor.f_76404_).m_60999_().m_60913_(3f, 6f).m_60918_(SoundType.f_56743_)));
    public static final RegistryObject<Block> RAW_SILVER_BLOCK = BLOCKS.register("raw_silver_block", () -> new Block(BlockBehaviour.Properties.m_60944_(Material.f_76278_, MaterialColor.f_164535_).m_60999_().m_60913_(5f, 6f).m_60918_(SoundType.f_56743_)));
    /**
     * The two ores use DropExperienceBlock built from properties alone and differ only in the
     * m_60913_ pair, 3 versus 3.5.
     */
    public static final RegistryObject<Block> SILVER_ORE = BLOCKS.register("silver_ore", () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(3f, 3f)));
    public static final RegistryObject<Block> DEEPSLATE_SILVER_ORE = BLOCKS.register("deepslate_silver_ore", () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(3.5f, 3.5f)));

}
