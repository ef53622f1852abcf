/*
 * Declares every entity type of the mod in one Forge DeferredRegister and wires the two mod-bus
 * handlers those types rely on. Each constant goes through register, which holds off building its
 * type until Forge runs entity registration. registerAttributes later fetches each built type with
 * get() and stores its attribute set. During common setup, init queues each mob class's static
 * init onto the main thread. All nineteen registered types currently appear in both handlers, so a
 * type added here keeps that pattern only with a matching attribute entry and init call.
 */
package com.cyratix.underground.EntitiesRegistry;

import com.cyratix.underground.UndergroundMod;
import com.cyratix.underground.EntitiesRegistry.bats.GiantVampireBat;
import com.cyratix.underground.EntitiesRegistry.bats.Nightwing;
import com.cyratix.underground.EntitiesRegistry.bats.VampireBat;
import com.cyratix.underground.EntitiesRegistry.creeper.InfernalCreeper;
import com.cyratix.underground.EntitiesRegistry.elements.CobbledDeepslateElemental;
import com.cyratix.underground.EntitiesRegistry.elements.FireElemental;
import com.cyratix.underground.EntitiesRegistry.skeletons.AncientBoneLord;
import com.cyratix.underground.EntitiesRegistry.skeletons.BoneLord;
import com.cyratix.underground.EntitiesRegistry.skeletons.LongDead;
import com.cyratix.underground.EntitiesRegistry.skeletons.LongdeadGuard;
import com.cyratix.underground.EntitiesRegistry.slimes.Blob;
import com.cyratix.underground.EntitiesRegistry.slimes.Ooze;
import com.cyratix.underground.EntitiesRegistry.slimes.Pudding;
import com.cyratix.underground.EntitiesRegistry.spiders.PhaseSpider;
import com.cyratix.underground.EntitiesRegistry.wolf.Hellhound;
import com.cyratix.underground.EntitiesRegistry.zombies.Ghoul;
import com.cyratix.underground.EntitiesRegistry.zombies.InvisibleStalker;
import com.cyratix.underground.EntitiesRegistry.zombies.Shadow;
import com.cyratix.underground.EntitiesRegistry.zombies.Wight;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EntitiesRegister {

    /**
     * Keyed by the mod id, so each name below lands in the underground namespace, e.g. "ooze" as
     * underground:ooze; none of the suppliers run unless UndergroundMod registers ENTITIES on the
     * mod bus.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES
            = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, UndergroundMod.MODID);


    /**
     * The four skeleton-group types share one chain: MONSTER category, velocity updates on,
     * tracking range 64, update interval 3, a client factory pointing at the same constructor,
     * then 0.6F and 1.99F to m_20699_ and 8 to m_20702_; only the class differs.
     */
    public static final RegistryObject<EntityType<AncientBoneLord>> ANCIENT_BONELORD = register("ancient_bonelord", EntityType.Builder.m_20704_(AncientBoneLord::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(AncientBoneLord::new).m_20699_(0.6F, 1.99F).m_20702_(8));
    public static final RegistryObject<EntityType<BoneLord>> BONELORD = register("bonelord", EntityType.Builder.m_20704_(BoneLord::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BoneLord::new).m_20699_(0.6F, 1.99F).m_20702_(8));
    public static final RegistryObject<EntityType<LongDead>> LONGDEAD = register("longdead", EntityType.Builder.m_20704_(LongDead::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(LongDead::new).m_20699_(0.6F, 1.99F).m_20702_(8));
    public static final RegistryObject<EntityType<LongdeadGuard>> LONGDEAD_GUARD = register("longdead_guard", EntityType.Builder.m_20704_(LongdeadGuard::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(LongdeadGuard::new).m_20699_(0.6F, 1.99F).m_20702_(8));
    /**
     * The three slime-group types skip setTrackingRange and setCustomClientFactory, pass 2.04f for
     * both m_20699_ values and use 10 for m_20702_.
     */
    public static final RegistryObject<EntityType<Ooze>> OOZE = register("ooze", EntityType.Builder.m_20704_(Ooze::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setUpdateInterval(3).m_20699_(2.04f, 2.04f).m_20702_(10));
    public static final RegistryObject<EntityType<Blob>> BLOB = register("blob", EntityType.Builder.m_20704_(Blob::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setUpdateInterval(3).m_20699_(2.04f, 2.04f).m_20702_(10));
    public static final RegistryObject<EntityType<Pudding>> PUDDING = register("pudding", EntityType.Builder.m_20704_(Pudding::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setUpdateInterval(3).m_20699_(2.04f, 2.04f).m_20702_(10));
    /**
     * The creeper and the three bats set only velocity updates before m_20699_ and m_20702_, with
     * no tracking range, update interval or client factory.
     */
    public static final RegistryObject<EntityType<InfernalCreeper>> INFERNAL_CREEPER = register("infernal_creeper", EntityType.Builder.m_20704_(InfernalCreeper::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).m_20699_(0.6f, 1.7f).m_20702_(8));
    public static final RegistryObject<EntityType<VampireBat>> VAMPIRE_BAT = register("vampire_bat", EntityType.Builder.m_20704_(VampireBat::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).m_20699_(0.5f, 0.9f).m_20702_(5));
    /**
     * Nightwing is the only bat that also calls m_20719_; apart from it, only the cobbled
     * deepslate elemental, the fire elemental and the hellhound make that call.
     */
    public static final RegistryObject<EntityType<Nightwing>> NIGHTWING = register("nightwing", EntityType.Builder.m_20704_(Nightwing::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).m_20699_(0.5f, 0.9f).m_20719_().m_20702_(5));
    public static final RegistryObject<EntityType<GiantVampireBat>> GIANT_VAMPIRE_BAT = register("giant_vampire_bat", EntityType.Builder.m_20704_(GiantVampireBat::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).m_20699_(1.0f, 1.8f).m_20702_(5));
    /**
     * From Shadow through the fire elemental, no chain passes anything to m_20702_; only the
     * hellhound at the end does so again.
     */
    public static final RegistryObject<EntityType<Shadow>> SHADOW = register("shadow", EntityType.Builder.m_20704_(Shadow::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setCustomClientFactory(Shadow::new).setUpdateInterval(3).m_20699_(0.6F, 1.95F));
    public static final RegistryObject<EntityType<Wight>> WIGHT = register("wight", EntityType.Builder.m_20704_(Wight::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setCustomClientFactory(Wight::new).setUpdateInterval(3).m_20699_(0.6F, 1.95F));
    public static final RegistryObject<EntityType<Ghoul>> GHOUL = register("ghoul", EntityType.Builder.m_20704_(Ghoul::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Ghoul::new).m_20699_(0.6F, 1.95F));
    public static final RegistryObject<EntityType<CobbledDeepslateElemental>> COBBLED_DEEPSLATE_ELEMENTAL = register("cobbled_deepslate_elemental", EntityType.Builder.m_20704_(CobbledDeepslateElemental::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).m_20719_().setCustomClientFactory(CobbledDeepslateElemental::new).m_20699_(0.6F, 1.95F));
    public static final RegistryObject<EntityType<InvisibleStalker>> INVISIBLE_STALKER = register("invisible_stalker", EntityType.Builder.m_20704_(InvisibleStalker::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(InvisibleStalker::new).m_20699_(0.6F, 1.95F));
    /**
     * The phase spider is the only type with tracking range 36 instead of 64, and its 0.7f, 0.5f
     * pair is the only m_20699_ call whose first value exceeds the second.
     */
    public static final RegistryObject<EntityType<PhaseSpider>> PHASE_SPIDER = register("phase_spider", EntityType.Builder.m_20704_(PhaseSpider::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(36).setUpdateInterval(3).setCustomClientFactory(PhaseSpider::new).m_20699_(0.7f, 0.5f));
    public static final RegistryObject<EntityType<FireElemental>> FIRE_ELEMENTAL = register("fire_elemental", EntityType.Builder.m_20704_(FireElemental::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).m_20719_().setCustomClientFactory(FireElemental::new).m_20699_(0.6F, 1.95F));
    public static final RegistryObject<EntityType<Hellhound>> HELLHOUND = register("hellhound", EntityType.Builder.m_20704_(Hellhound::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setUpdateInterval(3).m_20719_().m_20699_(0.6f, 0.85f).m_20702_(10));




    /**
     * Generic helper that carries the builder's type argument T onto the returned RegistryObject.
     * The lambda captures the builder, so m_20712_ runs only when Forge invokes the supplier
     * during registration, not when this class loads. The same registryname string serves as both
     * the registry key and the argument to m_20712_, so the two always match.
     */
    private static <T extends  Entity>RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
        return ENTITIES.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
    }

    /**
     * enqueueWork defers the lambda to the main thread after the parallel common-setup phase, so
     * these static init calls don't run concurrently with other mods' setup handlers; they run one
     * after another in the listed order, one per registered type.
     */
    @SubscribeEvent
    public static void init( FMLCommonSetupEvent event) {
        event.enqueueWork(() ->
        {
            AncientBoneLord.init();
            BoneLord.init();
            LongDead.init();
            LongdeadGuard.init();
            Ghoul.init();
            Shadow.init();
            Wight.init();
            Ooze.init();
            Blob.init();
            Pudding.init();
            CobbledDeepslateElemental.init();
            Nightwing.init();
            VampireBat.init();
            GiantVampireBat.init();
            PhaseSpider.init();
            FireElemental.init();
            InvisibleStalker.init();
            InfernalCreeper.init();
            Hellhound.init();


        });
    }

    /**
     * Forge posts EntityAttributeCreationEvent after registration, so get() on each RegistryObject
     * returns the built type here. Each entry calls a static method on the mob class and finishes
     * it with m_22265_ before put. Types of one group share that method: the four skeleton types
     * use m_32166_; Ghoul, Shadow, Wight, both elementals and the stalker use m_34328_; the three
     * bats use m_27455_; the slimes use createAttributes.
     */
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(BONELORD.get(), BoneLord.m_32166_().m_22265_());
        event.put(ANCIENT_BONELORD.get(), AncientBoneLord.m_32166_().m_22265_());
        event.put(LONGDEAD.get(), LongDead.m_32166_().m_22265_());
        event.put(LONGDEAD_GUARD.get(), LongdeadGuard.m_32166_().m_22265_());
        event.put(OOZE.get(), Ooze.createAttributes().m_22265_());
        event.put(PUDDING.get(), Pudding.createAttributes().m_22265_());
        event.put(BLOB.get(), Blob.createAttributes().m_22265_());
        event.put(GHOUL.get(), Ghoul.m_34328_().m_22265_());
        event.put(SHADOW.get(), Shadow.m_34328_().m_22265_());
        event.put(NIGHTWING.get(), Nightwing.m_27455_().m_22265_());
        event.put(VAMPIRE_BAT.get(), VampireBat.m_27455_().m_22265_());
        event.put(GIANT_VAMPIRE_BAT.get(), GiantVampireBat.m_27455_().m_22265_());
        event.put(PHASE_SPIDER.get(), PhaseSpider.m_33815_().m_22265_());
        event.put(WIGHT.get(), Wight.m_34328_().m_22265_());
        event.put(COBBLED_DEEPSLATE_ELEMENTAL.get(), CobbledDeepslateElemental.m_34328_().m_22265_());
        event.put(FIRE_ELEMENTAL.get(), FireElemental.m_34328_().m_22265_());
        event.put(INVISIBLE_STALKER.get(), InvisibleStalker.m_34328_().m_22265_());
        event.put(INFERNAL_CREEPER.get(), InfernalCreeper.m_32318_().m_22265_());
        event.put(HELLHOUND.get(), Hellhound.m_30425_().m_22265_());
    }
}
