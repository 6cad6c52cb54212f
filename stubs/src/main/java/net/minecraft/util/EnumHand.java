package net.minecraft.util;

/** Stand-in for Minecraft 1.12.2's EnumHand, written from the mods' calls, not the real class. */
public enum EnumHand {
	MAIN_HAND, OFF_HAND
}
