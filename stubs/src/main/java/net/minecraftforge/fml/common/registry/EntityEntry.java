/*
 * Keeps an entity class and name, and the constructor throws IllegalArgumentException unless the
 * class has a public constructor taking a World.
 */
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** Stand-in for Forge's EntityEntry, written from the mods' calls, not the real class. */
public class EntityEntry extends IForgeRegistryEntry.Impl<EntityEntry> {
	public final Class<? extends Entity> entityClass;
	public final String name;
	public int id, trackingRange, updateFrequency;
	public boolean sendsVelocityUpdates;

	public EntityEntry(Class<? extends Entity> entityClass, String name) {
		try {
			entityClass.getConstructor(World.class);
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException(entityClass.getName() + " has no public constructor taking a World", e);
		}
		this.entityClass = entityClass;
		this.name = name;
	}
}
