package net.minecraft.creativetab;

/** Stand-in for Minecraft 1.12.2's CreativeTabs, written from the mods' calls, not the real class. */
public class CreativeTabs {
	public static final CreativeTabs field_78026_f = new CreativeTabs("misc");
	public static final CreativeTabs field_78037_j = new CreativeTabs("combat");
	private final String label;

	public CreativeTabs(String label) {
		this.label = label;
	}

	@Override
	public String toString() {
		return label;
	}
}
