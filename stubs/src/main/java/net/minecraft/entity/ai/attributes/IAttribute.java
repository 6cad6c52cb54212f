package net.minecraft.entity.ai.attributes;

/** Stand-in for Minecraft 1.12.2's IAttribute, written from the mods' calls, not the real class. */
public interface IAttribute {
	String func_111108_a();
}
