// Plain stand-in for Forge's Event; net.neoforged:bus does the dispatch.
package net.minecraftforge.eventbus.api;

public class Event extends net.neoforged.bus.api.Event {
}
