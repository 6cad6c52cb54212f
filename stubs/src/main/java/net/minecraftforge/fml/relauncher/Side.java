package net.minecraftforge.fml.relauncher;

/** Stand-in for Forge's Side, written from the mods' calls, not the real class. */
public enum Side {
	CLIENT, SERVER
}
