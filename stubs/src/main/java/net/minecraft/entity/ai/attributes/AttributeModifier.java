package net.minecraft.entity.ai.attributes;

import java.util.UUID;

/** Stand-in for Minecraft 1.12.2's AttributeModifier, written from the mods' calls, not the real class. */
public class AttributeModifier {
	public final double amount;
	public final int operation;

	public AttributeModifier(UUID id, String name, double amount, int operation) {
		this.amount = amount;
		this.operation = operation;
	}
}
