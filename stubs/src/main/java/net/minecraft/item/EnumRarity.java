package net.minecraft.item;

/** Stand-in for Minecraft 1.12.2's EnumRarity, written from the mods' calls, not the real class. */
public enum EnumRarity {
	COMMON, RARE, EPIC
}
