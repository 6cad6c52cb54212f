package net.minecraft.entity;

import java.util.*;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.*;
import net.minecraft.util.*;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.12.2's EntityLivingBase, written from the mods' calls, not the real class. 20 health of 20, potion effects and held items. */
public abstract class EntityLivingBase extends Entity {
	public float health = 20F;
	public DamageSource lastDamageSource;
	private final Map<Potion, PotionEffect> effects = new LinkedHashMap<>();
	public EnumHand swingingHand;

	public EntityLivingBase(World worldIn) {
		super(worldIn);
	}

	@Override
	public boolean func_70089_S() {
		return super.func_70089_S() && health > 0;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (!func_70089_S()) {
			return false;
		}
		// Subtracts the full amount; the real method also applies armor, Resistance and the hurt
		// cooldown.
		health = Math.max(0, health - amount);
		lastDamageSource = source;
		return true;
	}

	public void func_70691_i(float amount) {
		if (func_70089_S()) {
			health = Math.min(20F, health + amount);
		}
	}

	public void func_70690_d(PotionEffect effect) {
		// Replaces any existing effect; the real method merges the new effect into the current
		// one.
		effects.put(effect.potion, effect);
	}

	public PotionEffect func_70660_b(Potion potion) {
		return effects.get(potion);
	}

	public PotionEffect func_184596_c(Potion potion) {
		return effects.remove(potion);
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return effects.values();
	}

	public ItemStack func_184586_b(EnumHand hand) {
		return hand == EnumHand.MAIN_HAND ? func_184614_ca() : func_184592_cb();
	}

	public void func_184609_a(EnumHand hand) {
		swingingHand = hand;
	}

	public ItemStack func_184614_ca() {
		return ItemStack.EMPTY;
	}

	public ItemStack func_184592_cb() {
		return ItemStack.EMPTY;
	}
}
