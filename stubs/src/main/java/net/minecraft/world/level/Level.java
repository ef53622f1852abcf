// Plain stand-in for Minecraft's Level: blocks by position, entities, difficulty and time; explosions,
// particles (added on a client or sent by a server) and sounds are kept as records.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level implements LevelAccessor {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.create(new ResourceLocation("overworld"));
    public final boolean f_46443_;
    public final List<Particle> particles = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private Difficulty difficulty = Difficulty.NORMAL;
    private long dayTime = 18000;

    public Level(ResourceKey<Level> dimension, boolean isClientSide) {
        this.dimension = dimension;
        this.f_46443_ = isClientSide;
    }

    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    @Override
    public Difficulty m_46791_() {
        return difficulty;
    }

    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    public void setDayTime(long dayTime) {
        this.dayTime = dayTime;
    }

    /**
     * Judges day only from the time, mod 24000 below 12000, so the default 18000 is night;
     * Minecraft's asks how dark the sky is and returns false where time is fixed.
     */
    public boolean isDay() {
        return dayTime % 24000 < 12000;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    public void setBlockAndUpdate(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
    }

    public boolean m_46859_(BlockPos pos) {
        return m_8055_(pos).m_60734_() == Blocks.AIR;
    }

    @Override
    public boolean m_46961_(BlockPos pos, boolean dropBlock) {
        return blocks.remove(pos) != null;
    }

    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        return true;
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    public List<Entity> getAllEntities() {
        return List.copyOf(entities);
    }

    // Ticks every entity once.
    public void tick() {
        for (Entity entity : getAllEntities()) {
            if (entities.contains(entity)) {
                entity.m_8119_();
            }
        }
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) {
        return m_6443_(type, area, entity -> true);
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && entity.m_20191_().m_82381_(area) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public Player m_45930_(Entity entity, double maxDistance) {
        Player nearest = null;
        for (Player player : m_45976_(Player.class, entity.m_20191_().m_82400_(maxDistance))) {
            if (entity.m_20280_(player) <= maxDistance * maxDistance && (nearest == null || entity.m_20280_(player) < entity.m_20280_(nearest))) {
                nearest = player;
            }
        }
        return nearest;
    }

    public void m_7106_(SimpleParticleType type, double x, double y, double z, double dx, double dy, double dz) {
        if (f_46443_) {
            particles.add(new Particle(type, x, y, z));
        }
    }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        if (sound != null) {
            sounds.add(sound);
        }
    }

    public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        Explosion explosion = new Explosion(source, x, y, z, radius);
        explosions.add(explosion);
        return explosion;
    }

    public record Particle(SimpleParticleType type, double x, double y, double z) {
    }

    public enum ExplosionInteraction { MOB }
}
