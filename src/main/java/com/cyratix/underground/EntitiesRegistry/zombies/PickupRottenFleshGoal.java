/*
 * Goal for a Ghoul whose m_21223_ is below m_21233_. It finds ItemEntity objects holding
 * Items.f_42583_ inside the mob's box grown by 8, 4 and 8, then moves to the first one at speed
 * 1.2. Each m_8037_ within 1.0 of that item calls m_5634_(4.0F) on the mob and m_41774_(1) on the
 * item's stack.
 */
package com.cyratix.underground.EntitiesRegistry.zombies;

import java.util.List;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Items;

class PickupRottenFleshGoal extends Goal {
    private final Ghoul zombie;

    public PickupRottenFleshGoal(Ghoul zombie) {
        this.zombie = zombie;
    }

    @Override
    public boolean m_8036_() {
        // Both parts are needed; with no matching item in range this is false even at low health.
        return zombie.m_21223_() < zombie.m_21233_() && zombie.f_19853_.m_45976_(ItemEntity.class, zombie.m_20191_().m_82377_(8.0D, 4.0D, 8.0D)).stream().anyMatch(itemEntity -> itemEntity.m_32055_().m_41720_() == Items.f_42583_);
    }

    @Override
    public void m_8056_() {
        List<ItemEntity> list = zombie.f_19853_.m_6443_(ItemEntity.class, zombie.m_20191_().m_82377_(8.0D, 4.0D, 8.0D), itemEntity -> itemEntity.m_32055_().m_41720_() == Items.f_42583_);
        if (!list.isEmpty()) {
            zombie.m_21573_().m_5624_(list.get(0), 1.2D);
        }
    }

    @Override
    public void m_8037_() {
        super.m_8037_();
        List<ItemEntity> list = zombie.f_19853_.m_6443_(ItemEntity.class, zombie.m_20191_().m_82377_(8.0D, 4.0D, 8.0D), itemEntity1 -> itemEntity1.m_32055_().m_41720_() == Items.f_42583_);
        if (!list.isEmpty()) {
            ItemEntity itemEntity = list.get(0);
            // The health condition is not rechecked here, so every tick in range repeats both
            // calls on whichever matching item is listed first.
            if (zombie.m_20280_(itemEntity) <= 1.0D) {
                zombie.m_5634_(4.0F);
                itemEntity.m_32055_().m_41774_(1);
            }
        }
    }
}
