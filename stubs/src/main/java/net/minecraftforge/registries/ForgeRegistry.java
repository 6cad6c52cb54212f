package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.util.ResourceLocation;

/** Stand-in for Forge's ForgeRegistry, written from the mods' calls, not the real class. */
public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

	@Override
	public void register(V value) {
		if (value.getRegistryName() == null) {
			throw new IllegalArgumentException("No registry name set for " + value);
		}
		// A repeated name silently replaces the old entry here, where Forge throws.
		entries.put(value.getRegistryName(), value);
	}

	@Override
	public V getValue(ResourceLocation key) {
		return entries.get(key);
	}

	@Override
	public Collection<V> getValuesCollection() {
		return entries.values();
	}
}
