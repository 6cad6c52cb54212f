package net.minecraft.potion;

/** Stand-in for Minecraft 1.12.2's PotionEffect, written from the mods' calls, not the real class. */
public class PotionEffect {
	public final Potion potion;
	public final int duration, amplifier;

	public PotionEffect(Potion potion, int duration, int amplifier) {
		this.potion = potion;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public PotionEffect(Potion potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
		this(potion, duration, amplifier);
	}

	@Override
	public String toString() {
		return potion + " " + duration + " ticks, amplifier " + amplifier;
	}
}
