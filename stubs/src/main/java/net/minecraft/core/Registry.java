// Plain stand-in for Minecraft's Registry: only a type for registry keys.
package net.minecraft.core;

public interface Registry<T> {
}
