/*
 * Unlike the game, a skull here neither heals its shooter after a kill nor gives a living target
 * the wither effect.
 */
package net.minecraft.entity.projectile;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.*;
import net.minecraft.world.*;
import net.minecraftforge.event.ForgeEventFactory;

/** Stand-in for Minecraft 1.12.2's EntityWitherSkull, written from the mods' calls, not the real class. A charged (invulnerable) skull flies slower and breaks tougher blocks. */
public class EntityWitherSkull extends EntityFireball {
	private boolean invulnerable;

	public EntityWitherSkull(World worldIn) {
		super(worldIn);
	}

	public EntityWitherSkull(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ) {
		super(worldIn, shooter, accelX, accelY, accelZ);
	}

	public boolean func_82342_d() {
		return invulnerable;
	}

	public void func_82343_e(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	@Override
	protected float getMotionFactor() {
		return invulnerable ? 0.73F : super.getMotionFactor();
	}

	@Override
	protected void func_70227_a(RayTraceResult result) {
		if (!field_70170_p.field_72995_K) {
			if (result.field_72308_g != null) {
				result.field_72308_g.func_70097_a(field_70235_a != null ? DamageSource.func_76358_a(field_70235_a) : DamageSource.field_76376_m,
						field_70235_a != null ? 8F : 5F);
			}
			field_70170_p.func_72885_a(this, field_70165_t, field_70163_u, field_70161_v, 1F, false,
					ForgeEventFactory.getMobGriefingEvent(field_70170_p, field_70235_a));
			func_70106_y();
		}
	}

	@Override
	public float func_180428_a(Explosion explosionIn, World worldIn, BlockPos pos, IBlockState blockStateIn) {
		float resistance = super.func_180428_a(explosionIn, worldIn, pos, blockStateIn);
		return invulnerable && blockStateIn.func_177230_c().canEntityDestroy(blockStateIn, worldIn, pos, this) ? Math.min(0.8F, resistance) : resistance;
	}
}
