package net.minecraft.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.EntityWitherSkull;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.12.2's Block, written from the mods' calls, not the real class. */
public class Block {
	private final String name;
	private final float explosionResistance;
	private final IBlockState defaultState = () -> this;

	public Block(String name, float explosionResistance) {
		this.name = name;
		this.explosionResistance = explosionResistance;
	}

	public float getExplosionResistance() {
		return explosionResistance;
	}

	public IBlockState getDefaultState() {
		return defaultState;
	}

	/**
	 * Refuses only bedrock to wither skulls in this stub; in the real game wither skulls are also
	 * barred from other blocks withers cannot break.
	 */
	public boolean canEntityDestroy(IBlockState state, World world, BlockPos pos, Entity entity) {
		return this != Blocks.BEDROCK || !(entity instanceof EntityWitherSkull);
	}

	@Override
	public String toString() {
		return name;
	}
}
