package net.minecraft.potion;

import java.util.*;

/** Stand-in for Minecraft 1.12.2's Potion, written from the mods' calls, not the real class. It holds the potions that the mods name by id. */
public class Potion {
	private static final Map<Integer, Potion> REGISTRY = new HashMap<>();
	private final String name;

	static {
		new Potion(11, "resistance");
		new Potion(20, "wither");
		new Potion(23, "saturation");
	}

	private Potion(int id, String name) {
		this.name = name;
		REGISTRY.put(id, this);
	}

	public static Potion func_188412_a(int id) {
		return REGISTRY.get(id);
	}

	@Override
	public String toString() {
		return name;
	}
}
