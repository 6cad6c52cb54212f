/*
 * JUnit 5 tests that load the mod once as a client into target/game and then check each job in
 * turn: proxy and tick-handler setup, the written config and how it clamps values, item and entity
 * registration, client models, skull firing, melee hits, held-hoe effects and flight, and what a
 * skull does when it lands. Before each test ConfigHandler.init is run on the same file, and the
 * tests count on it to undo settings an earlier test assigned. Each test gets a fresh World
 * because JUnit makes a new test instance per method.
 */
package com.norvibex.witherhoemod;

import static org.junit.jupiter.api.Assertions.*;

import com.google.common.collect.Multimap;
import com.norvibex.witherhoemod.entity.WitherSkullDangerous.EntityWitherSkullDangerous;
import com.norvibex.witherhoemod.proxy.*;
import com.norvibex.witherhoemod.util.handlers.ConfigHandler;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityWitherSkull;
import net.minecraft.init.*;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.*;
import net.minecraft.potion.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.*;

/** 001 as the game loads it through the stand-in loader, job by job. */
class WitherHoeModTest {
	static final File GAME = new File("target/game");
	/**
	 * Deleted before the first load, so the file that configIsWrittenAndReadBack reads is the one
	 * the mod writes with its defaults.
	 */
	static final File CONFIG = new File(GAME, "config/whm/witherhoemod-1_12_2.cfg");
	final World world = new World(false);

	@BeforeAll
	static void load() throws Exception {
		CONFIG.delete();
		Loader.load(Main.class, Side.CLIENT, GAME);
	}

	@BeforeEach
	void defaults() {
		// Runs before every test; later tests rely on it to bring back defaults after a test
		// assigns ConfigHandler fields directly.
		ConfigHandler.init(CONFIG);
	}

	static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("whm:" + name));
	}

	EntityPlayer player(String hoe) {
		// EntityPlayer is abstract, hence the anonymous subclass; the player is never spawned with
		// func_72838_d, so loadedEntityList holds only targets and skulls.
		EntityPlayer player = new EntityPlayer(world) {};
		player.func_70107_b(0.5, 64, 0.5);
		// With yaw 30 and pitch -20, func_70040_Z comes to about (-0.470, 0.342, 0.814), so every
		// component is nonzero and each one is checked on its own.
		player.field_70177_z = 30;
		player.rotationPitch = -20;
		if (hoe != null) {
			// Slot 0 of the main inventory is what the tests treat as held until currentItem is
			// moved.
			player.field_71071_by.field_70462_a.set(0, new ItemStack(item(hoe)));
		}
		return player;
	}

	EntityLivingBase target(double z) {
		EntityLivingBase target = new EntityLivingBase(world) {};
		target.func_70107_b(0.5, 64, z);
		world.func_72838_d(target);
		return target;
	}

	EntityWitherSkull fire(EntityPlayer player) {
		// Right-clicks with the held stack's item and takes the newest entity as the skull, so the
		// use must spawn nothing after it.
		player.func_184614_ca().func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND);
		return (EntityWitherSkull) world.loadedEntityList.get(world.loadedEntityList.size() - 1);
	}

	/** Sends the skull along +z from (0.5, 65, 0.5) until it lands. */
	Explosion land(EntityWitherSkull skull) {
		// Position and field_70179_y are overwritten before spawning, so every skull follows the
		// same line whatever its constructor set; targets at z 3 and blocks at y 65, z 3 lie on
		// it.
		skull.func_70107_b(0.5, 65, 0.5);
		skull.field_70179_y = 1;
		world.func_72838_d(skull);
		// Twenty ticks at most; a skull still alive after that fails the assertFalse below instead
		// of looping forever.
		for (int tick = 0; tick < 20 && skull.func_70089_S(); tick++) {
			world.updateEntities();
		}
		assertFalse(skull.func_70089_S());
		return world.explosions.get(world.explosions.size() - 1);
	}

	static void assertEffect(EntityLivingBase entity, int potion, int duration, int amplifier) {
		// func_70660_b gives null for an effect the entity lacks, so a missing effect ends in a
		// NullPointerException rather than a failed assertion; joining duration and amplifier puts
		// both in one failure message.
		PotionEffect effect = entity.func_70660_b(Potion.func_188412_a(potion));
		assertEquals(duration + "/" + amplifier, effect.duration + "/" + effect.amplifier);
	}

	@Test
	void loadSetsInstanceProxyAndTickHandler() throws Exception {
		// A server load must leave exactly CommonProxy, and the client load after it swaps in
		// ClientProxy; ending on CLIENT keeps the client proxy for the tests that follow.
		Loader.load(Main.class, Side.SERVER, GAME);
		assertSame(CommonProxy.class, Main.proxy.getClass());
		Loader.load(Main.class, Side.CLIENT, GAME);
		assertTrue(Main.proxy instanceof ClientProxy);
		assertNotNull(Main.instance);
		EntityPlayer player = player(null);
		// The player holds nothing, so no item tick can run; losing the tag after one onUpdate
		// shows that a PlayerTickEvent listener was registered by the load.
		player.func_184211_a("HasWitherHoe");
		player.onUpdate();
		assertFalse(player.func_184216_O().contains("HasWitherHoe"));
	}

	@Test
	void configIsWrittenAndReadBack() throws Exception {
		// Reads the defaults file as UTF-8 and checks the category headers, an indented commented
		// entry and two default values.
		String text = new String(Files.readAllBytes(CONFIG.toPath()), "UTF-8");
		assertTrue(text.contains("# Normal Wither Hoe Configurations\nNormal Wither Hoe {\n"), text);
		assertTrue(text.contains("# Charged Wither Hoe Configurations\nCharged Wither Hoe {\n"), text);
		assertTrue(text.contains("    # Normal Wither Hoe resistance effect amplifier configuration (default: 1)\n    I:norm_with_hoe_res_lvl=1\n"), text);
		assertTrue(text.contains("B:norm_with_hoe_saturation=false") && text.contains("I:char_with_hoe_with_effect_attk=9"), text);
		// Edits norm saturation to true, every res_lvl=1 to 7, the norm attack amplifier to -3 and
		// the charged one to 5; after the reload, 7 reads back as 3 and -3 as 0, while 5, being in
		// range, is kept.
		text = text.replace("norm_with_hoe_saturation=false", "norm_with_hoe_saturation=true").replace("res_lvl=1", "res_lvl=7")
				.replace("norm_with_hoe_with_effect_attk=9", "norm_with_hoe_with_effect_attk=-3").replace("char_with_hoe_with_effect_attk=9", "char_with_hoe_with_effect_attk=5");
		Files.write(CONFIG.toPath(), text.getBytes("UTF-8"));
		Loader.load(Main.class, Side.CLIENT, GAME);
		// Deleted right after the reload so the edited values never reach the next test's
		// ConfigHandler.init.
		CONFIG.delete();
		assertTrue(ConfigHandler.norm_with_hoe_saturation);
		assertEquals(3, ConfigHandler.norm_with_hoe_res_lvl);
		assertEquals(0, ConfigHandler.norm_with_hoe_with_effect_attk);
		assertEquals(5, ConfigHandler.char_with_hoe_with_effect_attk);
	}

	@Test
	void hoesAreRegistered() {
		Item hoe = item("witherhoe");
		Item charged = item("chargedwitherhoe");
		assertEquals("item.witherhoe item.chargedwitherhoe", hoe.translationKey + " " + charged.translationKey);
		assertSame(CreativeTabs.field_78037_j, hoe.creativeTab);
		assertSame(CreativeTabs.field_78037_j, charged.creativeTab);
		// Stack sizes are positive, so a product of 1 means both hoes stack to exactly one.
		assertEquals(1, hoe.maxStackSize * charged.maxStackSize);
		// Only the normal hoe's maxDamage of 2000 is pinned here.
		assertEquals(2000, hoe.maxDamage);
		assertEquals(EnumRarity.RARE, hoe.func_77613_e(new ItemStack(hoe)));
		assertEquals(EnumRarity.EPIC, charged.func_77613_e(new ItemStack(charged)));
		// func_77636_d is the value Game prints as glint; it must be true for the charged hoe.
		assertTrue(charged.func_77636_d(new ItemStack(charged)));
	}

	@Test
	void witherCoreIsAMiscItemOfOne() {
		Item core = item("withercore");
		assertEquals("item.withercore", core.translationKey);
		assertSame(CreativeTabs.field_78026_f, core.creativeTab);
		assertEquals(1, core.maxStackSize);
	}

	@Test
	void skullEntityIsRegistered() {
		EntityEntry entry = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("whm:wither_skull_dangerous"));
		assertSame(EntityWitherSkullDangerous.class, entry.entityClass);
		// Expected network settings: id 17645, tracking range 128, update frequency 1 and velocity
		// updates on.
		assertEquals("17645 128 1 true", entry.id + " " + entry.trackingRange + " " + entry.updateFrequency + " " + entry.sendsVelocityUpdates);
	}

	@Test
	void modelsAndTheirFilesOnTheClient() {
		for (String name : new String[] {"witherhoe", "chargedwitherhoe", "withercore"}) {
			// Registry name plus the inventory variant at metadata 0; the model JSON and the
			// texture PNG must also be on the test classpath.
			assertEquals("whm:" + name + "#inventory", String.valueOf(ModelLoader.getModel(item(name), 0)));
			assertNotNull(getClass().getResource("/assets/whm/models/item/" + name + ".json"));
			assertNotNull(getClass().getResource("/assets/whm/textures/items/" + name + ".png"));
		}
	}

	@Test
	void witherHoeFiresAFastSkull() {
		EntityPlayer player = player("witherhoe");
		Vec3d look = player.func_70040_Z();
		EntityWitherSkull skull = fire(player);
		assertSame(EntityWitherSkullDangerous.class, skull.getClass());
		assertFalse(skull.func_82342_d());
		// Spawn height is the shooter's eye height, 64 + 1.62, minus 0.25, which is 65.37.
		assertEquals(64 + 1.62 - 0.25, skull.field_70163_u, 1e-6);
		// field_70159_w and field_70181_x are both the look vector times 2.5; with look x about
		// -0.470 the first is about -1.175.
		assertEquals(look.field_72450_a * 2.5, skull.field_70159_w, 1e-9);
		assertEquals(look.field_72448_b * 2.5, skull.field_70181_x, 1e-9);
		// field_70230_d gets look z times 0.1, about 0.0814.
		assertEquals(look.field_72449_c * 0.1, skull.field_70230_d, 1e-9);
		assertEquals("[minecraft:entity.wither.shoot]", world.sounds.toString());
		assertEquals(EnumHand.MAIN_HAND, player.swingingHand);
		// Each shot costs the normal hoe one point of durability.
		assertEquals(1, player.func_184614_ca().damage);
		ConfigHandler.norm_with_hoe_new_skulls = false;
		// With the new-skull option off, a plain EntityWitherSkull is spawned and the hoe's damage
		// reaches 2.
		assertSame(EntityWitherSkull.class, fire(player).getClass());
		World client = new World(true);
		// On a World(true) nothing spawns, yet damage still climbs from 2 to 3, so a client-side
		// use also costs durability.
		player.func_184614_ca().func_77973_b().func_77659_a(client, player, EnumHand.MAIN_HAND);
		assertTrue(client.loadedEntityList.isEmpty());
		assertEquals(3, player.func_184614_ca().damage);
	}

	@Test
	void chargedHoeFiresAChargedSkull() {
		EntityPlayer player = player("chargedwitherhoe");
		EntityWitherSkull skull = fire(player);
		assertSame(EntityWitherSkullDangerous.class, skull.getClass());
		assertTrue(skull.func_82342_d());
		// The charged skull's field_70179_y is look z times 0.1, about 0.0814, and firing leaves
		// the charged hoe undamaged.
		assertEquals(player.func_70040_Z().field_72449_c * 0.1, skull.field_70179_y, 1e-9);
		assertEquals(0, player.func_184614_ca().damage);
		ConfigHandler.char_with_hoe_new_skulls = false;
		skull = fire(player);
		// With new skulls off, the vanilla skull that is spawned is still charged.
		assertSame(EntityWitherSkull.class, skull.getClass());
		assertTrue(skull.func_82342_d());
	}

	@Test
	void attackDamageInTheMainHandOnly() {
		// Expected amount after the colon, operation 0; attackTargetEntityWithCurrentItem adds it
		// to a base of 1, so hits deal 25 and 250.
		for (String hoe : new String[] {"witherhoe:24.0", "chargedwitherhoe:249.0"}) {
			Item item = item(hoe.split(":")[0]);
			Multimap<String, AttributeModifier> modifiers = item.func_111205_h(EntityEquipmentSlot.MAINHAND);
			AttributeModifier modifier = modifiers.get("generic.attackDamage").iterator().next();
			assertEquals(hoe.split(":")[1] + " 0", modifier.amount + " " + modifier.operation);
			// The modifiers apply in the main hand only; the offhand map must be empty.
			assertTrue(item.func_111205_h(EntityEquipmentSlot.OFFHAND).isEmpty());
		}
	}

	@Test
	void hitWithersAndKnocksBack() {
		// Two different settings, 4 and 6, show that each hoe reads its own with_effect_attk value
		// as the wither amplifier.
		ConfigHandler.norm_with_hoe_with_effect_attk = 4;
		ConfigHandler.char_with_hoe_with_effect_attk = 6;
		for (String hoe : new String[] {"witherhoe", "chargedwitherhoe"}) {
			EntityPlayer player = player(hoe);
			EntityLivingBase target = target(2);
			player.attackTargetEntityWithCurrentItem(target);
			Vec3d look = player.func_70040_Z();
			// Knockback is look times 1.5 sideways and a fixed 0.25 up; a new target starts at
			// zero, so the result is about (-0.705, 0.25, 1.221).
			assertEquals(look.field_72450_a * 1.5, target.field_70159_w, 1e-9);
			assertEquals(0.25, target.field_70181_x, 1e-9);
			assertEquals(look.field_72449_c * 1.5, target.field_70179_y, 1e-9);
			boolean charged = hoe.startsWith("charged");
			// Effect 20 lasts 200 ticks from the normal hoe and 20000 from the charged one; only
			// the normal hoe loses a durability point per hit.
			assertEffect(target, 20, charged ? 20000 : 200, charged ? 6 : 4);
			assertEquals(charged ? 0 : 1, player.func_184614_ca().damage);
		}
	}

	@Test
	void holdingGivesEffectsAndRemovesWither() {
		ConfigHandler.norm_with_hoe_res_lvl = 2;
		ConfigHandler.norm_with_hoe_saturation = true;
		ConfigHandler.char_with_hoe_saturation = false;
		EntityPlayer player = player("witherhoe");
		EntityPlayer charged = player("chargedwitherhoe");
		for (EntityPlayer holder : new EntityPlayer[] {player, charged}) {
			// Each holder starts with MobEffects.field_82731_v, and one tick must remove it
			// whichever hoe is held.
			holder.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 100, 1));
			holder.onUpdate();
			assertNull(holder.func_70660_b(MobEffects.field_82731_v));
		}
		// Only the normal holder is checked for the HasWitherHoe tag.
		assertTrue(player.func_184216_O().contains("HasWitherHoe"));
		// Effect 11 follows norm_with_hoe_res_lvl (2) for 20 ticks, and effect 23 appears at 0
		// because norm saturation is on; the charged holder gets 11 at 4 and no 23, since its
		// saturation is off.
		assertEffect(player, 11, 20, 2);
		assertEffect(player, 23, 20, 0);
		assertEffect(charged, 11, 20, 4);
		assertNull(charged.func_70660_b(Potion.func_188412_a(23)));
		// With the normal resistance option off, a fresh holder gets no effect 11.
		ConfigHandler.norm_with_hoe_resistance = false;
		player = player("witherhoe");
		player.onUpdate();
		assertNull(player.func_70660_b(Potion.func_188412_a(11)));
	}

	@Test
	void playerTickGrantsAndTakesFlight() {
		EntityPlayer player = player("witherhoe");
		// One tick holding the normal hoe sets field_75101_c.
		player.onUpdate();
		assertTrue(player.field_71075_bZ.field_75101_c);
		// field_75100_b is set as well, then currentItem moves to the empty slot 1; the next tick,
		// no hoe is held, so the tag goes and both flags are cleared.
		player.field_71075_bZ.field_75100_b = true;
		player.field_71071_by.currentItem = 1;
		player.onUpdate();
		assertFalse(player.func_184216_O().contains("HasWitherHoe"));
		assertFalse(player.field_71075_bZ.field_75101_c || player.field_71075_bZ.field_75100_b);
		EntityPlayer creative = player(null);
		EntityPlayer spectator = player(null);
		// field_75098_d and spectator exempt a player: with the tag and field_75101_c set but no
		// hoe, the tick leaves field_75101_c on.
		creative.field_71075_bZ.field_75098_d = true;
		spectator.spectator = true;
		for (EntityPlayer flier : new EntityPlayer[] {creative, spectator}) {
			flier.func_184211_a("HasWitherHoe");
			flier.field_71075_bZ.field_75101_c = true;
			flier.onUpdate();
			assertTrue(flier.field_71075_bZ.field_75101_c);
		}
		// With the flight option off, a tagged player without a hoe keeps both the flag and the
		// tag.
		ConfigHandler.norm_with_hoe_flight = false;
		player = player(null);
		player.func_184211_a("HasWitherHoe");
		player.field_71075_bZ.field_75101_c = true;
		player.onUpdate();
		assertTrue(player.field_71075_bZ.field_75101_c && player.func_184216_O().contains("HasWitherHoe"));
	}

	@Test
	void dangerousSkullHitsWithersAndHeals() {
		EntityPlayer shooter = player(null);
		// The shooter starts at 10 of 20 health so that a heal shows.
		shooter.health = 10;
		EntityLivingBase target = target(3);
		// Uncharged: explosion size 1.25, target from 20 to 5 with the shooter as the true source,
		// wither for 200 ticks at amplifier 9, and the shooter is not healed.
		assertEquals(1.25F, land(new EntityWitherSkullDangerous(world, shooter, 0, 0, 1)).size);
		assertEquals(5, target.health);
		assertSame(shooter, target.lastDamageSource.trueSource);
		assertEffect(target, 20, 200, 9);
		assertEquals(10, shooter.health);
		EntityWitherSkullDangerous charged = new EntityWitherSkullDangerous(world, shooter, 0, 0, 1);
		charged.func_82343_e(true);
		// Charged on HARD: explosion 2.5, target killed, wither for 800 ticks, and the shooter
		// healed from 10 to 20, the cap in func_70691_i.
		world.difficulty = EnumDifficulty.HARD;
		target = target(3);
		assertEquals(2.5F, land(charged).size);
		assertEquals(0, target.health);
		assertEffect(target, 20, 800, 9);
		assertEquals(20, shooter.health);
		world.difficulty = EnumDifficulty.EASY;
		target = target(3);
		// A skull built without a shooter, on EASY, still kills, with damage type magic and no
		// wither effect.
		land(new EntityWitherSkullDangerous(world));
		assertEquals("magic", target.lastDamageSource.damageType);
		assertEquals(0, target.health);
		assertNull(target.func_70660_b(MobEffects.field_82731_v));
	}

	@Test
	void dangerousSkullBreaksBlocksByCharge() {
		// An uncharged skull with mobGriefing breaks stone and obsidian but not bedrock, a charged
		// one breaks all three, and without mobGriefing nothing breaks.
		assertEquals(Collections.singleton(Blocks.BEDROCK), blocksLeft(false, true));
		assertEquals(Collections.emptySet(), blocksLeft(true, true));
		assertEquals(3, blocksLeft(false, false).size());
	}

	Set<Block> blocksLeft(boolean charged, boolean mobGriefing) {
		// The same three positions are refilled on every call, so breaks from an earlier call in
		// this shared world do not carry over.
		world.blocks.put(new BlockPos(-1, 65, 3), Blocks.STONE);
		world.blocks.put(new BlockPos(0, 65, 3), Blocks.OBSIDIAN);
		world.blocks.put(new BlockPos(1, 65, 3), Blocks.BEDROCK);
		world.mobGriefing = mobGriefing;
		EntityWitherSkullDangerous skull = new EntityWitherSkullDangerous(world, player(null), 0, 0, 1);
		skull.func_82343_e(charged);
		land(skull);
		// The distinct blocks still standing, whatever their positions.
		return new HashSet<>(world.blocks.values());
	}
}
