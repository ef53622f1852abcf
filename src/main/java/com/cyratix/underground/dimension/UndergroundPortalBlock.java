/*
 * m_7892_ chooses the target by comparing the current level's key with UNDERGROUND: any level
 * whose key differs, whichever it is, leads underground, and only the underground leads to
 * Level.f_46428_. The empty anonymous ITeleporter relies solely on the interface's default methods
 * for placing the entity.
 */
package com.cyratix.underground.dimension;

import com.cyratix.underground.UndergroundMod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.common.util.ITeleporter;

/**
 * Sends an entity inside it to the underground:underground level, and from there back to the
 * overworld.
 */
public class UndergroundPortalBlock extends Block {
    /**
     * Must equal the key under which the level is registered; otherwise m_129880_ finds nothing,
     * the null check below skips the move and the portal does nothing.
     */
    private static final ResourceKey<Level> UNDERGROUND = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(UndergroundMod.MODID, "underground"));

    public UndergroundPortalBlock() {
        super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60953_(s -> 11).m_222994_().m_60910_());
    }

    @Override
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
        // Only the server moves entities; a level that is not loaded is skipped.
        if (level instanceof ServerLevel serverLevel) {
            ServerLevel destination = serverLevel.m_7654_().m_129880_(level.m_46472_().equals(UNDERGROUND) ? Level.f_46428_ : UNDERGROUND);
            if (destination != null) {
                entity.changeDimension(destination, new ITeleporter() {});
            }
        }
    }
}
