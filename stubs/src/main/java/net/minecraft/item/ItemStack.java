/*
 * Damage here rolls no Unbreaking enchantment and shows no break effect, unlike the game.
 */
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

/** Stand-in for Minecraft 1.12.2's ItemStack, written from the mods' calls, not the real class. */
public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null);
	private final Item item;
	private int count;
	public int damage;

	public ItemStack(Item item) {
		this.item = item;
		count = item == null ? 0 : 1;
	}

	public Item func_77973_b() {
		return isEmpty() ? null : item;
	}

	public boolean isEmpty() {
		return item == null || count <= 0;
	}

	public void func_77972_a(int amount, EntityLivingBase entity) {
		if (isEmpty() || item.maxDamage <= 0 || entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d) {
			return;
		}
		damage += amount;
		if (damage > item.maxDamage) {
			count = 0;
			damage = 0;
		}
	}
}
