/*
 * Draws entities through the mod's renderers into a PoseStack and MultiBufferSource that record
 * scales, translations and render types, then checks those records. render looks up the renderer
 * for an entity's type in ModLoader.load().renderers(), draws with a partial tick and fixed light,
 * and returns pose, buffer and shadow radius as a Drawn. The first test covers each type's
 * texture, scale, bob and shadow. The second covers glow, shade and swirl layers that change with
 * mob state, such as standing in water or being struck by lightning.
 */
package com.cyratix.underground;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;
import java.util.Map;

import com.cyratix.underground.EntitiesRegistry.EntitiesRegister;
import com.cyratix.underground.EntitiesRegistry.bats.VampireBat;
import com.cyratix.underground.EntitiesRegistry.creeper.InfernalCreeper;
import com.cyratix.underground.EntitiesRegistry.elements.CobbledDeepslateElemental;
import com.cyratix.underground.EntitiesRegistry.render.bats.VampireBatRender;
import com.cyratix.underground.EntitiesRegistry.wolf.Hellhound;
import com.mojang.blaze3d.vertex.PoseStack;

import loader.ModLoader;
import net.minecraft.client.model.WolfModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class RenderersTest {
    /**
     * PI is a float so it compares exactly with the float rotation the bat model stores.
     */
    private static final float PI = (float) Math.PI;

    private record Drawn(PoseStack pose, MultiBufferSource buffer, float shadow) {
    }

    /**
     * This runs Game.load() and ModLoader.load() on every call. The bat checks hold a model part
     * across calls and expect later renders to change it, so they rely on each call handing back
     * the same renderers.
     */
    private static Map<EntityType<?>, EntityRenderer<?>> renderers() throws Exception {
        Game.load();
        return ModLoader.load().renderers();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Entity> Drawn render(T entity, float partialTicks) throws Exception {
        // The map is keyed by entity type; the unchecked cast matches the renderer's type
        // parameter to the entity passed in.
        EntityRenderer<T> renderer = (EntityRenderer<T>) renderers().get(entity.m_6095_());
        PoseStack pose = new PoseStack();
        MultiBufferSource buffer = new MultiBufferSource();
        renderer.m_7392_(entity, 0.0F, partialTicks, pose, buffer, 0xF000F0);
        // The shadow radius is read after drawing, so a slime's size-dependent shadow reflects the
        // entity just drawn.
        return new Drawn(pose, buffer, renderer.getShadowRadius());
    }

    /**
     * body and glow build the expected render types that assertEquals compares against the
     * buffer's recorded list.
     */
    private static RenderType body(String texture) {
        return RenderType.entityCutoutNoCull(new ResourceLocation(texture));
    }

    private static RenderType glow(String texture) {
        return RenderType.m_110488_(new ResourceLocation(texture));
    }

    private static void assertScale(float x, float y, float z, float[] scale) {
        // Scales are compared within 1e-4 because they come from float division, for example 16 /
        // 3.
        assertArrayEquals(new float[] {x, y, z}, scale, 1e-4F);
    }

    /**
     * Size and both squish values are set directly before drawing, so the scale depends only on
     * these arguments.
     */
    private static <T extends Slime> Drawn slime(EntityType<T> type, ServerLevel level, int size, float oSquish, float squish, float partialTicks) throws Exception {
        T slime = type.m_20615_(level);
        slime.setSize(size, false);
        slime.oSquish = oSquish;
        slime.squish = squish;
        return render(slime, partialTicks);
    }

    private static <T extends VampireBat> Drawn bat(EntityType<T> type, ServerLevel level, int tick, boolean resting) throws Exception {
        T bat = type.m_20615_(level);
        // Setting f_19797_ to tick fixes the bat's bob; the partial tick is always 0 here.
        bat.f_19797_ = tick;
        bat.setResting(resting);
        return render(bat, 0.0F);
    }

    @Test
    void everyTypeIsDrawnWithItsTextureScaleBobAndShadow() throws Exception {
        ServerLevel level = Game.overworld();
        // One renderer is expected for each of 19 entity types.
        assertEquals(19, renderers().size());
        for (ResourceLocation id : ForgeRegistries.ENTITY_TYPES.getKeys()) {
            // Each registered type is drawn from a newly created entity, and only the first
            // recorded render type's texture is inspected.
            ResourceLocation texture = render(ForgeRegistries.ENTITY_TYPES.getValue(id).m_20615_(level), 0.0F).buffer().renderTypes.get(0).texture();
            // The mod's own textures ship with it; only the long-dead keeps the vanilla skeleton's.
            if (texture.getNamespace().equals("underground")) {
                assertNotNull(getClass().getResource("/assets/underground/" + texture.getPath()), id + " " + texture);
            } else {
                // Comparing one joined string puts both the id and the texture in the failure
                // message.
                assertEquals("underground:longdead minecraft:textures/entity/skeleton/skeleton.png", id + " " + texture);
            }
        }

        // Slimes: 0.999, a lift of 0.001, then size by squish (blended over the partial tick,
        // damped by size); the shadow follows the size.
        Drawn ooze = slime(EntitiesRegister.OOZE.get(), level, 1, 0.0F, 0.0F, 0.0F);
        assertEquals(List.of(body("underground:textures/entity/slime/ooze.png")), ooze.buffer().renderTypes);
        // Ooze, size 1 with squish 0: the first scale is 0.999, then 1 by squish, and the shadow
        // is 0.25 × 1.
        assertScale(0.999F, 0.999F, 0.999F, ooze.pose().scales.get(0));
        assertArrayEquals(new float[] {0.0F, 0.001F, 0.0F}, ooze.pose().translations.get(0));
        assertScale(1.0F, 1.0F, 1.0F, ooze.pose().scales.get(1));
        assertEquals(0.25F, ooze.shadow());
        Drawn blob = slime(EntitiesRegister.BLOB.get(), level, 2, 0.5F, 0.5F, 0.0F);
        assertEquals(body("underground:textures/entity/slime/blob.png"), blob.buffer().renderTypes.get(0));
        // Blob, size 2 with squish 0.5: 0.5 / (2 × 0.5 + 1) = 0.25, so x and z are 2 / 1.25 = 1.6,
        // y is 2 × 1.25 = 2.5, and the shadow is 0.5.
        assertScale(1.6F, 2.5F, 1.6F, blob.pose().scales.get(1));
        assertEquals(0.5F, blob.shadow());
        Drawn pudding = slime(EntitiesRegister.PUDDING.get(), level, 4, 0.5F, 1.5F, 0.5F);
        assertEquals(body("underground:textures/entity/slime/pudding.png"), pudding.buffer().renderTypes.get(0));
        // Pudding, size 4: blending 0.5 toward 1.5 at partial tick 0.5 gives 1.0; 1 / (4 × 0.5 +
        // 1) = 1/3; x and z are 4 × 0.75 = 3, y is 4 / 0.75 = 16/3, and the shadow is 1.0.
        assertScale(3.0F, 16.0F / 3.0F, 3.0F, pudding.pose().scales.get(1));
        assertEquals(1.0F, pudding.shadow());

        // Bats: 0.35 (the giant 0.7); flying they bob by the cosine of their age and beat their
        // wings; resting they hang 0.1 down with the wings folded.
        Drawn flying = bat(EntitiesRegister.VAMPIRE_BAT.get(), level, 10, false);
        assertScale(0.35F, 0.35F, 0.35F, flying.pose().scales.get(0));
        // The bob at tick 10 is cos(10 × 0.3) × 0.1 = cos(3.0) × 0.1.
        assertArrayEquals(new float[] {0.0F, (float) Math.cos(3.0) * 0.1F, 0.0F}, flying.pose().translations.get(0), 1e-6F);
        // The body part and its right_wing and left_wing children belong to the renderer's shared
        // model, so each render overwrites them.
        ModelPart batBody = ((VampireBatRender) renderers().get(EntitiesRegister.VAMPIRE_BAT.get())).m_7200_().m_142109_().m_171324_("body");
        float beat = batBody.m_171324_("right_wing").f_104204_;
        // The wings are mirrored: the left one holds the negated value of the right.
        assertEquals(-beat, batBody.m_171324_("left_wing").f_104204_);
        bat(EntitiesRegister.VAMPIRE_BAT.get(), level, 11, false);
        // Drawing at tick 11 must move the same wing part, which shows the wing value depends on
        // age.
        assertNotEquals(beat, batBody.m_171324_("right_wing").f_104204_);
        Drawn resting = bat(EntitiesRegister.VAMPIRE_BAT.get(), level, 10, true);
        assertArrayEquals(new float[] {0.0F, -0.1F, 0.0F}, resting.pose().translations.get(0));
        // The resting render sets the body's rotation to PI on the shared model, so it is checked
        // right after that render.
        assertEquals(PI, batBody.f_104203_);
        Drawn giant = bat(EntitiesRegister.GIANT_VAMPIRE_BAT.get(), level, 0, false);
        assertScale(0.7F, 0.7F, 0.7F, giant.pose().scales.get(0));
        // At tick 0 the giant's bob is cos(0) × 0.1 = 0.1.
        assertArrayEquals(new float[] {0.0F, 0.1F, 0.0F}, giant.pose().translations.get(0));
        // The giant reuses the vampire bat's texture and draws no extra layer.
        assertEquals(List.of(body("underground:textures/entity/bat/vampire.png")), giant.buffer().renderTypes);
        Drawn nightwing = bat(EntitiesRegister.NIGHTWING.get(), level, 0, true);
        assertScale(0.35F, 0.35F, 0.35F, nightwing.pose().scales.get(0));
        assertEquals(List.of(body("underground:textures/entity/bat/nightwing.png")), nightwing.buffer().renderTypes);

        // The phase spider: 0.7, and a shadow of 0.7 of the spider's 0.8.
        Drawn spider = render(EntitiesRegister.PHASE_SPIDER.get().m_20615_(level), 0.0F);
        assertScale(0.7F, 0.7F, 0.7F, spider.pose().scales.get(0));
        // 0.7 × 0.8 = 0.56, compared within 1e-6 because it is a float product.
        assertEquals(0.56F, spider.shadow(), 1e-6F);
    }

    @Test
    void glowShadeAndSwirlLayersFollowTheMobsState() throws Exception {
        ServerLevel level = Game.overworld();

        // The bone lord's glow layer draws over its body (armour draws nothing here).
        assertEquals(List.of(body("underground:textures/entity/skeleton/bonelord.png"), glow("underground:textures/entity/skeleton/bone_lord_glow.png")),
                render(EntitiesRegister.BONELORD.get().m_20615_(level), 0.0F).buffer().renderTypes);

        // A hellhound standing in water is drawn shaded, body and glow; the shade is reset after,
        // so a dry one is drawn in full colour.
        Hellhound wet = EntitiesRegister.HELLHOUND.get().m_20615_(level);
        wet.m_6034_(4.5, 64, 4.5);
        // The water block at (4, 64, 4) contains the hound's position of 4.5, 64, 4.5.
        Game.place(level, Blocks.WATER, 4, 64, 4);
        WolfModel<?> model = (WolfModel<?>) ((LivingEntityRenderer<?, ?>) renderers().get(EntitiesRegister.HELLHOUND.get())).m_7200_();
        // drawnColours records the colour of every draw of the wolf model, so it is cleared first
        // to count only this render's draws.
        model.drawnColours.clear();
        Drawn hound = render(wet, 0.0F);
        assertEquals(List.of(body("underground:textures/entity/wolf/hellhound.png"), glow("underground:textures/entity/wolf/hellhound_glow.png")), hound.buffer().renderTypes);
        // Two entries means one for the body and one for the glow, both at half colour.
        assertEquals(2, model.drawnColours.size());
        model.drawnColours.forEach(colour -> assertArrayEquals(new float[] {0.5F, 0.5F, 0.5F}, colour));
        model.drawnColours.clear();
        render(EntitiesRegister.HELLHOUND.get().m_20615_(level), 0.0F);
        model.drawnColours.forEach(colour -> assertArrayEquals(new float[] {1.0F, 1.0F, 1.0F}, colour));

        // The elemental's glow layer always draws; the magma glow only once lightning has
        // transformed it. The infernal creeper's swirl draws only once lightning has powered it.
        CobbledDeepslateElemental elemental = EntitiesRegister.COBBLED_DEEPSLATE_ELEMENTAL.get().m_20615_(level);
        InfernalCreeper creeper = EntitiesRegister.INFERNAL_CREEPER.get().m_20615_(level);
        // Both mobs are added to the level so the lightning tick below reaches them.
        level.m_7967_(elemental);
        level.m_7967_(creeper);
        RenderType elementalBody = body("underground:textures/entity/element/cobbled_deepslate.png");
        RenderType elementalGlow = glow("underground:textures/entity/element/glow.png");
        RenderType creeperBody = body("underground:textures/entity/creeper/infernal_creeper.png");
        assertEquals(List.of(elementalBody, elementalGlow), render(elemental, 0.0F).buffer().renderTypes);
        assertEquals(List.of(creeperBody), render(creeper, 0.0F).buffer().renderTypes);
        level.m_7967_(new LightningBolt(level));
        // One bolt and one tick are enough to transform the elemental and power the creeper.
        Game.tick(level, 1);
        assertEquals(List.of(elementalBody, elementalGlow, glow("underground:textures/entity/element/elemental_magma_glow.png")),
                render(elemental, 0.0F).buffer().renderTypes);
        // The swirl uses the vanilla creeper armour texture with both offsets 0.
        assertEquals(List.of(creeperBody, RenderType.energySwirl(new ResourceLocation("textures/entity/creeper/creeper_armor.png"), 0.0F, 0.0F)),
                render(creeper, 0.0F).buffer().renderTypes);
    }
}
