/*
 * Loads the mod's settings from a Forge configuration file into public static fields, split into a
 * normal and a charged hoe category. registerConfig picks the file location during
 * pre-initialization and hands it to init, which reads every value and saves the file. Until init
 * runs, the fields hold Java defaults (false and 0).
 */
package com.norvibex.witherhoemod.util.handlers;

import com.norvibex.witherhoemod.Main;

import java.io.File;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ConfigHandler {
	/**
	 * Holds the loaded Configuration after init; each init call replaces it.
	 */
	public static Configuration config;

	public static boolean norm_with_hoe_resistance;
	public static boolean norm_with_hoe_saturation;

	public static boolean char_with_hoe_resistance;
	public static boolean char_with_hoe_saturation;

	public static boolean norm_with_hoe_flight;
	public static boolean char_with_hoe_flight;

	public static boolean norm_with_hoe_new_skulls;
	public static boolean char_with_hoe_new_skulls;

	/**
	 * Amplifier settings. getInt clamps the stored value into the given range, so 12 in the file
	 * reads back as 9.
	 */
	public static int norm_with_hoe_with_effect_attk;
	public static int char_with_hoe_with_effect_attk;

	public static int norm_with_hoe_res_lvl;

	/**
	 * Each getBoolean or getInt call returns the stored value. If the key is missing, the call
	 * adds it with its default and comment, so a new file ends up fully populated.
	 */
	public static void init(File file) {
		config = new Configuration(file);

		String cat = "Normal Wither Hoe";
		config.addCustomCategoryComment(cat, "Normal Wither Hoe Configurations");

		norm_with_hoe_resistance = config.getBoolean("norm_with_hoe_resistance", cat, true, "Normal Wither Hoe resistance effect configuration");
		norm_with_hoe_saturation = config.getBoolean("norm_with_hoe_saturation", cat, false, "Normal Wither Hoe saturation effect configuration");

		norm_with_hoe_flight = config.getBoolean("norm_with_hoe_flight", cat, true, "Normal Wither Hoe flight capability configuration");
		norm_with_hoe_new_skulls = config.getBoolean("norm_with_hoe_new_skulls", cat, true, "Normal Wither Hoe buffed wither skull usage configuration (skulls can destroy obsidian)");
		norm_with_hoe_with_effect_attk = config.getInt("norm_with_hoe_with_effect_attk", cat, 9, 0, 9, "Normal Wither Hoe wither effect amplifier configuration (default: 9)");
		norm_with_hoe_res_lvl = config.getInt("norm_with_hoe_res_lvl", cat, 1, 0, 3, "Normal Wither Hoe resistance effect amplifier configuration (default: 1)");

		// Keys read after this line go into the charged category.
		cat = "Charged Wither Hoe";
		config.addCustomCategoryComment(cat, "Charged Wither Hoe Configurations");

		char_with_hoe_resistance = config.getBoolean("char_with_hoe_resistance", cat, true, "Charged Wither Hoe resistance effect configuration");
		char_with_hoe_saturation = config.getBoolean("char_with_hoe_saturation", cat, true, "Charged Wither Hoe saturation effect configuration");

		char_with_hoe_flight = config.getBoolean("char_with_hoe_flight", cat, true, "Charged Wither Hoe flight capability configuration");
		char_with_hoe_new_skulls = config.getBoolean("char_with_hoe_new_skulls", cat, true, "Charged Wither Hoe buffed wither skull usage configuration (skulls can destroy bedrock)");
		char_with_hoe_with_effect_attk = config.getInt("char_with_hoe_with_effect_attk", cat, 9, 0, 9, "Charged Wither Hoe wither effect amplifier configuration (default: 9)");

		// Writes the file back so the defaults and comments added above persist.
		config.save();
	}

	public static void registerConfig(FMLPreInitializationEvent e) {
		// Settings live in a whm subfolder of Forge's mod config directory, kept in Main's shared
		// field.
		Main.configDirectory = new File(e.getModConfigurationDirectory() + "/" + "whm");
		// Creates any missing parent folders; the boolean result is ignored.
		Main.configDirectory.mkdirs();
		init(new File(Main.configDirectory.getPath(), "witherhoemod-1_12_2.cfg"));
	}
}
