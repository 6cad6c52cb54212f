package net.minecraft.util.registry;

import java.util.*;

/** Stand-in for Minecraft 1.12.2's RegistryNamespaced, written from the mods' calls, not the real class. */
public class RegistryNamespaced<K, V> {
	private final Map<K, V> objects = new HashMap<>();

	public void put(K key, V value) {
		objects.put(key, value);
	}

	public V func_82594_a(K key) {
		return objects.get(key);
	}
}
