package com.cyratix.underground.effects;

import net.minecraftforge.eventbus.api.IEventBus;

public class CustomEffectHander {

    /**
     * This is left empty. The effect's tick handler lives in CustomSlowness, whose class annotation
     * registers it.
     */
    public static void register(IEventBus eventBus) {
    }
}
