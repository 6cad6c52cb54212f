package net.minecraftforge.fml.common.eventhandler;

/** Stand-in for Forge's Event, written from the mods' calls, not the real class. */
public class Event {
}
