package net.minecraftforge.registries;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.EntityEntry;

/** Stand-in for Forge's ForgeRegistries, written from the mods' calls, not the real class. */
public class ForgeRegistries {
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
	public static final IForgeRegistry<EntityEntry> ENTITIES = new ForgeRegistry<>();
}
