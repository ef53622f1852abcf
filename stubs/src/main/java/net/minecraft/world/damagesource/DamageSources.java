// Plain stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource m_269047_() {
        return new DamageSource(DamageTypes.f_268434_, null, null);
    }

    public DamageSource m_269233_() {
        return new DamageSource(DamageTypes.f_268546_, null, null);
    }

    public DamageSource m_269387_() {
        return new DamageSource(DamageTypes.f_268631_, null, null);
    }

    public DamageSource m_269425_() {
        return new DamageSource(DamageTypes.f_268515_, null, null);
    }

    public DamageSource m_269333_(LivingEntity mob) {
        return new DamageSource(DamageTypes.f_268566_, mob, mob);
    }

    public DamageSource m_269075_(Player player) {
        return new DamageSource(DamageTypes.f_268464_, player, player);
    }
}
