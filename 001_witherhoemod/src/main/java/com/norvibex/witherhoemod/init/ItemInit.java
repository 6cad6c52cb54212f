/*
 * Holds the mod's three item singletons and the list that their constructors fill.
 */
package com.norvibex.witherhoemod.init;

import com.norvibex.witherhoemod.items.ChargedWitherHoeItem;
import com.norvibex.witherhoemod.items.WitherCoreItem;
import com.norvibex.witherhoemod.items.WitherHoeItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;

public class ItemInit {
	
	/**
	 * Must stay declared above the item fields: each constructor calls ITEMS.add, so moving it
	 * below would make those calls hit a null list during static initialization.
	 */
	public static final List<Item> ITEMS = new ArrayList<Item>();
	
	public static final Item WITHER_HOE = new WitherHoeItem("witherhoe");
	public static final Item CHARGED_WITHER_HOE = new ChargedWitherHoeItem("chargedwitherhoe");
	public static final Item WITHER_CORE = new WitherCoreItem("withercore");
	
}
