/*
 * Plain crafting-style item: its constructor sets the names, places it in creative tab
 * field_78026_f, caps stacks at 1 and adds it to ItemInit.ITEMS.
 */
package com.norvibex.witherhoemod.items;

import com.norvibex.witherhoemod.init.ItemInit;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class WitherCoreItem extends Item {

	public WitherCoreItem(String name) {
		 this.func_77655_b(name);
		 this.setRegistryName(name);
		 this.func_77637_a(CreativeTabs.field_78026_f);
		 this.func_77625_d(1);
		 ItemInit.ITEMS.add(this);
	}
	
}
