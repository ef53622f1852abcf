// Plain stand-in for Minecraft's LivingEntity: attributes, health, hurting, effects and equipment.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class LivingEntity extends Entity {
    public float f_20885_;
    protected boolean f_20890_;
    private final AttributeSupplier attributes;
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private LivingEntity lastHurtByMob;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.getSupplier(type);
        this.health = m_21233_();
    }

    public double getAttributeValue(Attribute attribute) {
        return attributes.getValue(attribute);
    }

    // Posts the tick event, runs the entity tick, ticks the effects, then the AI step.
    @Override
    public void m_8119_() {
        // A canceled tick event does not stop the tick here, whereas Forge's living tick skips the
        // rest of the tick when the event is canceled.
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this));
        super.m_8119_();
        for (MobEffectInstance effect : new ArrayList<>(effects.values())) {
            if (!effect.tick(this)) {
                effects.remove(effect.getEffect());
            }
        }
        m_8107_();
    }

    public void m_8107_() {
    }

    public void m_7380_(CompoundTag tag) {
    }

    public void m_7378_(CompoundTag tag) {
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (!m_6084_() || MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source)).isCanceled()) {
            return false;
        }
        // The raw amount is taken off, with none of the armor, effect reduction or invulnerability
        // time that Minecraft applies.
        setHealth(health - amount);
        if (source.m_7639_() instanceof LivingEntity attacker) {
            lastHurtByMob = attacker;
            m_147240_(0.4, attacker.m_20185_() - m_20185_(), attacker.m_20189_() - m_20189_());
        }
        m_5496_(m_7975_(source), 1.0F, 1.0F);
        if (health <= 0) {
            f_20890_ = true;
            m_5496_(m_5592_(), 1.0F, 1.0F);
            // The entity is removed at once on death, where Minecraft keeps the body through a
            // death animation before removing it.
            m_146870_();
        }
        return true;
    }

    public void m_147240_(double strength, double x, double z) {
        Vec3 push = new Vec3(x, 0, z).m_82541_().m_82490_(strength);
        Vec3 motion = m_20184_();
        // The upward push is applied even in the air and knockback resistance is not read, unlike
        // Minecraft, which lifts only on the ground.
        m_20334_(motion.f_82479_ / 2 - push.f_82479_, Math.min(0.4, motion.f_82480_ / 2 + strength), motion.f_82481_ / 2 - push.f_82481_);
    }

    public LivingEntity m_21188_() {
        return lastHurtByMob;
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && health > 0;
    }

    public float m_21223_() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0, Math.min(health, m_21233_()));
    }

    public float m_21233_() {
        return (float) getAttributeValue(Attributes.f_22276_);
    }

    public void m_5634_(float amount) {
        if (health > 0) {
            setHealth(health + amount);
        }
    }

    protected SoundEvent m_7975_(DamageSource source) {
        return null;
    }

    protected SoundEvent m_5592_() {
        return null;
    }

    public boolean m_7292_(MobEffectInstance effect) {
        // A new instance replaces any existing one of the same effect, where Minecraft merges it
        // into the existing instance.
        effects.put(effect.getEffect(), effect);
        return true;
    }

    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    public MobEffectInstance m_21124_(MobEffect effect) {
        return effects.get(effect);
    }

    public Collection<MobEffectInstance> m_21220_() {
        return effects.values();
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public InteractionHand m_7655_() {
        return InteractionHand.MAIN_HAND;
    }

    public void m_21166_(EquipmentSlot slot) {
    }

    public void m_21190_(InteractionHand hand) {
    }

    public RandomSource m_217043_() {
        return f_19796_;
    }

    public boolean m_6162_() {
        return false;
    }

    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    public boolean m_21515_() {
        return !f_19853_.f_46443_;
    }
}
