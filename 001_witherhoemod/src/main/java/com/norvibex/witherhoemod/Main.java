/*
 * Forge mod entry class for Minecraft 1.12.2 that holds the mod id, display name and version
 * constants and the instance and proxy FML injects. During pre-initialization it hands the event
 * to ConfigHandler and then puts an IPlayerTickEvent object on the Forge event bus. EntityInit
 * reads modid and instance when it registers the projectile entity.
 */
package com.norvibex.witherhoemod;

import com.norvibex.witherhoemod.events.IPlayerTickEvent;
import com.norvibex.witherhoemod.proxy.CommonProxy;
import com.norvibex.witherhoemod.util.handlers.ConfigHandler;

import java.io.File;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = Main.modid, name = Main.name, version = Main.version, acceptedMinecraftVersions = "[1.12.2]")
public class Main {

	/**
	 * Prefix for registry names; EntityInit joins it with a colon, giving
	 * "whm:wither_skull_dangerous".
	 */
	public static final String modid = "whm";
	public static final String name = "Wither Hoe Mod";
	public static final String version = "1.2.0";

	public static File configDirectory;

	/**
	 * Set by FML and passed as the mod object when EntityInit registers entities, so entity
	 * registration only works once this is filled in.
	 */
	@Mod.Instance
	public static Main instance;

	/**
	 * FML picks one of the two class names by side and assigns an instance here.
	 */
	@SidedProxy(clientSide = "com.norvibex.witherhoemod.proxy.ClientProxy", serverSide = "com.norvibex.witherhoemod.proxy.CommonProxy")
	public static CommonProxy proxy;

	@Mod.EventHandler
	public static void PreInit(FMLPreInitializationEvent e) {
		ConfigHandler.registerConfig(e);
		// playerTick is an instance method, so registering this object is what subscribes it.
		MinecraftForge.EVENT_BUS.register(new IPlayerTickEvent());
	}

	@Mod.EventHandler
	public static void Init(FMLInitializationEvent e) {

	}

	@Mod.EventHandler
	public static void PostInit(FMLPostInitializationEvent e) {

	}

}
