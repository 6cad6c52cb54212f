package net.minecraftforge.fml.common.eventhandler;

/** Stand-in for Forge's GenericEvent, written from the mods' calls, not the real class. */
public class GenericEvent<T> extends Event {
	private final Class<T> type;

	public GenericEvent(Class<T> type) {
		this.type = type;
	}

	public Class<T> getGenericType() {
		return type;
	}
}
