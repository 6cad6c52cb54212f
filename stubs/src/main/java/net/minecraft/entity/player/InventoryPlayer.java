package net.minecraft.entity.player;

import java.util.*;

import net.minecraft.item.ItemStack;

/** Stand-in for Minecraft 1.12.2's InventoryPlayer, written from the mods' calls, not the real class. 36 main slots and one off-hand slot. */
public class InventoryPlayer {
	public final List<ItemStack> field_70462_a = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
	public final List<ItemStack> field_184439_c = new ArrayList<>(Collections.nCopies(1, ItemStack.EMPTY));
	public int currentItem;

	public ItemStack func_70448_g() {
		return field_70462_a.get(currentItem);
	}
}
