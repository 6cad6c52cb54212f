/*
 * Listens on the Forge event bus through static methods. When the item registry event fires it
 * registers every item in ItemInit.ITEMS, and the entity registry event hands off to
 * EntityInit.registerEntities. When models are registered, each item gets its model through
 * Main.proxy, so the side that was loaded decides what happens.
 */
package com.norvibex.witherhoemod.util.handlers;

import com.norvibex.witherhoemod.Main;
import com.norvibex.witherhoemod.init.EntityInit;
import com.norvibex.witherhoemod.init.ItemInit;

import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;

@Mod.EventBusSubscriber
public class RegistryHandler {

	@SubscribeEvent
	public static void onItemRegister(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(ItemInit.ITEMS.toArray(new Item[0]));
	}

	@SubscribeEvent
	public static void onEntityRegister(RegistryEvent.Register<EntityEntry> event) {
		EntityInit.registerEntities();
	}

	@SubscribeEvent
	public static void onModelRegister(ModelRegistryEvent event) {
		for (Item item : ItemInit.ITEMS) {
			// Metadata 0 and variant inventory give locations such as
			// whm:chargedwitherhoe#inventory on the client proxy, and the tests expect exactly
			// that.
			Main.proxy.registerItemRenderer(item, 0, "inventory");
		}
	}
}
