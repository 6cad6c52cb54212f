package net.minecraft.inventory;

/** Stand-in for Minecraft 1.12.2's EntityEquipmentSlot, written from the mods' calls, not the real class. */
public enum EntityEquipmentSlot {
	MAINHAND, OFFHAND
}
