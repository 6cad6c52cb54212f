/*
 * Positions print in parentheses here, while the game prints them as BlockPos{x=1, y=2, z=3}.
 */
package net.minecraft.util.math;

/** Stand-in for Minecraft 1.12.2's BlockPos, written from the mods' calls, not the real class. */
public class BlockPos {
	public final int x, y, z;

	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double distanceSqToNearest(double px, double py, double pz) {
		double dx = Math.max(0, Math.max(x - px, px - x - 1));
		double dy = Math.max(0, Math.max(y - py, py - y - 1));
		double dz = Math.max(0, Math.max(z - pz, pz - z - 1));
		return dx * dx + dy * dy + dz * dz;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof BlockPos && ((BlockPos) other).x == x && ((BlockPos) other).y == y && ((BlockPos) other).z == z;
	}

	@Override
	public int hashCode() {
		return (y * 31 + z) * 31 + x;
	}

	@Override
	public String toString() {
		return "(" + x + ", " + y + ", " + z + ")";
	}
}
