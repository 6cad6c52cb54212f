/*
 * Defines the basic wither hoe, which holds one per stack. In func_77659_a it fires a fast
 * dangerous wither skull along the player's look. In the main hand it adds 24 attack damage, and
 * on a hit it applies a short effect and knockback. In func_77663_a it keeps effects on the player
 * carrying it. ChargedWitherHoeItem repeats the same logic with stronger numbers. Flight is
 * handled in two halves: func_77663_a grants it and tags the player "HasWitherHoe", and the static
 * playerTick, found through @Mod.EventBusSubscriber, removes flight and tag once no hoe of either
 * kind remains.
 */
package com.norvibex.witherhoemod.items;

import com.google.common.collect.Iterables;
import com.google.common.collect.Multimap;
import com.norvibex.witherhoemod.entity.WitherSkullDangerous.EntityWitherSkullDangerous;
import com.norvibex.witherhoemod.init.ItemInit;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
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
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod.EventBusSubscriber
public class WitherHoeItem extends Item
{
	/**
	 * Scales the skull's motion to 25 times ChargedWitherHoeItem's .1: a look of (0, 0, 1) gives
	 * (0, 0, 2.5) in these fields but only 0.1 in field_70230_d.
	 */
	private final double SPEED = 2.5;
	private final double ACCEL = .1;
	private final double KNOCKBACK = 1.5;
	
	public WitherHoeItem(String name) 
	{
		// The same name becomes both the translation key and the registry name, and each instance
		// built here joins ItemInit.ITEMS.
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(CreativeTabs.field_78037_j);
		this.func_77625_d(1);
		ItemInit.ITEMS.add(this);
	}
	
	@Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer entityIn, EnumHand handIn)
    {
		// Fetches the stack first so it can be returned unchanged inside the SUCCESS result.
		ItemStack item = entityIn.func_184586_b(handIn);
		entityIn.func_184609_a(handIn);
		
		// Only the side where field_72995_K is false creates the skull; unlike
		// ChargedWitherHoeItem, this skull gets no func_82343_e call.
		if (!worldIn.field_72995_K)
        {
			EntityWitherSkullDangerous ws = new EntityWitherSkullDangerous(worldIn, entityIn, 1, 1, 1);
			
			// Places the skull at the player's x and z, and .25 below func_70047_e() above the
			// player's y.
			ws.func_70107_b(entityIn.field_70165_t, entityIn.field_70163_u + entityIn.func_70047_e() - .25, entityIn.field_70161_v);
			
			ws.field_70159_w = entityIn.func_70040_Z().field_72450_a * SPEED;
			ws.field_70181_x = entityIn.func_70040_Z().field_72448_b * SPEED;
			ws.field_70179_y = entityIn.func_70040_Z().field_72449_c * SPEED;
			
			ws.field_70232_b = entityIn.func_70040_Z().field_72450_a * ACCEL;
			ws.field_70233_c = entityIn.func_70040_Z().field_72448_b * ACCEL;
			ws.field_70230_d = entityIn.func_70040_Z().field_72449_c * ACCEL;
			
			// Shifts the yaw by half a turn: 270 becomes 270 - 180 = 90, and -30 becomes -210
			// because % keeps the sign.
			ws.field_70177_z = ws.field_70177_z % 360F - 180F;
			
            worldIn.func_72838_d(ws);
        }
        
		worldIn.func_184134_a(entityIn.field_70165_t, entityIn.field_70163_u, entityIn.field_70161_v, 
        		SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.wither.shoot")),
        		SoundCategory.PLAYERS, .75F, 1.0F, false);
        
        return new ActionResult(EnumActionResult.SUCCESS, item);
    }
	
	@Override
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot)
    {
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);

        // Other slots get super's map unchanged; in MAINHAND, operation 0 adds 24 to the attribute
        // value.
        if (equipmentSlot == EntityEquipmentSlot.MAINHAND)
        {
            multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 24, 0));
        }

        return multimap;
    }
	
	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
	{
		// Gives 200 ticks at amplifier 9, far shorter than the charged hoe's 20000.
		target.func_70690_d(new PotionEffect(Potion.func_188412_a(20), 200, 9));
		// Example: an attacker look of (0.6, -0.2, 0.8) pushes the target by (0.9, .25, 1.2); the
		// look's y is not used.
		target.func_70024_g(attacker.func_70040_Z().field_72450_a * KNOCKBACK, .25, attacker.func_70040_Z().field_72449_c * KNOCKBACK);
		return (false);
	}
	
	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected)
	{
		if (entityIn instanceof EntityPlayer)
        {
			EntityPlayer player = (EntityPlayer)entityIn;
			// Amplifier 3 here against 4 in ChargedWitherHoeItem; the 20-tick duration lasts only
			// while calls keep renewing it.
			player.func_70690_d(new PotionEffect(Potion.func_188412_a(11), 20, 3, true, false));
			player.func_70690_d(new PotionEffect(Potion.func_188412_a(23), 20, 0, true, false));
				
			if (player.func_70660_b(Potion.func_188412_a(20)) != null)
			{
				player.func_184596_c(MobEffects.field_82731_v);
			}
				
			// Flight is allowed while a hoe is held and a hoe is in the main inventory
			boolean dupesPresent = false;
			
			// Because the held-stack test ignores item, dupesPresent becomes true only when
			// func_70448_g() and at least one stack in field_70462_a both hold a hoe.
			for (ItemStack item : player.field_71071_by.field_70462_a)
        	{
        		if ((player.field_71071_by.func_70448_g().func_77973_b() instanceof WitherHoeItem)
        		|| (player.field_71071_by.func_70448_g().func_77973_b() instanceof ChargedWitherHoeItem))
            	{
					if ((item.func_77973_b() instanceof WitherHoeItem)
					|| (item.func_77973_b() instanceof ChargedWitherHoeItem))
            		{
            			dupesPresent = true;
            		}
            	}
        	}
			// Players with field_75098_d set are untouched by both branches; the tag added here is
			// what playerTick looks for.
			if ((dupesPresent) && (!player.field_71075_bZ.field_75098_d))
			{
				player.field_71075_bZ.field_75101_c = true;
				player.func_184211_a("HasWitherHoe");
			}
			else if ((!player.field_71075_bZ.field_75098_d) && (!player.func_175149_v()))
			{
				player.field_71075_bZ.field_75101_c = false;
				player.field_71075_bZ.field_75100_b = false;
			}
        }
	}
	
	/**
	 * Takes back the flight given above once no hoe is left in the inventory to tick.
	 */
	@SubscribeEvent
	public static void playerTick(TickEvent.PlayerTickEvent e)
	{
		EntityPlayer player = e.player;
		boolean hoePresent = false;
		
		// Players without the tag never got flight from a hoe, so the scan below is skipped for them.
		if (!player.func_184216_O().contains("HasWitherHoe"))
		{
			return;
		}
		// Scans field_184439_c as well as field_70462_a, so a hoe in either list keeps flight,
		// even though func_77663_a grants it only from the held and field_70462_a stacks.
		for (ItemStack item : Iterables.concat(player.field_71071_by.field_70462_a, player.field_71071_by.field_184439_c))
		{
			if ((item.func_77973_b() instanceof WitherHoeItem) || (item.func_77973_b() instanceof ChargedWitherHoeItem))
			{
				hoePresent = true;
			}
		}
		// Through short-circuiting, the tag is removed only when hoePresent is false, and it is
		// removed even if the later checks fail, so a player with field_75098_d set loses the tag
		// but keeps both flags.
		if ((!hoePresent) && (player.func_184216_O().remove("HasWitherHoe")) && (!player.field_71075_bZ.field_75098_d) && (!player.func_175149_v()))
		{
			player.field_71075_bZ.field_75101_c = false;
			player.field_71075_bZ.field_75100_b = false;
		}
	}
}
