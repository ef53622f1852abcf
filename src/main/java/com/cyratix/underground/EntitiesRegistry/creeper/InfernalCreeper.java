/*
 * Defines a creeper variant that runs its own fuse counter, with maxSwell 30 and explosionRadius
 * 8, ahead of the parent's update. m_8119_ advances swell by the step from m_32310_. Once swell
 * reaches maxSwell, m_32315_ calls m_254849_ on the server side, removes the entity and leaves a
 * cloud carrying its active effects. m_6071_ lets a player start the fuse with an item from tag
 * f_262757_. init registers the spawn rule and m_32318_ builds the attributes.
 */
package com.cyratix.underground.EntitiesRegistry.creeper;

import com.cyratix.underground.EntitiesRegistry.EntitiesRegister;

import java.util.Collection;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.SwellGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Ocelot;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class InfernalCreeper extends Creeper {
	private int oldSwell;
	private int swell;
	private int maxSwell = 30;
	/**
	 * Scaled by 2 in m_32315_ when m_7090_ is true, so 8 becomes 16.
	 */
	private int explosionRadius = 8;
	public InfernalCreeper(PlayMessages.SpawnEntity packet, Level world) {
		// Packet constructor: it delegates with the type registered as INFERNAL_CREEPER, so that
		// registry entry must already exist.
		this(EntitiesRegister.INFERNAL_CREEPER.get(), world);
	}

	public InfernalCreeper(EntityType<InfernalCreeper> type, Level world) {
		super(type, world);
		this.f_21364_ = 15;
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
	 // The parent's goals are added first, and the entries below are added to f_21345_ and
	 // f_21346_ after them.
	 super.m_8099_();
		this.f_21345_.m_25352_(1, new FloatGoal(this));
		this.f_21345_.m_25352_(2, new SwellGoal(this));
		this.f_21345_.m_25352_(3, new AvoidEntityGoal(this, Ocelot.class, 6.0F, 1.0D, 1.2D));
		this.f_21345_.m_25352_(3, new AvoidEntityGoal(this, Cat.class, 6.0F, 1.0D, 1.2D));
		this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.0D, false));
		this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));
		this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
	}

	@Override
	public void m_8119_() {
		// The whole swell update is skipped unless m_6084_ is true, but the parent's m_8119_ is
		// still called afterwards.
		if (this.m_6084_()) {
			this.oldSwell = this.swell;
			if (this.m_32311_()) {
				this.m_32283_(1);
			}

			int i = this.m_32310_();
			// The sound and game event fire only on the call where swell leaves zero, so a
			// steadily rising fuse plays them once.
			if (i > 0 && this.swell == 0) {
				this.m_5496_(SoundEvents.f_11837_, 1.0F, 0.5F);
				this.m_146850_(GameEvent.f_157776_);
			}

			this.swell += i;
			// The step can be negative, so swell is clamped at 0. At the top, 29 plus a step of 1
			// reaches 30, is held at maxSwell and triggers m_32315_.
			if (this.swell < 0) {
				this.swell = 0;
			}

			if (this.swell >= this.maxSwell) {
				this.swell = this.maxSwell;
				this.m_32315_();
			}
		}

		super.m_8119_();
	}

	@Override
	protected InteractionResult m_6071_(Player player, InteractionHand hand) {
		ItemStack itemstack = player.m_21120_(hand);
		if (itemstack.m_204117_(ItemTags.f_262757_)) {
			SoundEvent soundevent = itemstack.m_150930_(Items.f_42613_) ? SoundEvents.f_11874_ : SoundEvents.f_11942_;
			this.f_19853_.m_6263_(player, this.m_20185_(), this.m_20186_(), this.m_20189_(), soundevent, this.m_5720_(), 1.0F, this.f_19796_.m_188501_() * 0.4F + 0.8F);
			// The state change and item use run only when f_46443_ is false. When m_41763_ is
			// false one item is taken from the stack; otherwise m_41622_ applies 1 to it with a
			// callback for this hand.
			if (!this.f_19853_.f_46443_) {
				this.m_32312_();
				if (!itemstack.m_41763_()) {
					itemstack.m_41774_(1);
				} else {
					itemstack.m_41622_(1, player, user -> user.m_21190_(hand));
				}
			}

			// m_19078_ receives f_46443_, so the same branch reports a different result for each
			// value of that flag.
			return InteractionResult.m_19078_(this.f_19853_.f_46443_);
		} else {
			return super.m_6071_(player, hand);
		}
	}

	private void m_32315_() {
		// When f_46443_ is true nothing happens. f_20890_ is set before m_254849_, and m_32316_
		// runs after m_146870_, still using this entity's position and effects.
		if (!this.f_19853_.f_46443_) {
			float f = this.m_7090_() ? 2.0F : 1.0F;
			this.f_20890_ = true;
			this.f_19853_.m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), this.explosionRadius * f, Level.ExplosionInteraction.MOB);
			this.m_146870_();
			this.m_32316_();
		}
	}

	private void m_32316_() {
		Collection<MobEffectInstance> collection = this.m_21220_();
		// No cloud is made when the entity has no effects.
		if (!collection.isEmpty()) {
			AreaEffectCloud areaeffectcloud = new AreaEffectCloud(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_());
			areaeffectcloud.m_19712_(2.5F);
			areaeffectcloud.m_19732_(-0.5F);
			areaeffectcloud.m_19740_(10);
			areaeffectcloud.m_19734_(areaeffectcloud.m_19748_() / 2);
			// Per-tick change is minus m_19743_ divided by m_19748_.
			areaeffectcloud.m_19738_(-areaeffectcloud.m_19743_() / areaeffectcloud.m_19748_());

			for(MobEffectInstance mobeffectinstance : collection) {
				// Each effect is wrapped in a new MobEffectInstance, so the cloud holds its own
				// instances.
				areaeffectcloud.m_19716_(new MobEffectInstance(mobeffectinstance));
			}
			this.f_19853_.m_7967_(areaeffectcloud);
		}
	}

	// Make sound if damaged
	@Override
	protected SoundEvent m_7975_(DamageSource source) {
		return SoundEvents.f_11836_;
	}

	// Make Sound if destroyed
	@Override
	protected SoundEvent m_5592_() {
		return SoundEvents.f_11835_;
	}

	public static void init() {
		// Spawning requires a difficulty other than PEACEFUL and both Monster.m_219009_ and
		// Mob.m_217057_ to pass. The && chain stops at the first failed check.
		SpawnPlacements.m_21754_(EntitiesRegister.INFERNAL_CREEPER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random)));
	}

	public static AttributeSupplier.Builder m_32318_() {
		// Starts from Mob.m_21552_ and sets five attributes. Each m_22268_ result is reassigned to
		// builder before the next call.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.25);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 2);
		builder = builder.m_22268_(Attributes.f_22281_, 2);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
