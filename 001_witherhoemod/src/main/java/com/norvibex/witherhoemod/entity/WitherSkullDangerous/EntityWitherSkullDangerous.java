/*
 * Wither-skull projectile whose hit handler deals more damage and applies a much stronger status
 * effect than its parent, then explodes and removes itself. Its block-resistance override makes
 * the blast weaker against destroyable blocks. Both overrides branch on the inherited
 * func_82342_d() flag. The hoe items spawn this class when their new_skulls config flag is on.
 */
package com.norvibex.witherhoemod.entity.WitherSkullDangerous;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityWitherSkull;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class EntityWitherSkullDangerous extends EntityWitherSkull {

	public EntityWitherSkullDangerous(World worldIn) {
		super(worldIn);
	}

	public EntityWitherSkullDangerous(World worldIn, EntityLivingBase shooter, double accelX, double accelY,
			double accelZ) {
		super(worldIn, shooter, accelX, accelY, accelZ);
	}

	/**
	 * Runs only while field_70172_p's field_72995_K is false; with a shooter the damage is 150
	 * when func_82342_d() is true and 15 otherwise.
	 */
	protected void func_70227_a(RayTraceResult result) {
		if (!field_70170_p.field_72995_K) {
			if (result.field_72308_g != null) {
				if (field_70235_a != null) {
					if (func_82342_d()) {
						if (result.field_72308_g.func_70097_a(DamageSource.func_76358_a(field_70235_a), 150F)) {
							if (result.field_72308_g.func_70089_S()) {
								func_174815_a(field_70235_a, result.field_72308_g);
							} else {
								// Reached only when the damage call succeeded and the target then
								// fails func_70089_S(); the shooter then gets func_70691_i(120).
								field_70235_a.func_70691_i(120);
							}
						}
					} else if (result.field_72308_g.func_70097_a(DamageSource.func_76358_a(field_70235_a),
							15F)) {
						if (result.field_72308_g.func_70089_S()) {
							func_174815_a(field_70235_a, result.field_72308_g);
						} else {
							field_70235_a.func_70691_i(120);
						}
					}
				} else {
					// With no shooter the damage is a flat 120 from DamageSource.field_76376_m,
					// whatever func_82342_d() returns.
					result.field_72308_g.func_70097_a(DamageSource.field_76376_m, 120);
				}

				if (result.field_72308_g instanceof EntityLivingBase) {
					int i = 0;

					// EASY and PEACEFUL leave i at 0, so no effect is added; on HARD the duration
					// is 20 * 40 = 800 ticks, always at amplifier 9.
					if (field_70170_p.func_175659_aa() == EnumDifficulty.NORMAL) {
						i = 10;
					} else if (field_70170_p.func_175659_aa() == EnumDifficulty.HARD) {
						i = 40;
					}

					if (i > 0) {
						((EntityLivingBase) result.field_72308_g)
								.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 20 * i, 9));
					}
				}
			}
			// Explosion strength is 2.5F or 1.25F by the same flag; block damage follows Forge's
			// mob-griefing result for the shooter.
			if (func_82342_d()) {
				field_70170_p.func_72885_a(this, field_70165_t, field_70163_u, field_70161_v, 2.5F, false,
						ForgeEventFactory.getMobGriefingEvent(field_70170_p, field_70235_a));

			} else {
				field_70170_p.func_72885_a(this, field_70165_t, field_70163_u, field_70161_v, 1.25F, false,
						ForgeEventFactory.getMobGriefingEvent(field_70170_p, field_70235_a));
			}

			// Comes after the explosion call, which still passes this skull as its source.
			func_70106_y();
		}

	}

	/**
	 * While func_82342_d() is true every block returns 0F; otherwise a block that allows this
	 * entity and passes Forge's destroy check is capped at 0.8F, so a parent value of 1200 becomes
	 * 0.8 and 0.3 stays 0.3.
	 */
	@Override
	public float func_180428_a(Explosion explosionIn, World worldIn, BlockPos pos, IBlockState blockStateIn) {
		float f = super.func_180428_a(explosionIn, worldIn, pos, blockStateIn);
		Block block = blockStateIn.func_177230_c();

		if (func_82342_d()) {
			return 0F;
		} else if (block.canEntityDestroy(blockStateIn, worldIn, pos, this)
				&& ForgeEventFactory.onEntityDestroyBlock(this.field_70235_a, pos, blockStateIn)) {
			f = Math.min(0.8F, f);
		}

		return f;
	}

}
