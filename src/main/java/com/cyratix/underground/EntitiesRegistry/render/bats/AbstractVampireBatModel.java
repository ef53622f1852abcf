package com.cyratix.underground.EntitiesRegistry.render.bats;

import com.cyratix.underground.EntitiesRegistry.bats.VampireBat;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;

/**
 * The body and wings shared by the three bat models, built from the baked bat layer. Each
 * concrete model only binds its bat type.
 */
public abstract class AbstractVampireBatModel<T extends VampireBat> extends HierarchicalModel<T> {
    private static final float PI = (float) Math.PI;
    private final ModelPart root;
    private final ModelPart head;
    private final ModelPart body;
    private final ModelPart rightWing;
    private final ModelPart leftWing;

    protected AbstractVampireBatModel(ModelPart root) {
        this.root = root;
        this.head = root.m_171324_("head");
        this.body = root.m_171324_("body");
        this.rightWing = this.body.m_171324_("right_wing");
        this.leftWing = this.body.m_171324_("left_wing");
    }

    @Override
    public ModelPart m_142109_() {
        return this.root;
    }

    @Override
    public void m_6973_(T bat, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.head.f_104203_ = headPitch * (PI / 180.0F);
        this.head.f_104204_ = netHeadYaw * (PI / 180.0F);
        if (bat.m_27452_()) {
            // Hanging upside down with the wings folded round the body.
            this.body.f_104203_ = PI;
            this.rightWing.f_104204_ = -0.4F * PI;
            this.leftWing.f_104204_ = 0.4F * PI;
        } else {
            // Flying tilted forward; the wings beat about once every five ticks.
            this.body.f_104203_ = PI / 4.0F + Mth.m_14089_(ageInTicks * 0.1F) * 0.15F;
            this.rightWing.f_104204_ = Mth.m_14089_(ageInTicks * 1.3F) * PI * 0.25F;
            this.leftWing.f_104204_ = -this.rightWing.f_104204_;
        }
    }
}
