// Plain stand-in for Minecraft's MultiBufferSource: keeps the render types asked for, in order.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.VertexConsumer;

public class MultiBufferSource {
    public final List<RenderType> renderTypes = new ArrayList<>();

    public VertexConsumer m_6299_(RenderType type) {
        renderTypes.add(type);
        return new VertexConsumer() {
        };
    }
}
