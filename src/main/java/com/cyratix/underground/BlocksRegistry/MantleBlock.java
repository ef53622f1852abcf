/*
 * Block subclass whose only behaviour is the m_141947_ override: for a LivingEntity it calls
 * m_6469_ with amount 4 and then m_20254_ with 7, and for any other entity it does nothing.
 */
package com.cyratix.underground.BlocksRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class MantleBlock extends Block {

    public MantleBlock(Properties properties) {
        super(properties);
    }

    @Override
    public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {
        if(entity instanceof LivingEntity){
            entity.m_6469_(entity.m_269291_().m_269047_(), 4);
            entity.m_20254_(7);
        }
    }
}
