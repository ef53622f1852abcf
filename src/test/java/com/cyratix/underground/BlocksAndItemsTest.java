/*
 * Exercises blocks, items, effects and mobs in levels obtained from Game: each test places blocks,
 * spawns players or mobs, advances whole ticks and then asserts on entity values, levels, block
 * states and effects. The private helpers turn registry objects into items, gather entities of one
 * exact class, measure experience after a single wight call and isolate one tick's vertical
 * motion. Registry objects are resolved with get(), so every test depends on the registers having
 * run.
 */
package com.cyratix.underground;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.cyratix.underground.BlocksRegistry.BlocksRegister;
import com.cyratix.underground.EntitiesRegistry.EntitiesRegister;
import com.cyratix.underground.EntitiesRegistry.slimes.Ooze;
import com.cyratix.underground.EntitiesRegistry.zombies.Ghoul;
import com.cyratix.underground.EntitiesRegistry.zombies.Wight;
import com.cyratix.underground.ItemsRegistry.ItemsRegister;
import com.cyratix.underground.ItemsRegistry.silver.SilverArmor;
import com.cyratix.underground.effects.EffectsRegister;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class BlocksAndItemsTest {

    /**
     * Resolves each RegistryObject in list order, so index i lines up with parallel lists such as
     * kinds or slots.
     */
    private static List<Item> items(List<RegistryObject<Item>> objects) {
        return objects.stream().map(RegistryObject::get).toList();
    }

    /**
     * Compares getClass() exactly, so entities of a subclass of the requested type are left out.
     */
    private static <T extends Entity> List<T> all(Level level, Class<T> type) {
        return level.getAllEntities().stream().filter(e -> e.getClass() == type).map(type::cast).toList();
    }

    /**
     * Single tick with one mantle at (0,63,0): onIt stands right above it, beside stands at x 1.5,
     * off the block, and the dropped item shares onIt's spot, so the asserted differences come
     * only from standing on the block and from being a living entity.
     */
    @Test
    void mantleIsUnbreakableLitAndBurnsWhatStandsOnIt() {
        Block mantle = BlocksRegister.MANTLE.get();
        assertEquals(-1, mantle.properties.destroyTime);
        assertEquals(15, mantle.defaultBlockState().getLightEmission());
        ServerLevel level = Game.overworld();
        Game.place(level, mantle, 0, 63, 0);
        Player onIt = Game.player(level, 0.5, 64, 0.5, false);
        Player beside = Game.player(level, 1.5, 64, 0.5, false);
        ItemEntity dropped = new ItemEntity(level, 0.5, 64, 0.5, new ItemStack(Items.f_42454_));
        level.m_7967_(dropped);
        Game.tick(level, 1);
        // Both feel the heat (3); only the one standing on the mantle takes its 4 and burns 7 s.
        assertEquals(20 - 3 - 4, onIt.m_21223_());
        // 7 x 20 = 140 ticks; beside must end below that, which also allows it not to burn at all.
        assertEquals(7 * 20, onIt.getRemainingFireTicks());
        assertEquals(20 - 3, beside.m_21223_());
        assertTrue(beside.getRemainingFireTicks() < 7 * 20);
        // ItemEntity is not a living entity, so although it lies where onIt stands it must not be
        // set alight.
        assertFalse(dropped.m_6060_());
    }

    /**
     * Two mantles lie near the player at x 10.5, one at (12,64,10) and one below at (10,62,10),
     * and one lies at x 33, 2.5 past far's x. Worked: 2 ticks x 2 mantles x 3 = 12, so near ends
     * at 8 and burns for at most 4 x 20 = 80 ticks, while far stays at 20 and unlit.
     */
    @Test
    void mantleHeatsLivingEntitiesWithinTwoBlocksPerBlock() {
        ServerLevel level = Game.overworld();
        Game.place(level, BlocksRegister.MANTLE.get(), 12, 64, 10);
        Game.place(level, BlocksRegister.MANTLE.get(), 10, 62, 10);
        Game.place(level, BlocksRegister.MANTLE.get(), 33, 64, 10);
        Player near = Game.player(level, 10.5, 64, 10.5, false);
        Player far = Game.player(level, 30.5, 64, 10.5, false);
        Game.tick(level, 2);
        assertEquals(20 - 2 * 2 * 3, near.m_21223_());
        assertTrue(near.m_6060_() && near.getRemainingFireTicks() <= 4 * 20);
        assertEquals(20, far.m_21223_());
        assertFalse(far.m_6060_());
    }

    /**
     * Map.of has no fixed iteration order, so x only keeps the four placements in separate columns
     * 0 to 3; which block lands in which column may vary, and the loop's checks hold for any
     * order.
     */
    @Test
    void silverBlocksAndOresHaveTheirPropertiesAndBlockItems() {
        ServerLevel level = Game.overworld();
        Player player = Game.player(level, 0, 64, 0, false);
        Map<RegistryObject<Item>, RegistryObject<Block>> pairs = Map.of(ItemsRegister.SILVER_BLOCK, BlocksRegister.SILVER_BLOCK,
                ItemsRegister.RAW_SILVER_BLOCK, BlocksRegister.RAW_SILVER_BLOCK, ItemsRegister.SILVER_ORE, BlocksRegister.SILVER_ORE,
                ItemsRegister.DEEPSLATE_SILVER_ORE, BlocksRegister.DEEPSLATE_SILVER_ORE);
        int x = 0;
        for (var pair : pairs.entrySet()) {
            // The cast fails the test with a ClassCastException if an item is not a BlockItem.
            Block block = ((BlockItem) pair.getKey().get()).getBlock();
            assertSame(pair.getValue().get(), block);
            player.placeBlock(new BlockPos(x, 64, 0), block.defaultBlockState());
            assertSame(block, level.m_8055_(new BlockPos(x++, 64, 0)).m_60734_());
            assertTrue(block.properties.requiresCorrectToolForDrops);
        }
        Block silver = BlocksRegister.SILVER_BLOCK.get();
        assertSame(Material.f_76279_, silver.defaultBlockState().m_60767_());
        assertEquals(3f, silver.properties.destroyTime);
        assertSame(Material.f_76278_, BlocksRegister.RAW_SILVER_BLOCK.get().properties.material);
        assertEquals(5f, BlocksRegister.RAW_SILVER_BLOCK.get().properties.destroyTime);
        assertInstanceOf(DropExperienceBlock.class, BlocksRegister.SILVER_ORE.get());
        assertEquals(3f, BlocksRegister.SILVER_ORE.get().properties.destroyTime);
        assertInstanceOf(DropExperienceBlock.class, BlocksRegister.DEEPSLATE_SILVER_ORE.get());
        assertEquals(3.5f, BlocksRegister.DEEPSLATE_SILVER_ORE.get().properties.destroyTime);
    }

    /**
     * Round trip: player and item start inside the overworld portal and after one tick their
     * f_19853_ must be underground and they must be listed only there; one underground tick later
     * both must be back in overworld. The final case builds a level on a new MinecraftServer,
     * matching the null destination check in UndergroundPortalBlock.
     */
    @Test
    void portalSendsEntitiesUndergroundAndBack() {
        ServerLevel overworld = Game.overworld();
        ServerLevel underground = overworld.m_7654_().m_129880_(Game.UNDERGROUND);
        Game.place(overworld, BlocksRegister.UNDERGROUND_PORTAL.get(), 0, 64, 0);
        Game.place(underground, BlocksRegister.UNDERGROUND_PORTAL.get(), 5, 64, 0);
        Player player = Game.player(overworld, 0.5, 64, 0.5, false);
        ItemEntity item = new ItemEntity(overworld, 0.5, 64, 0.5, new ItemStack(Items.f_42398_));
        overworld.m_7967_(item);
        Game.tick(overworld, 1);
        for (Entity entity : List.of(player, item)) {
            assertSame(underground, entity.f_19853_);
            assertTrue(underground.getAllEntities().contains(entity) && !overworld.getAllEntities().contains(entity));
            // 5.5, 64, 0.5 is the centre of the underground portal at (5,64,0), which the next
            // underground tick must use to send both back.
            entity.m_6034_(5.5, 64, 0.5);
        }
        Game.tick(underground, 1);
        assertSame(overworld, player.f_19853_);
        assertSame(overworld, item.f_19853_);
        // Standing on a portal is not being inside it.
        Game.place(overworld, BlocksRegister.UNDERGROUND_PORTAL.get(), 9, 63, 0);
        Player above = Game.player(overworld, 9.5, 64, 0.5, false);
        Game.tick(overworld, 1);
        assertSame(overworld, above.f_19853_);
        // A server without the underground level: the portal leaves the entity where it is.
        ServerLevel alone = new ServerLevel(new MinecraftServer(), Level.f_46428_);
        Game.place(alone, BlocksRegister.UNDERGROUND_PORTAL.get(), 0, 64, 0);
        Player stays = Game.player(alone, 0.5, 64, 0.5, false);
        Game.tick(alone, 1);
        assertSame(alone, stays.f_19853_);
    }

    /**
     * Each of the three anvil blocks is placed by the player on every listed block, which must
     * then make m_46859_ true at y 63, and on every other block, which must remain. x moves one
     * column per placement, so the loops fill columns 0 to 59 (3 anvils x 20 blocks) and the
     * follow-up checks use 60 and 61.
     */
    @Test
    void anvilsBreakTheListedBlocksBelowThem() {
        ServerLevel level = Game.overworld();
        Player player = Game.player(level, 0, 64, 0, false);
        List<Block> listed = List.of(Blocks.f_50185_, Blocks.f_50303_, Blocks.f_50304_, Blocks.f_50305_, Blocks.f_50306_, Blocks.f_50307_,
                Blocks.f_50361_, Blocks.f_50362_, Blocks.f_50363_, Blocks.f_50364_, Blocks.f_50365_, Blocks.f_50366_, Blocks.f_50367_,
                Blocks.f_50368_, Blocks.f_50369_, Blocks.f_50370_, Blocks.f_50371_);
        List<Block> others = List.of(Blocks.f_50069_, Blocks.f_50652_, BlocksRegister.SILVER_BLOCK.get());
        int x = 0;
        for (Block anvil : List.of(Blocks.f_50322_, Blocks.f_50323_, Blocks.f_50324_)) {
            for (Block below : listed) {
                Game.place(level, below, x, 63, 0);
                player.placeBlock(new BlockPos(x, 64, 0), anvil.defaultBlockState());
                // x++ inside the call moves on only after this position is built, so the next
                // placement starts in a fresh column.
                assertTrue(level.m_46859_(new BlockPos(x++, 63, 0)));
            }
            for (Block below : others) {
                Game.place(level, below, x, 63, 0);
                player.placeBlock(new BlockPos(x, 64, 0), anvil.defaultBlockState());
                assertSame(below, level.m_8055_(new BlockPos(x++, 63, 0)).m_60734_());
            }
        }
        // Stone placed on a pane is no anvil.
        Game.place(level, Blocks.f_50185_, x, 63, 0);
        player.placeBlock(new BlockPos(x, 64, 0), Blocks.f_50069_.defaultBlockState());
        assertSame(Blocks.f_50185_, level.m_8055_(new BlockPos(x, 63, 0)).m_60734_());
        // Breaking an anvil that stands on a pane leaves the pane.
        Game.place(level, Blocks.f_50185_, ++x, 63, 0);
        // The final assertion needs the pane to survive both this Game.place of the anvil and the
        // anvil's destruction, so a non-player placement must not trigger the break either.
        Game.place(level, Blocks.f_50322_, x, 64, 0);
        player.destroyBlock(new BlockPos(x, 64, 0));
        assertSame(Blocks.f_50185_, level.m_8055_(new BlockPos(x, 63, 0)).m_60734_());
    }

    /**
     * 200 player breaks of the block at (3,64,-2), with the block put back before each. Every Ooze
     * found must be size 1 and sit at (3.5, 64, -1.5), the broken block's x and z plus 0.5 with y
     * unchanged.
     */
    @Test
    void breakingStoneReleasesAnOozeFourTimesInFive() {
        ServerLevel level = Game.overworld();
        Player player = Game.player(level, 0, 64, 0, false);
        BlockPos pos = new BlockPos(3, 64, -2);
        for (int i = 0; i < 200; i++) {
            Game.place(level, Blocks.f_50069_, 3, 64, -2);
            player.destroyBlock(pos);
        }
        List<Ooze> oozes = all(level, Ooze.class);
        // 160 expected; the bounds are over seven standard deviations away.
        assertTrue(oozes.size() > 120 && oozes.size() < 195, "oozes: " + oozes.size());
        for (Ooze ooze : oozes) {
            assertEquals(1, ooze.getSize());
            assertEquals(List.of(3.5, 64.0, -1.5), List.of(ooze.m_20185_(), ooze.m_20186_(), ooze.m_20189_()));
        }
        // Three other block types, 20 breaks each, must add no Ooze, so the count is compared with
        // the stone-only result afterwards.
        for (Block other : List.of(Blocks.f_50652_, Blocks.f_152550_, BlocksRegister.SILVER_ORE.get())) {
            for (int i = 0; i < 20; i++) {
                Game.place(level, other, 3, 64, -2);
                player.destroyBlock(pos);
            }
        }
        assertEquals(oozes.size(), all(level, Ooze.class).size());
    }

    /**
     * tools and kinds are parallel lists, so index i pairs each silver tool with its expected
     * class; every tool must share the tier of the sword at index 0, accept the silver ingot for
     * repair and refuse Items.f_42398_. Against each of three mob types, m_6469_ with amount 1
     * while Items.f_42383_ is in the main hand must return false and leave m_21223_ equal to
     * m_21233_, while with each silver tool it must return true and lower m_21223_ by exactly 1.
     */
    @Test
    void silverToolsShareTheTierAndHurtWhatIronCannot() {
        List<Item> tools = items(List.of(ItemsRegister.SILVER_SWORD, ItemsRegister.SILVER_PICKAXE, ItemsRegister.SILVER_AXE,
                ItemsRegister.SILVER_SHOVEL, ItemsRegister.SILVER_HOE));
        List<Class<?>> kinds = List.of(SwordItem.class, PickaxeItem.class, AxeItem.class, ShovelItem.class, HoeItem.class);
        ItemStack ingot = new ItemStack(ItemsRegister.SILVER_INGOT.get());
        for (int i = 0; i < 5; i++) {
            assertInstanceOf(kinds.get(i), tools.get(i));
            assertSame(((TieredItem) tools.get(0)).m_43314_(), ((TieredItem) tools.get(i)).m_43314_());
            assertTrue(tools.get(i).isValidRepairItem(new ItemStack(tools.get(i)), ingot));
            assertFalse(tools.get(i).isValidRepairItem(new ItemStack(tools.get(i)), new ItemStack(Items.f_42398_)));
        }
        // 2 is what SilverTier.m_6604_ returns.
        assertEquals(2, ((TieredItem) tools.get(0)).m_43314_().m_6604_());
        ServerLevel level = Game.overworld();
        Player player = Game.player(level, 0, 64, 0, false);
        for (EntityType<? extends Mob> type : List.of(EntitiesRegister.WIGHT.get(), EntitiesRegister.SHADOW.get(), EntitiesRegister.FIRE_ELEMENTAL.get())) {
            Mob mob = Game.spawn(level, type, 2, 64, 0);
            player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
            assertFalse(mob.m_6469_(new DamageSources().m_269075_(player), 1));
            assertEquals(mob.m_21233_(), mob.m_21223_());
            for (Item tool : tools) {
                player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(tool));
                // before is read per tool because earlier tools have already landed; after all
                // five the mob stands 5 below its m_21233_ value.
                float before = mob.m_21223_();
                assertTrue(mob.m_6469_(new DamageSources().m_269075_(player), 1), type + " " + tool);
                assertEquals(before - 1, mob.m_21223_());
            }
        }
    }

    /**
     * For each piece in HEAD, CHEST, LEGS, FEET order the test checks material, Type and repair
     * ingredient, then measures one wight.m_7327_ call on a fresh player wearing only that piece:
     * totalExperience must stay 1000. Items.f_42468_ in the head slot and an empty stack are the
     * control cases at 950.
     */
    @Test
    void silverArmourSparesTheWearerTheWightsDrain() {
        List<Item> pieces = items(List.of(ItemsRegister.SILVER_HELMET, ItemsRegister.SILVER_CHESTPLATE, ItemsRegister.SILVER_LEGGINGS, ItemsRegister.SILVER_BOOTS));
        List<EquipmentSlot> slots = List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET);
        ServerLevel level = Game.overworld();
        Wight wight = Game.spawn(level, EntitiesRegister.WIGHT.get(), 0, 64, 0);
        for (int i = 0; i < 4; i++) {
            ArmorItem piece = (ArmorItem) pieces.get(i);
            assertSame(SilverArmor.MATERIAL, piece.getMaterial());
            // Relies on ArmorItem.Type.values() listing HELMET, CHESTPLATE, LEGGINGS, BOOTS in the
            // same order as pieces and slots.
            assertEquals(ArmorItem.Type.values()[i], piece.getType());
            assertTrue(piece.isValidRepairItem(new ItemStack(piece), new ItemStack(ItemsRegister.SILVER_INGOT.get())));
            assertEquals(1000, experienceAfterWightHit(level, wight, slots.get(i), new ItemStack(piece)));
        }
        // Iron armour, or none: 20 + 10 x level 3 points drained.
        assertEquals(950, experienceAfterWightHit(level, wight, EquipmentSlot.HEAD, new ItemStack(Items.f_42468_)));
        assertEquals(950, experienceAfterWightHit(level, wight, EquipmentSlot.HEAD, ItemStack.f_41583_));
    }

    /**
     * Each call builds a new player at (1,64,0), sets f_36078_ to 3 before m_6756_(1000), equips
     * only the given slot and requires wight.m_7327_ to return true, so each measurement starts
     * from its own player; the result is totalExperience after the call.
     */
    private static int experienceAfterWightHit(Level level, Wight wight, EquipmentSlot slot, ItemStack armour) {
        Player player = Game.player(level, 1, 64, 0, false);
        player.f_36078_ = 3;
        player.m_6756_(1000);
        player.m_8061_(slot, armour);
        assertTrue(wight.m_7327_(player));
        return player.totalExperience;
    }

    /**
     * Walks every registered item; for each ForgeSpawnEggItem the id path minus "_spawn_egg" must
     * name, in the underground namespace, the type the egg gives, and m_20615_ on that type must
     * yield an entity whose m_6095_ is that type. The set keeps distinct types, so 19 is the
     * number of different types produced.
     */
    @Test
    void eachSpawnEggGivesItsOwnEntityType() {
        ServerLevel level = Game.overworld();
        Set<EntityType<?>> types = new HashSet<>();
        for (ResourceLocation id : ForgeRegistries.ITEMS.getKeys()) {
            if (ForgeRegistries.ITEMS.getValue(id) instanceof ForgeSpawnEggItem egg) {
                EntityType<?> type = egg.getType();
                // replace removes every occurrence, not only a suffix; ghoul_spawn_egg becomes
                // ghoul.
                String entity = id.getPath().replace("_spawn_egg", "");
                assertSame(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("underground", entity)), type, id.toString());
                assertSame(type, type.m_20615_(level).m_6095_());
                types.add(type);
            }
        }
        assertEquals(19, types.size());
        assertFalse(ItemsRegister.SILVER_INGOT.get() instanceof ForgeSpawnEggItem);
    }

    /**
     * Water sits at x 0 and 8 and Blocks.f_49991_ at x 4; ghoul.m_7327_ is called on the player
     * and on the ooze, then m_146870_ on the ghoul, so only the effect it left is tested. The
     * player's upward motion must be cut to 0 at both liquid spots while sinking and rising on
     * land are kept, the ooze in water keeps its 0.3, and the player must also carry
     * MobEffects.f_19597_ at the end.
     */
    @Test
    void customSlownessFromAGhoulStopsAPlayerRisingInWaterOrLava() {
        ServerLevel level = Game.overworld();
        Game.place(level, Blocks.WATER, 0, 64, 0);
        Game.place(level, Blocks.f_49991_, 4, 64, 0);
        Game.place(level, Blocks.WATER, 8, 64, 0);
        Player player = Game.player(level, 0.5, 64, 0.5, false);
        Ooze ooze = Game.spawn(level, EntitiesRegister.OOZE.get(), 8.5, 64, 0.5);
        Ghoul ghoul = Game.spawn(level, EntitiesRegister.GHOUL.get(), 20, 64, 0);
        ghoul.m_7327_(player);
        ghoul.m_7327_(ooze);
        ghoul.m_146870_();
        assertTrue(player.m_21023_(EffectsRegister.CUSTOM_SLOWNESS.get()) && ooze.m_21023_(EffectsRegister.CUSTOM_SLOWNESS.get()));
        assertEquals(0.0, motionAfterTick(level, player, 0.3), "rising in water");
        assertEquals(-0.2, motionAfterTick(level, player, -0.2), "sinking in water");
        player.m_6034_(4.5, 64, 0.5);
        assertEquals(0.0, motionAfterTick(level, player, 0.3), "rising in lava");
        player.m_6034_(12.5, 64, 0.5);
        assertEquals(0.3, motionAfterTick(level, player, 0.3), "rising on land");
        assertEquals(0.3, motionAfterTick(level, ooze, 0.3), "a mob rising in water");
        assertTrue(player.m_21023_(MobEffects.f_19597_));
    }

    /**
     * Passes (0.1, up, 0.2) to m_20334_, runs one tick and requires the x and z parts of m_20184_
     * to read back exactly 0.1 and 0.2, so only the vertical part may change; that vertical part
     * is returned.
     */
    private static double motionAfterTick(Level level, Entity entity, double up) {
        entity.m_20334_(0.1, up, 0.2);
        Game.tick(level, 1);
        assertEquals(0.1, entity.m_20184_().f_82479_);
        assertEquals(0.2, entity.m_20184_().f_82481_);
        return entity.m_20184_().f_82480_;
    }
}
