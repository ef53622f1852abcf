// Plain stand-in for Minecraft's WolfModel (with ColorableAgeableListModel's colour): records the
// colour it is drawn in.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.animal.Wolf;

public class WolfModel<T extends Wolf> extends EntityModel<T> {
    public final List<float[]> drawnColours = new ArrayList<>();
    private float r = 1.0F;
    private float g = 1.0F;
    private float b = 1.0F;

    public WolfModel(ModelPart root) {
    }

    public void m_102419_(float r, float g, float b) {
        this.r = r;
        this.g = g;
        this.b = b;
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Records the colour Minecraft would draw with (stored times given) but draws nothing.
        drawnColours.add(new float[] {r * red, g * green, b * blue});
    }
}
