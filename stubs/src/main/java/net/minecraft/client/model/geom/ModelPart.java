// Plain stand-in for Minecraft's ModelPart: its rotations and the children asked for by name.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

public class ModelPart {
    public float f_104203_;
    public float f_104204_;
    private final Map<String, ModelPart> children = new HashMap<>();

    public ModelPart m_171324_(String name) {
        return children.computeIfAbsent(name, key -> new ModelPart());
    }
}
