// Plain stand-in for Forge's LivingAttackEvent; cancelling it stops the damage.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.ICancellableEvent;

public class LivingAttackEvent extends LivingEvent implements ICancellableEvent {
    private final DamageSource source;

    /**
     * No damage amount here, unlike Forge's event, which also carries it.
     */
    public LivingAttackEvent(LivingEntity entity, DamageSource source) {
        super(entity);
        this.source = source;
    }

    public DamageSource getSource() {
        return source;
    }
}
