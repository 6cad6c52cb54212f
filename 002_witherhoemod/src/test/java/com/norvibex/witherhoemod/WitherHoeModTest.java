/*
 * JUnit 5 tests that load the mod once as a client from target/game and, with default settings,
 * check registration and models, skull firing, main-hand attack modifiers, hits, and the effects
 * and flight a held hoe gives. Each test gets its own World from JUnit's per-method instance.
 * Players are never spawned and stay at the default position.
 */
package com.norvibex.witherhoemod;

import static org.junit.jupiter.api.Assertions.*;

import com.norvibex.witherhoemod.entity.WitherSkullDangerous.EntityWitherSkullDangerous;
import com.norvibex.witherhoemod.proxy.ClientProxy;

import java.io.File;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.*;
import net.minecraft.potion.*;
import net.minecraft.util.*;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.*;

/** 002 as the game loads it through the stand-in loader, job by job. */
class WitherHoeModTest {
	final World world = new World(false);

	@BeforeAll
	static void load() throws Exception {
		Loader.load(Main.class, Side.CLIENT, new File("target/game"));
	}

	static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("whm:" + name));
	}

	EntityPlayer player(String hoe, int slot) {
		EntityPlayer player = new EntityPlayer(world) {};
		// Yaw -40 and pitch 15 make func_70040_Z about (0.621, -0.259, 0.740), so the x checks
		// below are nonzero.
		player.field_70177_z = -40;
		player.rotationPitch = 15;
		// Slot 0 is the held slot; slot 1 holds the hoe without it being held.
		player.field_71071_by.field_70462_a.set(slot, new ItemStack(item(hoe)));
		return player;
	}

	EntityWitherSkullDangerous fire(String hoe) {
		// Every shot uses a fresh player, so durability starts at zero.
		EntityPlayer player = player(hoe, 0);
		player.func_184614_ca().func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND);
		// With default settings neither hoe loses durability when fired.
		assertEquals(0, player.func_184614_ca().damage);
		// The cast fails unless the newest entity is the mod's skull, so both hoes must spawn
		// EntityWitherSkullDangerous.
		EntityWitherSkullDangerous skull = (EntityWitherSkullDangerous) world.loadedEntityList.get(world.loadedEntityList.size() - 1);
		// field_70159_w is look x times 0.1 for a charged skull, about 0.062, and times 2.5
		// otherwise, about 1.552.
		assertEquals(player.func_70040_Z().field_72450_a * (skull.func_82342_d() ? 0.1 : 2.5), skull.field_70159_w, 1e-9);
		return skull;
	}

	static void assertEffect(EntityLivingBase entity, int potion, int duration, int amplifier) {
		PotionEffect effect = entity.func_70660_b(Potion.func_188412_a(potion));
		// A missing effect makes effect null, which throws a NullPointerException here rather than
		// failing the assertion.
		assertEquals(duration + "/" + amplifier, effect.duration + "/" + effect.amplifier);
	}

	@Test
	void loadRegistersItemsEntityAndModels() {
		assertNotNull(Main.instance);
		assertTrue(Main.proxy instanceof ClientProxy);
		for (String name : new String[] {"witherhoe", "chargedwitherhoe", "withercore"}) {
			// Each item's model must be its registry name with the inventory variant at metadata
			// 0.
			assertEquals("whm:" + name + "#inventory", String.valueOf(ModelLoader.getModel(item(name), 0)));
		}
		assertNotNull(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("whm:wither_skull_dangerous")));
	}

	@Test
	void witherHoeFiresAFastSkull() {
		assertFalse(fire("witherhoe").func_82342_d());
		assertEquals("[minecraft:entity.wither.shoot]", world.sounds.toString());
	}

	@Test
	void chargedHoeFiresAChargedSkull() {
		assertTrue(fire("chargedwitherhoe").func_82342_d());
	}

	@Test
	void attackDamageInTheMainHandOnly() {
		for (String hoe : new String[] {"witherhoe:24.0", "chargedwitherhoe:249.0"}) {
			Item item = item(hoe.split(":")[0]);
			AttributeModifier modifier = item.func_111205_h(EntityEquipmentSlot.MAINHAND).get("generic.attackDamage").iterator().next();
			// 24 and 249 with operation 0; attackTargetEntityWithCurrentItem adds these to a base
			// of 1.
			assertEquals(hoe.split(":")[1] + " 0", modifier.amount + " " + modifier.operation);
			assertTrue(item.func_111205_h(EntityEquipmentSlot.OFFHAND).isEmpty());
		}
	}

	@Test
	void hitWithersAndKnocksBack() {
		for (String hoe : new String[] {"witherhoe", "chargedwitherhoe"}) {
			EntityPlayer player = player(hoe, 0);
			// The target is never spawned; the hit only needs it to be an EntityLivingBase.
			EntityLivingBase target = new EntityLivingBase(world) {};
			player.attackTargetEntityWithCurrentItem(target);
			Vec3d look = player.func_70040_Z();
			// All three components are compared as one string, so each must match exactly: look x
			// and z times 1.5, with 0.25 up.
			assertEquals(look.field_72450_a * 1.5 + " 0.25 " + look.field_72449_c * 1.5, target.field_70159_w + " " + target.field_70181_x + " " + target.field_70179_y);
			// Both hoes give effect 20 at amplifier 9 by default, for 200 ticks from the normal
			// hoe and 20000 from the charged one.
			assertEffect(target, 20, hoe.equals("witherhoe") ? 200 : 20000, 9);
		}
	}

	@Test
	void holdingGivesEffectsAndFlight() {
		for (String hoe : new String[] {"witherhoe", "chargedwitherhoe"}) {
			EntityPlayer player = player(hoe, 0);
			player.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 100, 1));
			player.onUpdate();
			// Effect 11 comes at 3 for the normal hoe and 4 for the charged one, effect 23 at 0
			// for both, and wither is removed.
			assertEffect(player, 11, 20, hoe.equals("witherhoe") ? 3 : 4);
			assertEffect(player, 23, 20, 0);
			assertNull(player.func_70660_b(MobEffects.field_82731_v));
			assertTrue(player.field_71075_bZ.field_75101_c);
			// Emptying the held slot makes the next tick clear field_75101_c.
			player.field_71071_by.field_70462_a.set(0, ItemStack.EMPTY);
			player.onUpdate();
			assertFalse(player.field_71075_bZ.field_75101_c);
		}
		// In slot 1 the hoe is carried but not held; the survival player loses both flags, while
		// field_75098_d and spectator players keep field_75101_c.
		EntityPlayer player = player("witherhoe", 1);
		EntityPlayer creative = player("witherhoe", 1);
		EntityPlayer spectator = player("witherhoe", 1);
		creative.field_71075_bZ.field_75098_d = true;
		spectator.spectator = true;
		for (EntityPlayer flier : new EntityPlayer[] {player, creative, spectator}) {
			flier.field_71075_bZ.field_75101_c = true;
			flier.field_71075_bZ.field_75100_b = true;
			flier.onUpdate();
		}
		assertFalse(player.field_71075_bZ.field_75101_c || player.field_71075_bZ.field_75100_b);
		assertTrue(creative.field_71075_bZ.field_75101_c && spectator.field_71075_bZ.field_75101_c);
	}
}
