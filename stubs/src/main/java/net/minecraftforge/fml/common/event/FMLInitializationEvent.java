package net.minecraftforge.fml.common.event;

/** Stand-in for Forge's FMLInitializationEvent, written from the mods' calls, not the real class. */
public class FMLInitializationEvent {
}
