// Plain stand-in for Minecraft's DamageType; sources name their type by its key.
package net.minecraft.world.damagesource;

public class DamageType {
}
