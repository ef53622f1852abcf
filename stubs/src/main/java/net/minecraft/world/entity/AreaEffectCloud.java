// Plain stand-in for Minecraft's AreaEffectCloud: keeps its radius, duration and effects.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public class AreaEffectCloud extends Entity {
    private final List<MobEffectInstance> effects = new ArrayList<>();
    private float radius = 3.0F;
    private int duration = 600;

    public AreaEffectCloud(Level level, double x, double y, double z) {
        super(EntityType.MISC, level);
        m_6034_(x, y, z);
    }

    public void m_19712_(float radius) {
        this.radius = radius;
    }

    public float m_19743_() {
        return radius;
    }

    public void m_19734_(int duration) {
        this.duration = duration;
    }

    public int m_19748_() {
        return duration;
    }

    /**
     * This setter and the next two store nothing, while Minecraft keeps them for the cloud's
     * shrinking and wait timing.
     */
    public void m_19732_(float radiusOnUse) {
    }

    public void m_19740_(int waitTime) {
    }

    public void m_19738_(float radiusPerTick) {
    }

    public void m_19716_(MobEffectInstance effect) {
        effects.add(effect);
    }

    public List<MobEffectInstance> getEffects() {
        return effects;
    }
}
