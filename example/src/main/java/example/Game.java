/*
 * Command-line demo that loads the mod by class name into a run folder, on the side given as the
 * first argument or CLIENT by default. It prints every registered item and entity, builds a world
 * with a row of stone, obsidian and bedrock at z 6, and has a player use each hoe in turn. Both
 * uses share that world, so the second skull meets whatever the first left standing, and the
 * printed sound list keeps growing.
 */
package example;

import java.io.File;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityWitherSkull;
import net.minecraft.init.Blocks;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.*;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.ForgeRegistries;

/** The game's part: loads the mod on the classpath through the stand-in loader and lets a player use its hoes. */
public class Game {
	public static void main(String[] args) throws Exception {
		// The argument is upper-cased before Side.valueOf, so server works; any other name throws
		// IllegalArgumentException.
		Side side = args.length > 0 ? Side.valueOf(args[0].toUpperCase()) : Side.CLIENT;
		// Loading by name lets this class compile without the mod; a missing class fails with
		// ClassNotFoundException.
		Loader.load(Class.forName("com.norvibex.witherhoemod.Main"), side, new File("run"));
		for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
			ItemStack stack = new ItemStack(item);
			System.out.println("item " + item.getRegistryName() + ": key " + item.translationKey + ", tab " + item.creativeTab + ", stack " + item.maxStackSize
					+ ", max damage " + item.maxDamage + ", " + item.func_77613_e(stack) + ", glint " + item.func_77636_d(stack) + ", model " + ModelLoader.getModel(item, 0));
		}
		for (EntityEntry entry : ForgeRegistries.ENTITIES.getValuesCollection()) {
			System.out.println("entity " + entry.getRegistryName() + " (" + entry.name + "): id " + entry.id + ", range " + entry.trackingRange
					+ ", update frequency " + entry.updateFrequency + ", velocity updates " + entry.sendsVelocityUpdates);
		}
		World world = new World(false);
		// The row sits at y 65 and z 6, half a block past the target at z 5.5.
		world.blocks.put(new BlockPos(-1, 65, 6), Blocks.STONE);
		world.blocks.put(new BlockPos(0, 65, 6), Blocks.OBSIDIAN);
		world.blocks.put(new BlockPos(1, 65, 6), Blocks.BEDROCK);
		for (String name : new String[] {"whm:witherhoe", "whm:chargedwitherhoe"}) {
			use(world, ForgeRegistries.ITEMS.getValue(new ResourceLocation(name)));
		}
	}

	/** A survival player facing +z fires the hoe at a target 5 blocks ahead, holds it a tick and hits another target. */
	private static void use(World world, Item hoe) {
		// Default yaw and pitch of 0 make func_70040_Z exactly (0, 0, 1).
		EntityPlayer player = new EntityPlayer(world) {};
		player.func_70107_b(0.5, 64, 0.5);
		player.field_71071_by.field_70462_a.set(0, new ItemStack(hoe));
		EntityLivingBase target = target(world, 5.5);
		ActionResult<ItemStack> click = hoe.func_77659_a(world, player, EnumHand.MAIN_HAND);
		System.out.println("\n" + hoe.getRegistryName() + " right-click: " + click.type);
		// Takes the newest entity as the skull just fired, so the use must have spawned one and
		// nothing after it.
		EntityWitherSkull skull = (EntityWitherSkull) world.loadedEntityList.get(world.loadedEntityList.size() - 1);
		// 100 ticks at most; a skull still flying then is reported where it stopped.
		for (int tick = 0; tick < 100 && skull.func_70089_S(); tick++) {
			world.updateEntities();
		}
		// Assumes the skull exploded: with no explosion at all, get(-1) throws, and a miss by the
		// second skull would report the first one's explosion.
		Explosion explosion = world.explosions.get(world.explosions.size() - 1);
		System.out.println("skull " + skull.getClass().getSimpleName() + ", charged " + skull.func_82342_d() + ", landed at z " + skull.field_70161_v);
		System.out.println("target health " + target.health + ", effects " + target.getActivePotionEffects());
		System.out.println("explosion " + explosion.size + ", broke " + explosion.affectedBlocks + ", blocks left " + world.blocks);
		// click.result is the stack the right-click returned, so its damage is the hoe's
		// durability after the shot.
		System.out.println("shooter health " + player.health + ", hoe damage " + click.result.damage + ", sounds " + world.sounds);
		// One tick with the hoe in slot 0 applies the held-hoe effects and flight before they are
		// printed.
		player.onUpdate();
		System.out.println("holding: tags " + player.func_184216_O() + ", effects " + player.getActivePotionEffects() + ", allowFlying " + player.field_71075_bZ.field_75101_c);
		target = target(world, 2);
		player.attackTargetEntityWithCurrentItem(target);
		// Targets start at 20 health and never drop below 0, so this shows damage taken: a
		// 25-point hit prints 20.
		System.out.println("attack: dealt " + (20 - target.health) + ", effects " + target.getActivePotionEffects() + ", knockback "
				+ target.field_70159_w + ", " + target.field_70181_x + ", " + target.field_70179_y);
	}

	private static EntityLivingBase target(World world, double z) {
		EntityLivingBase target = new EntityLivingBase(world) {};
		target.func_70107_b(0.5, 64, z);
		world.func_72838_d(target);
		return target;
	}
}
