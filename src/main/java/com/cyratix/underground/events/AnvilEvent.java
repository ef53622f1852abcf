/*
 * Reacts to block events on the game bus. When the event's block state is one of three blocks
 * (f_50322_, f_50323_ or f_50324_), it looks at pos.m_7495_(), held in belowPos, and calls
 * m_46961_ there if the block found is one of seventeen listed blocks. The handler keeps no state
 * between events and reads the level afresh through the event's LevelAccessor each time. The three
 * branches carry the same seventeen checks in the same order, so a change to the list must be made
 * in all three.
 */
package com.cyratix.underground.events;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "underground")
public class AnvilEvent {
    /**
     * The parameter is the base BlockEvent, so this runs for every BlockEvent subtype posted. A
     * break event carries the block being broken, so it returns at once; only the state checks
     * below narrow the rest.
     */
    @SubscribeEvent
    public static void onBlockPlace(BlockEvent event) {
        if (event instanceof BlockEvent.BreakEvent) {
            return;
        }
        // getLevel() gives a LevelAccessor, which is enough for m_8055_ and m_46961_; no cast to a
        // server level is made, so the same steps run on whichever side posts the event.
        LevelAccessor world = event.getLevel();
        BlockPos pos = event.getPos();
        // state is read once, and its m_60734_() is compared by reference with == against three
        // blocks in separate ifs, not an else-if chain.
        BlockState state = event.getState();

        // Verifica si el bloque colocado es un yunque
        if (state.m_60734_() == Blocks.f_50322_) {
            // Destruye ciertos bloques que queden justo debajo del yunque
            BlockPos belowPos = pos.m_7495_();
            // Each of the seventeen checks calls world.m_8055_(belowPos) again instead of reading
            // it once, so a check that follows a call to m_46961_ compares whatever that call left
            // at belowPos. Example: with f_50304_ below, the first three checks fail, the fourth
            // calls m_46961_, and checks five to seventeen then test the block now present.
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50185_) {
                // Every call in all three branches passes belowPos with true. The event itself is
                // neither cancelled nor changed, whatever is found below.
                world.m_46961_(belowPos, true);
            }
            // Nothing stops after a match; the chain of ifs keeps going to the last one, in the
            // order listed.
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50303_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50371_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50304_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50305_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50306_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50307_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50361_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50362_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50363_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50364_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50365_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50366_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50367_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50368_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50369_) {
                world.m_46961_(belowPos, true);
            }
            // Last of the seventeen checks. After it this branch ends, and the f_50323_ and
            // f_50324_ tests below still run against the same state.
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50370_) {
                world.m_46961_(belowPos, true);
            }
        }

        // Second of three branches, with the same position, the same seventeen blocks and the same
        // order as the f_50322_ branch. A block added to or removed from one list has to be
        // mirrored here and in the f_50324_ branch.
        if (state.m_60734_() == Blocks.f_50323_) {
            // Each branch declares its own belowPos, and the value is the same pos.m_7495_() in
            // all three.
            BlockPos belowPos = pos.m_7495_();
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50185_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50303_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50371_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50304_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50305_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50306_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50307_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50361_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50362_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50363_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50364_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50365_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50366_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50367_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50368_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50369_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50370_) {
                world.m_46961_(belowPos, true);
            }

        }

        // Third branch, identical to the two above apart from the block it tests, f_50324_.
        if (state.m_60734_() == Blocks.f_50324_) {
            BlockPos belowPos = pos.m_7495_();
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50185_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50303_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50371_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50304_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50305_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50306_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50307_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50361_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50362_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50363_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50364_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50365_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50366_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50367_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50368_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50369_) {
                world.m_46961_(belowPos, true);
            }
            if (world.m_8055_(belowPos).m_60734_() == Blocks.f_50370_) {
                world.m_46961_(belowPos, true);
            }

        }
    }

    /**
     * Has an empty body; onBlockPlace reaches the bus through the class annotation, not through
     * this method.
     */
    public static void register(IEventBus eventBus) {
    }
}
