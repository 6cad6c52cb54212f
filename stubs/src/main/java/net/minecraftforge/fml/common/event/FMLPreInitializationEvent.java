package net.minecraftforge.fml.common.event;

import java.io.File;

/** Stand-in for Forge's FMLPreInitializationEvent, written from the mods' calls, not the real class. */
public class FMLPreInitializationEvent {
	private final File configDirectory;

	public FMLPreInitializationEvent(File configDirectory) {
		this.configDirectory = configDirectory;
	}

	public File getModConfigurationDirectory() {
		return configDirectory;
	}
}
