/*
 * Spider subclass that can be built two ways: from its registered EntityType, or from a Forge
 * PlayMessages.SpawnEntity message whose content is ignored in favour of PHASE_SPIDER. m_5654_
 * hands the spawn packet to NetworkHooks, and init and m_33815_ supply the shared non-Peaceful
 * spawn predicate and a fresh attribute set.
 */
package com.cyratix.underground.EntitiesRegistry.spiders;

import com.cyratix.underground.EntitiesRegistry.EntitiesRegister;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Small, quick spider with its own attributes.
 */
public class PhaseSpider extends Spider {

    /**
     * The packet is unused; the type always comes from EntitiesRegister, so PHASE_SPIDER must
     * already be registered when this constructor runs.
     */
    public PhaseSpider(PlayMessages.SpawnEntity packet, Level world) {
        this(EntitiesRegister.PHASE_SPIDER.get(), world);
    }

    public PhaseSpider(EntityType<PhaseSpider> type, Level world) {
        super(type, world);
        this.f_21364_ = 8;
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Replaces the inherited packet with Forge's NetworkHooks.getEntitySpawningPacket for this
        // entity.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    public static void init() {
        // Spawns only off Peaceful and only when both the Monster and Mob checks pass.
        SpawnPlacements.m_21754_(EntitiesRegister.PHASE_SPIDER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random)));
    }

    /**
     * Built on Mob.m_21552_ rather than the Spider's own builder, with f_22279_ 0.35, f_22276_ 14,
     * f_22281_ 3 and f_22277_ 24.
     */
    public static AttributeSupplier.Builder m_33815_() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.35);
        builder = builder.m_22268_(Attributes.f_22276_, 14.0);
        builder = builder.m_22268_(Attributes.f_22281_, 3.0);
        builder = builder.m_22268_(Attributes.f_22277_, 24.0);
        return builder;
    }
}
