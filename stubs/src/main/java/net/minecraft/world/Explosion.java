package net.minecraft.world;

import java.util.*;

import net.minecraft.util.math.BlockPos;

/** Stand-in for Minecraft 1.12.2's Explosion, written from the mods' calls, not the real class. World.func_72885_a fills in the blocks it breaks. */
public class Explosion {
	public final float size;
	public final List<BlockPos> affectedBlocks = new ArrayList<>();

	public Explosion(float size) {
		this.size = size;
	}
}
