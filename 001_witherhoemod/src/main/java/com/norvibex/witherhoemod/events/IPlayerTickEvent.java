/*
 * Per-player tick handler that acts only on players tagged "HasWitherHoe", the tag WitherHoeItem
 * adds. It checks whether the main or off hand holds either hoe and scans two inventory lists for
 * hoe stacks. When the norm_with_hoe_flight config is on and the player is neither field_75098_d
 * nor func_175149_v, it drops the tag and clears two capability fields once no hand holds a hoe.
 * It also sets or clears field_75101_c depending on the scans.
 */
package com.norvibex.witherhoemod.events;

import com.norvibex.witherhoemod.items.ChargedWitherHoeItem;
import com.norvibex.witherhoemod.items.WitherHoeItem;
import com.norvibex.witherhoemod.util.handlers.ConfigHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod.EventBusSubscriber
public class IPlayerTickEvent {
	
	@SubscribeEvent
	public void playerTick(TickEvent.PlayerTickEvent e) {
		EntityPlayer player = e.player;
		boolean hasTag = player.func_184216_O().contains("HasWitherHoe");
		
		if(hasTag) {
			boolean dupesPresent = false;
			boolean hasHoe = false;
			boolean mainHand = player.func_184614_ca().func_77973_b() instanceof WitherHoeItem
					|| player.func_184614_ca().func_77973_b() instanceof ChargedWitherHoeItem;
			// hasHoe depends only on mainHand: it turns true on the first pass whenever the main
			// hand holds a hoe, whatever the element is.
			for(ItemStack item : player.field_71071_by.field_70462_a) {
				boolean dupe = item.func_77973_b() instanceof WitherHoeItem
						|| item.func_77973_b() instanceof ChargedWitherHoeItem;
				if(mainHand) {
					hasHoe = true;
				}
				// A hoe stack anywhere in the list counts only while the main hand also holds one.
				if(mainHand && dupe) {
					dupesPresent = true;
				}
			}
			boolean offHand = player.func_184592_cb().func_77973_b() instanceof WitherHoeItem 
					|| player.func_184592_cb().func_77973_b() instanceof ChargedWitherHoeItem;
			// Same rules as the first scan, but for the off hand and field_184439_c.
			for(ItemStack item : player.field_71071_by.field_184439_c) {
				boolean dupe = item.func_77973_b() instanceof WitherHoeItem
					|| item.func_77973_b() instanceof ChargedWitherHoeItem;
				if(offHand) {
					hasHoe = true;
				}
				if(offHand && dupe) {
					dupesPresent = true;
				}
			}
		
			// The tag is only removed when this check passes; until then the player keeps being
			// checked every tick.
			if(!hasHoe && !player.field_71075_bZ.field_75098_d && !player.func_175149_v() && ConfigHandler.norm_with_hoe_flight) {
				player.func_184216_O().remove("HasWitherHoe");
				player.field_71075_bZ.field_75101_c = false;
				player.field_71075_bZ.field_75100_b = false;
			}
			
			// When both branches are skipped, as for a field_75098_d player, field_75101_c is left
			// untouched.
			if(dupesPresent && !player.field_71075_bZ.field_75098_d && ConfigHandler.norm_with_hoe_flight) {
				player.field_71075_bZ.field_75101_c = true;
			} else if (!player.field_71075_bZ.field_75098_d && !player.func_175149_v() && ConfigHandler.norm_with_hoe_flight) {
				player.field_71075_bZ.field_75101_c = false;
				player.field_71075_bZ.field_75100_b = false;
			}
			
		}
		
	}
	
}
