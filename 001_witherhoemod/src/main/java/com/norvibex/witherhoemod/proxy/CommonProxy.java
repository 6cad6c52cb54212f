/*
 * Server-side proxy whose item renderer registration does nothing.
 */
package com.norvibex.witherhoemod.proxy;

import net.minecraft.item.Item;

public class CommonProxy {
	public void registerItemRenderer(Item item, int meta, String id) {
		//intentionally blank
	}
}
