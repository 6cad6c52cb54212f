/*
 * Forge runs each loading phase across all mods at once and posts a registry event for every
 * registry, with Blocks first, while this code starts one mod alone and posts only the Item and
 * EntityEntry events.
 */
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.jar.JarEntry;
import java.util.stream.Stream;

import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in for Forge's Loader, written from the mods' calls, not the real class: Forge's steps for starting one mod. */
public class Loader {
	private static String activeModId;

	public static String activeModId() {
		return activeModId;
	}

	public static Object load(Class<?> modClass, Side side, File gameDir) throws Exception {
		Mod mod = modClass.getAnnotation(Mod.class);
		if (!admits(mod.acceptedMinecraftVersions())) {
			throw new IllegalStateException(mod.modid() + " does not accept Minecraft 1.12.2");
		}
		activeModId = mod.modid();
		try {
			Object instance = modClass.newInstance();
			for (Field field : modClass.getDeclaredFields()) {
				SidedProxy proxy = field.getAnnotation(SidedProxy.class);
				if (field.isAnnotationPresent(Mod.Instance.class)) {
					field.set(instance, instance);
				} else if (proxy != null) {
					String name = side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide();
					field.set(instance, Class.forName(name, true, modClass.getClassLoader()).newInstance());
				}
			}
			for (String name : classNamesUnder(modClass)) {
				Class<?> type = Class.forName(name, false, modClass.getClassLoader());
				// Forge registers a subscriber only on the sides its annotation lists, while here
				// every annotated class under the mod's package is registered on either side.
				if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
					MinecraftForge.EVENT_BUS.register(type);
				}
			}
			handle(modClass, instance, new FMLPreInitializationEvent(new File(gameDir, "config")));
			MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
			MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(EntityEntry.class, ForgeRegistries.ENTITIES));
			if (side == Side.CLIENT) {
				MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
			}
			handle(modClass, instance, new FMLInitializationEvent());
			handle(modClass, instance, new FMLPostInitializationEvent());
			return instance;
		} finally {
			activeModId = null;
		}
	}

	private static void handle(Class<?> modClass, Object instance, Object event) throws Exception {
		for (Method method : modClass.getDeclaredMethods()) {
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
				method.invoke(instance, event);
			}
		}
	}

	/** Whether a range such as "[1.12.2]" or "[1.12,1.13)" admits 1.12.2; an empty one admits all. */
	private static boolean admits(String range) {
		String[] bounds = range.isEmpty() ? new String[] {"", ""} : range.substring(1, range.length() - 1).split(",", -1);
		int low = bounds[0].trim().isEmpty() ? 1 : padded("1.12.2").compareTo(padded(bounds[0]));
		int high = bounds.length == 1 ? low : bounds[1].trim().isEmpty() ? -1 : padded("1.12.2").compareTo(padded(bounds[1]));
		return (low > 0 || low == 0 && range.startsWith("[")) && (high < 0 || high == 0 && range.endsWith("]"));
	}

	private static String padded(String version) {
		StringBuilder padded = new StringBuilder();
		for (String part : version.trim().split("\\.")) {
			padded.append(String.format("%04d", Integer.parseInt(part)));
		}
		return padded.toString();
	}

	/** The classes of the mod's package tree, in folders and jars alike. */
	private static Set<String> classNamesUnder(Class<?> modClass) throws Exception {
		String root = modClass.getPackage().getName().replace('.', '/');
		Set<String> names = new TreeSet<>();
		for (URL url : Collections.list(modClass.getClassLoader().getResources(root))) {
			Path folder = url.getProtocol().equals("jar") ? null : Paths.get(url.toURI());
			try (Stream<String> files = folder == null ? ((JarURLConnection) url.openConnection()).getJarFile().stream().map(JarEntry::getName)
					: Files.walk(folder).map(path -> root + "/" + folder.relativize(path).toString().replace(File.separatorChar, '/'))) {
				files.filter(file -> file.startsWith(root + "/") && file.endsWith(".class"))
						.forEach(file -> names.add(file.substring(0, file.length() - 6).replace('/', '.')));
			}
		}
		return names;
	}
}
