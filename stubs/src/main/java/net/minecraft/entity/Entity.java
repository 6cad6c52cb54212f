package net.minecraft.entity;

import java.util.*;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.*;
import net.minecraft.world.*;

/** Stand-in for Minecraft 1.12.2's Entity, written from the mods' calls, not the real class. */
public abstract class Entity {
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v, field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, rotationPitch;
	public float width = 0.6F;
	public float height = 1.8F;
	private boolean dead;
	private final Set<String> tags = new HashSet<>();

	public Entity(World worldIn) {
		field_70170_p = worldIn;
	}

	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	public float func_70047_e() {
		return height * 0.85F;
	}

	public Vec3d func_70040_Z() {
		double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(rotationPitch);
		return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public boolean func_70089_S() {
		return !dead;
	}

	public void func_70106_y() {
		dead = true;
	}

	public Set<String> func_184216_O() {
		return tags;
	}

	public boolean func_184211_a(String tag) {
		return tags.add(tag);
	}

	public void func_70024_g(double x, double y, double z) {
		field_70159_w += x;
		field_70181_x += y;
		field_70179_y += z;
	}

	/**
	 * Empty here; the real method applies combat enchantments such as Thorns.
	 */
	protected void func_174815_a(EntityLivingBase attacker, Entity target) {
	}

	public float func_180428_a(Explosion explosionIn, World worldIn, BlockPos pos, IBlockState blockStateIn) {
		return blockStateIn.func_177230_c().getExplosionResistance();
	}

	/**
	 * Empty here; the real tick runs the base entity update.
	 */
	public void onUpdate() {
	}
}
