/*
 * On every living-entity tick, scans the 5x5x5 cube of blocks around the entity's position
 * m_20183_() for the MANTLE block. For each match it calls m_6469_ with 3.0F and then m_20254_(4).
 */
package com.cyratix.underground.events;

import com.cyratix.underground.BlocksRegistry.BlocksRegister;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class NetherPortalEvent {
	
	  @SubscribeEvent
	    public static void onLivingUpdate(LivingEvent.LivingTickEvent event) {
	        LivingEntity entity = event.getEntity();
	        Level level = entity.f_19853_;
	        
	        BlockPos entityPos = entity.m_20183_();

	        // Check for Mantle blocks around the entity
	        for (int x = -2; x <= 2; x++) {
	            // The offsets run from -2 to 2 on each axis, so 125 positions are checked per
	            // entity per tick.
	            for (int y = -2; y <= 2; y++) {
	                for (int z = -2; z <= 2; z++) {
	                    BlockPos checkPos = entityPos.m_7918_(x, y, z);
	                    BlockState blockState = level.m_8055_(checkPos);
	                    
	                    // This runs once for each matching block, so three MANTLE blocks in range
	                    // mean three m_6469_ and m_20254_ calls in the same tick.
	                    if (blockState.m_60734_() == BlocksRegister.MANTLE.get()) {
	                    	
	                        entity.m_6469_(entity.m_269291_().m_269233_(), 3.0F); // Damage the entity
	                        entity.m_20254_(4); // Set entity on fire
	                    }
	                }
	            }
	        }
	    }
	  
	    
	    /**
	     * The body is empty; the class annotation registers the tick handler.
	     */
	    public static void register(IEventBus modEventBus) {
	    	}
	    
	}
