// Plain stand-in for Minecraft's Mob: goals, target, navigation, attacks and spawn finalizing.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector();
    protected final GoalSelector f_21346_ = new GoalSelector();
    protected int f_21364_;
    private final PathNavigation navigation = new PathNavigation();
    private final LookControl lookControl = new LookControl();
    private LivingEntity target;
    private int ambientSoundTime;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        // Goals are registered on either side here; Minecraft registers them only when the level
        // is not client-side.
        m_8099_();
    }

    public static AttributeSupplier.Builder m_21552_() {
        return new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22268_(Attributes.f_22277_, 16.0);
    }

    public static boolean m_217057_(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
        // Always allows the spawn; Minecraft also checks the block below the position.
        return true;
    }

    protected void m_8099_() {
    }

    // Plays the ambient sound now and then, as the game does.
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_6084_() && f_19796_.m_188503_(1000) < ambientSoundTime++) {
            ambientSoundTime = -80;
            m_5496_(m_7515_(), 1.0F, 1.0F);
        }
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (!f_19853_.f_46443_) {
            f_21346_.tick();
            f_21345_.tick();
        }
    }

    public void m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason) {
        m_213945_(f_19796_, difficulty);
        m_213946_(f_19796_, difficulty);
    }

    protected void m_213945_(RandomSource random, DifficultyInstance difficulty) {
    }

    protected void m_213946_(RandomSource random, DifficultyInstance difficulty) {
    }

    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        return m_6071_(player, hand);
    }

    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public boolean m_7327_(Entity target) {
        // Only the attack damage attribute is dealt, without the enchantment, knockback and fire
        // bonuses Minecraft adds.
        return target.m_6469_(m_269291_().m_269333_(this), (float) getAttributeValue(Attributes.f_22281_));
    }

    public LivingEntity m_5448_() {
        return target;
    }

    public void m_6710_(LivingEntity target) {
        this.target = target;
    }

    public PathNavigation m_21573_() {
        return navigation;
    }

    public LookControl m_21563_() {
        return lookControl;
    }

    public int m_8132_() {
        return 40;
    }

    protected boolean m_21527_() {
        // Only daytime and server side are checked; Minecraft also needs brightness, sky access
        // and a mob not in water or rain.
        return f_19853_.isDay() && !f_19853_.f_46443_;
    }

    protected SoundEvent m_7515_() {
        return null;
    }

    public void m_21530_() {
    }

    public boolean m_21531_() {
        return false;
    }

    public boolean m_7252_(ItemStack stack) {
        return false;
    }
}
