package net.minecraft.world;

/** Stand-in for Minecraft 1.12.2's EnumDifficulty, written from the mods' calls, not the real class. */
public enum EnumDifficulty {
	EASY, NORMAL, HARD
}
