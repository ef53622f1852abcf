// Plain stand-in for Mojang's VertexConsumer: takes no vertices.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
