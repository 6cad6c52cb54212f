package net.minecraft.util;

/** Stand-in for Minecraft 1.12.2's EnumActionResult, written from the mods' calls, not the real class. */
public enum EnumActionResult {
	SUCCESS, PASS
}
