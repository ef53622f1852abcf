// Plain stand-in for Minecraft's Player: game mode, experience, inventory and breaking blocks.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public class Player extends LivingEntity {
    public int f_36078_;
    public int totalExperience;
    private final boolean creative;
    private final Inventory inventory = new Inventory();

    public Player(Level level, boolean creative) {
        super(EntityType.PLAYER, level);
        this.creative = creative;
    }

    public boolean m_7500_() {
        return creative;
    }

    public void m_6756_(int points) {
        totalExperience = Math.max(0, totalExperience + points);
    }

    public Inventory m_150109_() {
        return inventory;
    }

    // Breaks a block as this player: the break event is posted first.
    public void destroyBlock(BlockPos pos) {
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(f_19853_, pos, f_19853_.m_8055_(pos)));
        f_19853_.m_46961_(pos, !creative);
    }
}
