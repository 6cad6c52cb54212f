package net.minecraftforge.fml.relauncher;

import java.lang.annotation.*;

/** Stand-in for Forge's @SideOnly, written from the mods' calls, not the real class: nothing is stripped here. */
@Retention(RetentionPolicy.RUNTIME)
public @interface SideOnly {
	Side value();
}
