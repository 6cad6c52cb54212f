package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

/** Stand-in for Forge's ModelRegistryEvent, written from the mods' calls, not the real class. */
public class ModelRegistryEvent extends Event {
}
