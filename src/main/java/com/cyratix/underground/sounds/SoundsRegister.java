/*
 * Declares sound events for five mob types, with death, hurt and ambient each, under the
 * "underground" namespace. All 15 go through one DeferredRegister, and each one's supplier builds
 * its event with m_262824_. The suppliers run only after SOUNDS has been registered on a mod event
 * bus; until then none of these RegistryObjects holds a value.
 */
package com.cyratix.underground.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoundsRegister {

		/**
		 * Every entry below is keyed to the Forge sound-event registry and the "underground"
		 * namespace, so a given name becomes underground:<name>.
		 */
		public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(
		        ForgeRegistries.SOUND_EVENTS, "underground");

		    // Ghoul sounds
		    public static final RegistryObject<SoundEvent> GHOUL_DEATH = SOUNDS.register(
		        "entity.ghoul.death",
		        () -> SoundEvent.m_262824_(new ResourceLocation("underground", "entity.ghoul.death")));
		    /**
		     * In every entry the name passed to register matches the ResourceLocation path. The
		     * created event's location then equals its registry key, and a change to one string
		     * must also be made to the other.
		     */
		    public static final RegistryObject<SoundEvent> GHOUL_HURT = SOUNDS.register(
		        "entity.ghoul.hurt",
		        () -> SoundEvent.m_262824_(new ResourceLocation("underground", "entity.ghoul.hurt")));
		    public static final RegistryObject<SoundEvent> GHOUL_AMBIENT = SOUNDS.register(
		        "entity.ghoul.ambient",
		        () -> SoundEvent.m_262824_(new ResourceLocation("underground", "entity.ghoul.ambient")));

		    // Wight sounds
		    public static final RegistryObject<SoundEvent> WIGHT_DEATH = SOUNDS.register(
		        "entity.wight.death",
		        () -> SoundEvent.m_262824_(new ResourceLocation("underground", "entity.wight.death")));
		    /**
		     * Fields are built lazily. Code may keep the RegistryObject in a static field, but
		     * must call get() only after registration has run.
		     */
		    public static final RegistryObject<SoundEvent> WIGHT_HURT = SOUNDS.register(
		        "entity.wight.hurt",
		        () -> SoundEvent.m_262824_(new ResourceLocation("underground", "entity.wight.hurt")));
		    public static final RegistryObject<SoundEvent> WIGHT_AMBIENT = SOUNDS.register(
		        "entity.wight.ambient",
		        () -> SoundEvent.m_262824_(new ResourceLocation("underground", "entity.wight.ambient")));

		    // Shadow sounds
		    public static final RegistryObject<SoundEvent> SHADOW_DEATH = SOUNDS.register(
		        "entity.shadow.death",
		        () -> SoundEvent.m_262824_(new ResourceLocation("underground", "entity.shadow.death")));
		    /**
		     * Each mob's three names follow the same entity.<mob>.<kind> pattern, where kind is
		     * death, hurt or ambient.
		     */
		    public static final RegistryObject<SoundEvent> SHADOW_HURT = SOUNDS.register(
		        "entity.shadow.hurt",
		        () -> SoundEvent.m_262824_(new ResourceLocation("underground", "entity.shadow.hurt")));
		    public static final RegistryObject<SoundEvent> SHADOW_AMBIENT = SOUNDS.register(
		        "entity.shadow.ambient",
		        () -> SoundEvent.m_262824_(new ResourceLocation("underground", "entity.shadow.ambient")));

		     // Hellhound sounds
		    	public static final RegistryObject<SoundEvent> HELLHOUND_DEATH = SOUNDS.register(
		        "entity.hellhound.death",
		        () -> SoundEvent.m_262824_(new ResourceLocation("underground", "entity.hellhound.death")));
		    	/**
		    	 * The Hellhound entries use the same namespace and path-matching pattern as the
		    	 * entries above them.
		    	 */
		    	public static final RegistryObject<SoundEvent> HELLHOUND_HURT = SOUNDS.register(
		        "entity.hellhound.hurt",
		        () -> SoundEvent.m_262824_(new ResourceLocation("underground", "entity.hellhound.hurt")));
		    	public static final RegistryObject<SoundEvent> HELLHOUND_AMBIENT = SOUNDS.register(
		        "entity.hellhound.ambient",
		        () -> SoundEvent.m_262824_(new ResourceLocation("underground", "entity.hellhound.ambient")));

		    // Invisible Stalker sounds
		    public static final RegistryObject<SoundEvent> INVISIBLE_STALKER_DEATH = SOUNDS.register(
		        "entity.invisiblestalker.death",
		        () -> SoundEvent.m_262824_(new ResourceLocation("underground", "entity.invisiblestalker.death")));
		    /**
		     * The paths here are written "invisiblestalker", with no underscore, while the field
		     * names have one; the paths are the strings that count in the registry.
		     */
		    public static final RegistryObject<SoundEvent> INVISIBLE_STALKER_HURT = SOUNDS.register(
		        "entity.invisiblestalker.hurt",
		        () -> SoundEvent.m_262824_(new ResourceLocation("underground", "entity.invisiblestalker.hurt")));
		    public static final RegistryObject<SoundEvent> INVISIBLE_STALKER_AMBIENT = SOUNDS.register(
		        "entity.invisiblestalker.ambient",
		        () -> SoundEvent.m_262824_(new ResourceLocation("underground", "entity.invisiblestalker.ambient")));
	}
