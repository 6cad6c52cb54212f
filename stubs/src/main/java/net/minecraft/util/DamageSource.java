package net.minecraft.util;

import net.minecraft.entity.*;
import net.minecraft.entity.player.EntityPlayer;

/** Stand-in for Minecraft 1.12.2's DamageSource, written from the mods' calls, not the real class. */
public class DamageSource {
	public static final DamageSource field_76376_m = new DamageSource("magic", null);
	public final String damageType;
	public final Entity trueSource;

	public DamageSource(String damageType, Entity trueSource) {
		this.damageType = damageType;
		this.trueSource = trueSource;
	}

	public static DamageSource func_76358_a(EntityLivingBase mob) {
		return new DamageSource("mob", mob);
	}

	public static DamageSource causePlayerDamage(EntityPlayer player) {
		return new DamageSource("player", player);
	}
}
