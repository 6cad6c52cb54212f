package net.minecraft.util.math;

/** Stand-in for Minecraft 1.12.2's Vec3d, written from the mods' calls, not the real class. */
public class Vec3d {
	public final double field_72450_a, field_72448_b, field_72449_c;

	public Vec3d(double x, double y, double z) {
		field_72450_a = x;
		field_72448_b = y;
		field_72449_c = z;
	}
}
