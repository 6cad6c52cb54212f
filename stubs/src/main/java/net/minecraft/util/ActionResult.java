package net.minecraft.util;

/** Stand-in for Minecraft 1.12.2's ActionResult, written from the mods' calls, not the real class. */
public class ActionResult<T> {
	public final EnumActionResult type;
	public final T result;

	public ActionResult(EnumActionResult type, T result) {
		this.type = type;
		this.result = result;
	}
}
