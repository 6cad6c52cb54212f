package net.minecraft.util.math;

import net.minecraft.entity.Entity;

/** Stand-in for Minecraft 1.12.2's RayTraceResult, written from the mods' calls, not the real class. */
public class RayTraceResult {
	public Entity field_72308_g;

	public RayTraceResult(Entity entityHit) {
		field_72308_g = entityHit;
	}
}
