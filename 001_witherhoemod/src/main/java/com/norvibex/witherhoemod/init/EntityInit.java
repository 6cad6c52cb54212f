/*
 * Registers the dangerous wither-skull projectile with Forge under the mod's namespace and the
 * fixed numeric id 17645.
 */
package com.norvibex.witherhoemod.init;

import com.norvibex.witherhoemod.Main;
import com.norvibex.witherhoemod.entity.WitherSkullDangerous.EntityWitherSkullDangerous;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.EntityRegistry;

public class EntityInit {
	
	public static void registerEntities() {
		registerProjectile("wither_skull_dangerous", 17645, EntityWitherSkullDangerous.class);
		
	}
	
	/**
	 * Passes tracking range 128, update frequency 1 and velocity updates on, with Main.instance as
	 * the owning mod.
	 */
	public static void registerProjectile(String name, int id, Class <? extends Entity> entity) {
		EntityRegistry.registerModEntity(new ResourceLocation(Main.modid + ":" + name), entity, name, id, Main.instance, 128, 1, true);
	}
	
}
