/*
 * Declares an Item subclass that adds no members or behavior of its own.
 */
package com.norvibex.witherhoemod.items;

import net.minecraft.item.Item;

public class ItemBase extends Item{
	
}
