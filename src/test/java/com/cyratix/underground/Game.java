package com.cyratix.underground;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import loader.ModLoader;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

/**
 * The tests' part of the game: loads the mod once through the loader, and makes levels, mobs and
 * players to play with.
 */
public final class Game {
    public static final ResourceKey<Level> UNDERGROUND = ResourceKey.create(new ResourceLocation("underground:underground"));
    private static String log;

    private Game() {
    }

    /**
     * Loads the mod (once) and returns what loading logged.
     */
    public static synchronized String load() {
        if (log == null) {
            PrintStream err = System.err;
            ByteArrayOutputStream captured = new ByteArrayOutputStream();
            System.setErr(new PrintStream(captured, true));
            try {
                ModLoader.load();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            } finally {
                System.setErr(err);
            }
            log = captured.toString();
        }
        return log;
    }

    /**
     * A fresh overworld on a server that also has the underground level.
     */
    public static ServerLevel overworld() {
        load();
        MinecraftServer server = new MinecraftServer();
        new ServerLevel(server, UNDERGROUND);
        return new ServerLevel(server, Level.f_46428_);
    }

    /**
     * Creates a mob of the type at the position, finalizes its spawn and adds it to the level.
     */
    public static <T extends Mob> T spawn(Level level, EntityType<T> type, double x, double y, double z) {
        T mob = type.m_20615_(level);
        mob.m_6034_(x, y, z);
        mob.m_6518_((ServerLevel) level, new DifficultyInstance(), MobSpawnType.NATURAL);
        level.m_7967_(mob);
        return mob;
    }

    public static Player player(Level level, double x, double y, double z, boolean creative) {
        Player player = new Player(level, creative);
        player.m_6034_(x, y, z);
        level.m_7967_(player);
        return player;
    }

    public static void place(Level level, Block block, int x, int y, int z) {
        level.setBlockAndUpdate(new BlockPos(x, y, z), block.defaultBlockState());
    }

    public static void tick(Level level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }
}
