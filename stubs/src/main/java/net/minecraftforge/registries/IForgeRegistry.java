package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.util.ResourceLocation;

/** Stand-in for Forge's IForgeRegistry, written from the mods' calls, not the real class. */
public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {
	void register(V value);

	@SuppressWarnings("unchecked")
	default void registerAll(V... values) {
		for (V value : values) {
			register(value);
		}
	}

	V getValue(ResourceLocation key);

	Collection<V> getValuesCollection();
}
