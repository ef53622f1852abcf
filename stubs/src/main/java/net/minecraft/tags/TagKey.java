// Plain stand-in for Minecraft's TagKey, holding its members itself.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceLocation location, Set<T> values) {
}
