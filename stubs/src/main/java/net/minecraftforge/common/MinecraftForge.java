package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

/** Stand-in for Forge's MinecraftForge, written from the mods' calls, not the real class. */
public class MinecraftForge {
	public static final EventBus EVENT_BUS = new EventBus();
}
