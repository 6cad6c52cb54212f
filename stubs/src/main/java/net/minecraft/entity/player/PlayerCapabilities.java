package net.minecraft.entity.player;

/** Stand-in for Minecraft 1.12.2's PlayerCapabilities, written from the mods' calls, not the real class. */
public class PlayerCapabilities {
	public boolean field_75098_d, field_75101_c, field_75100_b;
}
