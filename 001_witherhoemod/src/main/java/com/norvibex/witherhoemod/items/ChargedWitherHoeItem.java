/*
 * Upgraded hoe item with no durability. Right-click launches a wither skull, the same as
 * WitherHoeItem but slower, and sets func_82343_e(true) on it. Hits apply a long status effect and
 * knockback, and the main hand gets a 249 modifier. While a player carries it, config flags grant
 * short resistance and saturation effects. Unlike WitherHoeItem it neither damages its stack nor
 * adds the "HasWitherHoe" tag.
 */
package com.norvibex.witherhoemod.items;

import com.google.common.collect.Multimap;
import com.norvibex.witherhoemod.entity.WitherSkullDangerous.EntityWitherSkullDangerous;
import com.norvibex.witherhoemod.init.ItemInit;
import com.norvibex.witherhoemod.util.handlers.ConfigHandler;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityWitherSkull;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ChargedWitherHoeItem extends Item {

	/**
	 * SPEED scales the first triple of skull fields and ACCEL the second; a look vector of (0, 0,
	 * 1) gives (0, 0, 0.1) for both.
	 */
	private final double SPEED = 0.1;
	private final double ACCEL = 0.1;
	private final double KNOCKBACK = 1.5;

	/**
	 * Items are shared singletons, so this field holds the most recent skull spawned by any
	 * player's stack.
	 */
	EntityWitherSkull ws;

	public ChargedWitherHoeItem(String name) {
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(CreativeTabs.field_78037_j);
		// No max-damage call here, so uses and hits never wear the stack out.
		this.func_77625_d(1);
		ItemInit.ITEMS.add(this);
	}

	/**
	 * Returns true for every stack.
	 */
	@SideOnly(Side.CLIENT)
	public boolean func_77636_d(ItemStack stack) {
		return true;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer entityIn, EnumHand handIn) {
		ItemStack item = entityIn.func_184586_b(handIn);

		// Runs on both sides before the side check.
		entityIn.func_184609_a(handIn);

		// The skull is only built and added with func_72838_d when field_72995_K is false.
		if (!worldIn.field_72995_K) {
			if (ConfigHandler.char_with_hoe_new_skulls) {
				// The 1.0D acceleration arguments are replaced below by the look-vector values.
				ws = new EntityWitherSkullDangerous(worldIn, entityIn, 1.0D, 1.0D, 1.0D);
			} else {
				ws = new EntityWitherSkull(worldIn, entityIn, 1.0D, 1.0D, 1.0D);
			}
			ws.func_82343_e(true);
			// Spawns at the player's position, raised by func_70047_e() minus 0.25.
			ws.func_70107_b(entityIn.field_70165_t, entityIn.field_70163_u + entityIn.func_70047_e() - 0.25,
					entityIn.field_70161_v);
			ws.field_70159_w = entityIn.func_70040_Z().field_72450_a * SPEED;
			ws.field_70181_x = entityIn.func_70040_Z().field_72448_b * SPEED;
			ws.field_70179_y = entityIn.func_70040_Z().field_72449_c * SPEED;
			ws.field_70232_b = entityIn.func_70040_Z().field_72450_a * ACCEL;
			ws.field_70233_c = entityIn.func_70040_Z().field_72448_b * ACCEL;
			ws.field_70230_d = entityIn.func_70040_Z().field_72449_c * ACCEL;
			// Maps the current value v to v % 360 - 180, so 90 becomes -90 and 0 becomes -180.
			ws.field_70177_z = ws.field_70177_z % 360.0F - 180;
			worldIn.func_72838_d(ws);

		}

		// Sits outside the side check, so the shoot sound is requested on both sides at volume
		// 0.75F and pitch 1.0F.
		worldIn.func_184134_a(entityIn.field_70165_t, entityIn.field_70163_u, entityIn.field_70161_v,
				SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.wither.shoot")),
				SoundCategory.PLAYERS, 0.75F, 1.0F, false);

		// Returns SUCCESS with the same stack, which is not damaged.
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, item);
	}

	@Override
	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) {
		Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
		if (equipmentSlot == EntityEquipmentSlot.MAINHAND) {
			multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
					new AttributeModifier(field_111210_e, "Weapon modifier", 249.0D, 0));
		}

		return multimap;
	}

	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		target.func_70690_d(
				new PotionEffect(Potion.func_188412_a(20), 20000, ConfigHandler.char_with_hoe_with_effect_attk));
		target.func_70024_g(attacker.func_70040_Z().field_72450_a * KNOCKBACK, 0.25,
				attacker.func_70040_Z().field_72449_c * KNOCKBACK);
		return false;
	}

	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {

		if (entityIn instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entityIn;
			if (ConfigHandler.char_with_hoe_resistance) {
				player.func_70690_d(
						new PotionEffect(Potion.func_188412_a(11), 20, 4, true, false));
			}
			if (ConfigHandler.char_with_hoe_saturation) {
				player.func_70690_d(
						new PotionEffect(Potion.func_188412_a(23), 20, 0, true, false));
			}
			// Whenever potion id 20 is active on the player, MobEffects.field_82731_v is removed.
			if (player.func_70660_b(Potion.func_188412_a(20)) != null) {
				player.func_184596_c(MobEffects.field_82731_v);
			}
		}
	}

	@Override
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.EPIC;
	}

}
