package net.minecraftforge.fml.common.eventhandler;

import java.lang.annotation.*;

/** Stand-in for Forge's @SubscribeEvent, written from the mods' calls, not the real class. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SubscribeEvent {
}
