// Plain stand-in for Minecraft's Entity: position, motion, fire and the block hooks of a tick.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.event.level.BlockEvent;

public abstract class Entity {
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    public int f_19797_;
    public Level f_19853_;
    public float f_19860_;
    private final EntityType<?> type;
    private double x;
    private double y;
    private double z;
    private Vec3 deltaMovement = Vec3.ZERO;
    private int remainingFireTicks;
    private boolean removed;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public Level m_9236_() {
        return f_19853_;
    }

    // One game tick: counts the tick, burns down fire, steps on the block below and enters the
    // block at the entity's position when that block has no collision.
    public void m_8119_() {
        f_19797_++;
        if (remainingFireTicks > 0) {
            remainingFireTicks--;
        }
        BlockPos pos = m_20183_();
        BlockState below = f_19853_.m_8055_(pos.m_7495_());
        below.m_60734_().m_141947_(f_19853_, pos.m_7495_(), below, this);
        BlockState inside = f_19853_.m_8055_(pos);
        if (!inside.m_60734_().properties.hasCollision) {
            inside.m_60734_().m_7892_(inside, f_19853_, pos, this);
        }
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public DamageSources m_269291_() {
        return new DamageSources();
    }

    /**
     * Does nothing here, while Minecraft sets the entity alight for eight seconds and hurts it
     * with lightning damage.
     */
    public void m_8038_(ServerLevel level, LightningBolt lightning) {
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        return null;
    }

    /**
     * Moves this same instance and returns it, while Minecraft copies it into a new entity in the
     * destination and removes this one.
     */
    public Entity changeDimension(ServerLevel destination, ITeleporter teleporter) {
        f_19853_.removeEntity(this);
        f_19853_ = destination;
        destination.m_7967_(this);
        return this;
    }

    // Places a block as this entity and posts the place event.
    public void placeBlock(BlockPos pos, BlockState state) {
        f_19853_.setBlockAndUpdate(pos, state);
        MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(f_19853_, pos, state));
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_20035_(BlockPos pos, float yRot, float xRot) {
        // Ignores both rotation arguments, which Minecraft applies along with the centred
        // position.
        m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public BlockPos m_20183_() {
        return BlockPos.m_274561_(x, y, z);
    }

    public float m_20205_() {
        return type.getWidth();
    }

    public float m_20192_() {
        return type.getHeight() * 0.85F;
    }

    public AABB m_20191_() {
        double half = m_20205_() / 2.0;
        return new AABB(x - half, y, z - half, x + half, y + type.getHeight(), z + half);
    }

    public double m_20275_(double x, double y, double z) {
        double dx = this.x - x;
        double dy = this.y - y;
        double dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double m_20280_(Entity other) {
        return m_20275_(other.x, other.y, other.z);
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        this.deltaMovement = motion;
    }

    public void m_20334_(double x, double y, double z) {
        m_20256_(new Vec3(x, y, z));
    }

    public boolean m_20069_() {
        // Checks only the block at the feet position, while Minecraft tests fluid contact over the
        // bounding box.
        return f_19853_.m_8055_(m_20183_()).m_60734_() == Blocks.WATER;
    }

    public boolean m_20072_() {
        return m_20069_();
    }

    public boolean m_20077_() {
        return f_19853_.m_8055_(m_20183_()).m_60734_() == Blocks.f_49991_;
    }

    public void m_20254_(int seconds) {
        m_7311_(Math.max(remainingFireTicks, seconds * 20));
    }

    public void m_7311_(int ticks) {
        this.remainingFireTicks = ticks;
    }

    public int getRemainingFireTicks() {
        return remainingFireTicks;
    }

    public boolean m_6060_() {
        return remainingFireTicks > 0;
    }

    public boolean m_6084_() {
        return !removed;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void m_146870_() {
        removed = true;
        f_19853_.removeEntity(this);
    }

    public double m_6049_() {
        return 0.0;
    }

    public SoundSource m_5720_() {
        return SoundSource.NEUTRAL;
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        f_19853_.m_6263_(null, x, y, z, sound, m_5720_(), volume, pitch);
    }

    /**
     * Plays nothing, while Minecraft plays the block's step sound.
     */
    protected void m_7355_(BlockPos pos, BlockState state) {
    }

    /**
     * Emits nothing, while Minecraft sends the event to the level's listeners.
     */
    public void m_146850_(GameEvent event) {
    }
}
