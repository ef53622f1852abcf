/*
 * When a block is broken, checks whether it is Blocks.f_50069_. If it is, an Ooze may be spawned
 * in that block's space.
 */
package com.cyratix.underground.events;

import com.cyratix.underground.EntitiesRegistry.EntitiesRegister;
import com.cyratix.underground.EntitiesRegistry.slimes.Ooze;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class OozeStoneSummon {
	

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // getLevel() is cast straight to Level, because the Ooze constructor and m_7967_ below are
        // called with this Level.
        Level level = (Level) event.getLevel();
        BlockPos pos = event.getPos();
        BlockState state = event.getState();

            if (state.m_60734_() == Blocks.f_50069_) {
                Random random = new Random();
                // The test passes 80% of the time. A new Random is made for each break of a
                // matching block.
                if (random.nextDouble() < 0.8) {
                    Ooze graySlime = new Ooze(EntitiesRegister.OOZE.get(), level);
                    // Adding 0.5 to x and z puts the Ooze at the horizontal centre of the broken
                    // block, on that block's y.
                    graySlime.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
                    graySlime.setSize(1, true);
                    level.m_7967_(graySlime);
                }
            }
        
    }
	

    public static void register(IEventBus modEventBus) {
    }

}
