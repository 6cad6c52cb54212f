/*
 * Base wither hoe with 2000 durability that fires a fast wither skull on right-click and loses one
 * durability per use and per hit. Main-hand attacks gain a 24 modifier and apply a 200-tick effect
 * with knockback. While a player carries it, it adds the "HasWitherHoe" tag that IPlayerTickEvent
 * checks, and applies resistance and saturation by config. The ws field holds the last skull
 * spawned across all stacks.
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

public class WitherHoeItem extends Item {
	
	/**
	 * SPEED is 25 times the charged hoe's value, so a look of (0, 0, 1) gives the first triple (0,
	 * 0, 2.5) while ACCEL still gives (0, 0, 0.1).
	 */
	private final double SPEED = 2.5;
	private final double ACCEL = 0.1;
	private final double KNOCKBACK = 1.5;
	
	EntityWitherSkull ws;
	
	public WitherHoeItem(String name) {
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(CreativeTabs.field_78037_j);
		this.func_77625_d(1);
		// Together with the one-point damage on each use and hit, this allows about 2000 actions
		// before the stack breaks.
		this.func_77656_e(2000);
		ItemInit.ITEMS.add(this);
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer entityIn, EnumHand handIn){
		ItemStack item = entityIn.func_184586_b(handIn);
		
		entityIn.func_184609_a(handIn);
		
		// Unlike the charged hoe, func_82343_e is never called, so the spawned skull keeps its
		// default flag.
		if (!worldIn.field_72995_K) {
			if (ConfigHandler.norm_with_hoe_new_skulls) {
				ws = new EntityWitherSkullDangerous(worldIn, entityIn, 1.0D, 1.0D, 1.0D);
			} else {
				ws = new EntityWitherSkull(worldIn, entityIn, 1.0D, 1.0D, 1.0D);
			}
			ws.func_70107_b(entityIn.field_70165_t, entityIn.field_70163_u+entityIn.func_70047_e()-0.25, entityIn.field_70161_v);
			ws.field_70159_w = entityIn.func_70040_Z().field_72450_a * SPEED;
			ws.field_70181_x = entityIn.func_70040_Z().field_72448_b * SPEED;
			ws.field_70179_y = entityIn.func_70040_Z().field_72449_c * SPEED;
			ws.field_70232_b = entityIn.func_70040_Z().field_72450_a * ACCEL;
			ws.field_70233_c = entityIn.func_70040_Z().field_72448_b * ACCEL;
			ws.field_70230_d = entityIn.func_70040_Z().field_72449_c * ACCEL;
			// Maps v to v % 360 - 180, so 90 becomes -90.
			ws.field_70177_z = ws.field_70177_z % 360.0F - 180;
			worldIn.func_72838_d(ws);
		}
		
		worldIn.func_184134_a(entityIn.field_70165_t, entityIn.field_70163_u, entityIn.field_70161_v, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.wither.shoot")), SoundCategory.PLAYERS, 0.75F, 1.0F, false);
				
		// Runs on both sides after the sound, so the stack loses durability whether or not a skull
		// was spawned.
		item.func_77972_a(1, entityIn);
		
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, item);
	}
	
	@Override
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot){
    	Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
    	if (equipmentSlot == EntityEquipmentSlot.MAINHAND) {
    		// Only the main-hand slot gets the 24.0 operation-0 modifier.
    		multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 24.0D, 0));
        }

        return multimap;
    }
    
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
    	// Same effect as the charged hoe, but lasting 200 ticks; knockback for a look of (0, 0, 1)
    	// is (0, 0.25, 1.5).
    	target.func_70690_d(new PotionEffect(Potion.func_188412_a(20), 200, ConfigHandler.norm_with_hoe_with_effect_attk));
    	target.func_70024_g(attacker.func_70040_Z().field_72450_a * KNOCKBACK, 0.25, attacker.func_70040_Z().field_72449_c * KNOCKBACK);
        stack.func_77972_a(1, attacker);
        return false;
    }
    
    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
    	
    	if (entityIn instanceof EntityPlayer) {
    		EntityPlayer player = (EntityPlayer)entityIn;
    		
    		// Adds the tag only if it is missing; IPlayerTickEvent later removes it once neither
    		// hand holds a hoe.
    		if (!player.func_184216_O().contains("HasWitherHoe")) {
    			player.func_184211_a("HasWitherHoe");
    		}
    		
    		if (ConfigHandler.norm_with_hoe_resistance) {
    			// The resistance amplifier comes from config here, not the fixed 4 the charged hoe
    			// uses.
    			player.func_70690_d(new PotionEffect(Potion.func_188412_a(11), 20, ConfigHandler.norm_with_hoe_res_lvl, true, false));
    		}
    		
    		if (ConfigHandler.norm_with_hoe_saturation) {
    			player.func_70690_d(new PotionEffect(Potion.func_188412_a(23), 20, 0, true, false));
    		}
    		
    		if (player.func_70660_b(Potion.func_188412_a(20)) != null) {
    			player.func_184596_c(MobEffects.field_82731_v);
    		}
    	}
    }
    
    @Override
    public EnumRarity func_77613_e(ItemStack stack) {
        return EnumRarity.RARE;
    }
	
}
