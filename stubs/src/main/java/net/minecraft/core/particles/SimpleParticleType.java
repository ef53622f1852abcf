// Plain stand-in for Minecraft's SimpleParticleType.
package net.minecraft.core.particles;

public record SimpleParticleType(String name) {
}
