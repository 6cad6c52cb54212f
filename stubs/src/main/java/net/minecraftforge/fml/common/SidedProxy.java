package net.minecraftforge.fml.common;

import java.lang.annotation.*;

/** Stand-in for Forge's @SidedProxy, written from the mods' calls, not the real class. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SidedProxy {
	String clientSide();

	String serverSide();
}
