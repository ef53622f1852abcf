// Plain stand-in for Minecraft's GameEvent.
package net.minecraft.world.level.gameevent;

public class GameEvent {
    public static final GameEvent f_157776_ = new GameEvent();
}
