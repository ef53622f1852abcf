// Plain stand-in for Mojang's PoseStack: keeps the translations and scales it was given, in order.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class PoseStack {
    public final List<float[]> translations = new ArrayList<>();
    public final List<float[]> scales = new ArrayList<>();

    public void m_85836_() {
    }

    public void m_85849_() {
    }

    public void m_85837_(double x, double y, double z) {
        m_252880_((float) x, (float) y, (float) z);
    }

    public void m_252880_(float x, float y, float z) {
        translations.add(new float[] {x, y, z});
    }

    public void m_85841_(float x, float y, float z) {
        scales.add(new float[] {x, y, z});
    }
}
