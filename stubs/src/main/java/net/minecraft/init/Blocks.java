package net.minecraft.init;

import net.minecraft.block.Block;

/** Stand-in for Minecraft 1.12.2's Blocks, written from the mods' calls, not the real class. The resistances are those that explosions see. */
public class Blocks {
	public static final Block STONE = new Block("stone", 6F);
	public static final Block OBSIDIAN = new Block("obsidian", 1200F);
	public static final Block BEDROCK = new Block("bedrock", 3600000F);
}
