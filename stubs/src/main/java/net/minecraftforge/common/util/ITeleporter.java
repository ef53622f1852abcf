// Plain stand-in for Forge's ITeleporter: with its defaults the entity keeps its position.
package net.minecraftforge.common.util;

public interface ITeleporter {
}
