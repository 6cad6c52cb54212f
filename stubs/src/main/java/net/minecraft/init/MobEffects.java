package net.minecraft.init;

import net.minecraft.potion.Potion;

/** Stand-in for Minecraft 1.12.2's MobEffects, written from the mods' calls, not the real class. */
public class MobEffects {
	public static final Potion field_82731_v = Potion.func_188412_a(20);
}
