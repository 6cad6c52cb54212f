package net.minecraft.util;

import net.minecraft.util.registry.RegistryNamespaced;

/** Stand-in for Minecraft 1.12.2's SoundEvent, written from the mods' calls, not the real class. Its registry holds the sounds that the mods play. */
public class SoundEvent {
	public static final RegistryNamespaced<ResourceLocation, SoundEvent> field_187505_a = new RegistryNamespaced<>();
	private final ResourceLocation name;

	static {
		ResourceLocation witherShoot = new ResourceLocation("entity.wither.shoot");
		field_187505_a.put(witherShoot, new SoundEvent(witherShoot));
	}

	public SoundEvent(ResourceLocation name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name.toString();
	}
}
