package net.minecraftforge.fml.common.event;

/** Stand-in for Forge's FMLPostInitializationEvent, written from the mods' calls, not the real class. */
public class FMLPostInitializationEvent {
}
