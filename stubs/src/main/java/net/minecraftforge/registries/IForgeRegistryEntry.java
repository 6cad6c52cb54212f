package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

/** Stand-in for Forge's IForgeRegistryEntry, written from the mods' calls, not the real class. */
public interface IForgeRegistryEntry<V> {
	ResourceLocation getRegistryName();

	class Impl<V> implements IForgeRegistryEntry<V> {
		private ResourceLocation registryName;

		public final void setRegistryName(String name) {
			String modid = Loader.activeModId();
			setRegistryName(new ResourceLocation(name.indexOf(':') < 0 && modid != null ? modid + ":" + name : name));
		}

		public final void setRegistryName(ResourceLocation name) {
			// A second name overwrites the first here; Forge throws instead.
			registryName = name;
		}

		@Override
		public final ResourceLocation getRegistryName() {
			return registryName;
		}
	}
}
