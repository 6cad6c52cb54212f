/*
 * Unlike the game's fireball, this one never hits its shooter, hits only living entities, ignores
 * water drag and treats every block as a full cube.
 */
package net.minecraft.entity.projectile;

import net.minecraft.entity.*;
import net.minecraft.util.math.*;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.12.2's EntityFireball, written from the mods' calls, not the real class. It flies by its motion, which its acceleration drives. */
public abstract class EntityFireball extends Entity {
	public EntityLivingBase field_70235_a;
	public double field_70232_b, field_70233_c, field_70230_d;

	public EntityFireball(World worldIn) {
		super(worldIn);
	}

	/**
	 * The game also adds a random Gaussian spread to the acceleration before normalizing it, while
	 * here the aim stays exact.
	 */
	public EntityFireball(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ) {
		this(worldIn);
		field_70235_a = shooter;
		func_70107_b(shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v);
		double length = Math.sqrt(accelX * accelX + accelY * accelY + accelZ * accelZ);
		field_70232_b = accelX / length * 0.1;
		field_70233_c = accelY / length * 0.1;
		field_70230_d = accelZ / length * 0.1;
	}

	protected abstract void func_70227_a(RayTraceResult result);

	protected float getMotionFactor() {
		return 0.95F;
	}

	@Override
	public void onUpdate() {
		double[] from = {field_70165_t, field_70163_u, field_70161_v};
		double[] path = {field_70159_w, field_70181_x, field_70179_y};
		double block = 2;
		for (BlockPos pos : field_70170_p.blocks.keySet()) {
			block = Math.min(block, crossing(from, path, new double[] {pos.x, pos.y, pos.z}, 1, 1));
		}
		Entity hit = null;
		double reached = Math.min(block, 1);
		for (Entity entity : field_70170_p.loadedEntityList) {
			if (entity instanceof EntityLivingBase && entity != field_70235_a && entity.func_70089_S()) {
				double[] corner = {entity.field_70165_t - entity.width / 2, entity.field_70163_u, entity.field_70161_v - entity.width / 2};
				double crossed = crossing(from, path, corner, entity.width, entity.height);
				if (crossed <= reached) {
					reached = crossed;
					hit = entity;
				}
			}
		}
		func_70107_b(from[0] + path[0] * reached, from[1] + path[1] * reached, from[2] + path[2] * reached);
		if (hit != null || block <= 1) {
			func_70227_a(new RayTraceResult(hit));
		}
		field_70159_w = (field_70159_w + field_70232_b) * getMotionFactor();
		field_70181_x = (field_70181_x + field_70233_c) * getMotionFactor();
		field_70179_y = (field_70179_y + field_70230_d) * getMotionFactor();
	}

	private static double crossing(double[] from, double[] path, double[] corner, double width, double height) {
		double enter = 0, leave = 1;
		for (int axis = 0; axis < 3; axis++) {
			double low = corner[axis], high = corner[axis] + (axis == 1 ? height : width);
			if (path[axis] == 0) {
				if (from[axis] < low || from[axis] > high) {
					return 2;
				}
			} else {
				double first = (low - from[axis]) / path[axis], second = (high - from[axis]) / path[axis];
				enter = Math.max(enter, Math.min(first, second));
				leave = Math.min(leave, Math.max(first, second));
			}
		}
		return enter <= leave ? enter : 2;
	}
}
