package net.minecraftforge.event;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Stand-in for Forge's ForgeEventFactory, written from the mods' calls, not the real class: no listener cancels. */
public class ForgeEventFactory {
	public static boolean getMobGriefingEvent(World world, Entity entity) {
		return world.mobGriefing;
	}

	public static boolean onEntityDestroyBlock(EntityLivingBase entity, BlockPos pos, IBlockState state) {
		return true;
	}
}
